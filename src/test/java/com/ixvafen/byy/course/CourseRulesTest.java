/*
 * Checks the purchase rule of lessons from two sides: through the app's lesson and week screens,
 * run in Robolectric against StubServer, and through direct posts to the server's API. The first
 * test takes one member from owning nothing to owning team 601. A purchase recorded in the server
 * store only shows on a lesson page opened afterwards, so the lesson is opened again rather than
 * reused. The second test skips the screens: call encrypts the args as the app does, and read
 * takes the body from the normal or the error stream, so refused calls with 4xx codes still parse
 * as envelopes.
 */
package com.ixvafen.byy.course;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.KeBiaoActivity;
import com.ixvafen.byy.activity.VideoDegitalsActivity;
import com.ixvafen.byy.utils.AESCrypt;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stubserver.Json;
import stubserver.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The purchase rule of lessons, on the screens and on the server, and what the server refuses. */
public class CourseRulesTest extends CourseTestBase {

    @Test
    public void aPaidLessonIsGatedUntilItsCourseIsBought() {
        // Category 3 with no purchase, so every check before recordPurchase rests on the member
        // owning nothing.
        Member m = newMember("pw123456", 3);
        signIn(m);
        // lesson() returns only once videoDegitalBean is set, so the texts checked here already
        // come from the server's answer.
        VideoDegitalsActivity trial = lesson(622).get();
        assertTrue(texts(trial.rootView).contains("该课程还未购买仅可试看2分钟"));
        // Collecting an unbought lesson shows a refusal popup; the empty COLLECTIONS check below
        // confirms nothing reached the member's records.
        trial.findViewById(R.id.fl_collect).performClick();
        assertTrue(texts(popup()).contains("无法收藏该视频"));
        // The popup is dismissed before the next tap, so that popup() then returns the cache
        // popup's content and not the collect popup's.
        shadowOf(app).getLatestPopupWindow().dismiss();
        idle(100);
        trial.findViewById(R.id.iv_down).performClick();
        assertTrue(texts(popup()).contains("无法缓存该视频"));
        shadowOf(app).getLatestPopupWindow().dismiss();
        assertTrue(m.records(Member.COLLECTIONS).isEmpty());

        // The week screen of team 601, the course bought further down; classId and teamId go in as
        // strings here, while lesson() passes ints.
        KeBiaoActivity week = Robolectric.buildActivity(KeBiaoActivity.class, new Intent()
                .putExtra("title", "第一周").putExtra("classId", "631").putExtra("teamId", "601")).setup().get();
        RecyclerView rows = (RecyclerView) week.findViewById(R.id.recycle_view);
        // clickRow lays the list out on a 1080×1920 screen first; before the purchase, row 1 opens
        // the not-bought popup.
        clickRow(rows, 1);
        assertTrue(texts(popup()).contains("抱歉，您尚未购买课程"));

        // Only the server store changes; nothing in the app's stored model is touched, so buy=1 on
        // the reopened page comes from the server's detail answer.
        server.store().recordPurchase(m.id, "team", 601);
        VideoDegitalsActivity bought = lesson(622).get();
        assertEquals(1, bought.videoDegitalBean.buy);
        assertFalse(texts(bought.rootView).contains("该课程还未购买仅可试看2分钟"));
        bought.findViewById(R.id.fl_collect).performClick();
        // The collect now goes to the server and its answer arrives later, so the test waits for
        // the toast rather than reading it at once.
        waitFor("the collect", () -> "已收藏".equals(lastToast()));
    }

    /** POSTs the args as the app does and returns the envelope. */
    private JsonObject call(String path, Object... args) throws Exception {
        // The args object becomes JSON, is AES-encrypted, then URL-encoded into one form field
        // named args.
        String body = "args=" + URLEncoder.encode(AESCrypt.getInstance().encrypt(Json.obj(args).toString()), "UTF-8");
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Parsed as an envelope whatever the status, because read returns the error stream's body
        // for codes of 400 and up.
        return new JsonParser().parse(new String(read(c), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static byte[] read(HttpURLConnection c) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // For codes of 400 or more, getInputStream throws, so the error stream is read instead.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            byte[] buf = new byte[8192];
            // Copies 8192-byte chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void theServerRefusesWhatTheRulesForbid() throws Exception {
        Member m = newMember("pw123456", 3);
        // Video 623 is paid and the member owns nothing, so the detail reports buy 0 and
        // video.timed 0.
        JsonObject paid = call("api.php/Video/detail_video", "memberId", m.id, "videoId", 623).getAsJsonObject("data");
        assertEquals(0, paid.get("buy").getAsInt());
        assertEquals(0, paid.getAsJsonObject("video").get("timed").getAsInt());
        // Collecting the paid, unbought lesson is refused with 402.
        assertEquals(402, call("api.php/Video/collect", "memberId", m.id, "videoId", 623, "types", 1).get("code").getAsInt());
        // A content of one space counts as empty and is refused with 400.
        assertEquals(400, call("api.php/Video/comment_video", "memberId", m.id, "videoId", 621, "content", " ").get("code").getAsInt());
        // The same member adds a click to video 626 twice: the first gets 200 and the repeat 400.
        assertEquals(200, call("api.php/Video/add_dianji", "memberId", m.id, "videoId", 626).get("code").getAsInt());
        assertEquals(400, call("api.php/Video/add_dianji", "memberId", m.id, "videoId", 626).get("code").getAsInt());
        // With nothing bought, the member's video list for category 3 is empty.
        assertEquals(0, call("api.php/Homepage/myvideo_list", "memberId", m.id, "assortId", 3).getAsJsonArray("data").size());

        // Files are served outside api.php; the handout's first bytes, read as ASCII, are the PDF
        // header.
        HttpURLConnection pdf = (HttpURLConnection) new URL(server.baseUrl() + "Uploads/files/handout652.pdf").openConnection();
        assertTrue(new String(read(pdf), StandardCharsets.US_ASCII).startsWith("%PDF-1.4"));
        HttpURLConnection none = (HttpURLConnection) new URL(server.baseUrl() + "Uploads/video/999.mp4").openConnection();
        // Only the status of the unknown upload is checked, and it is 404.
        assertEquals(404, none.getResponseCode());
    }
}
