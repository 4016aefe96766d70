package com.ixvafen.byy.profile;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.KeFuActivity;
import com.ixvafen.byy.activity.OpinionActivity;
import com.ixvafen.byy.activity.WebUrlActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import stubserver.Member;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Help from the "me" tab (KeFuActivity): the common questions, the service call, feedback with a photo. */
public class HelpTest extends MeTabTest {

    @Test
    public void questionsCallAndFeedbackWithAPhoto() throws Exception {
        Member m = newMember("pw123456", 3);
        openMeTab(m);
        KeFuActivity help = tapMe(R.id.ll_opinion);
        RecyclerView questions = (RecyclerView) help.findViewById(R.id.recycle_view);
        waitFor("the questions", () -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 3);
        clickRow(questions, 1);
        assertEquals(Arrays.asList("购买的题库在哪里查看？", "如何切换考试类别？", "视频可以离线观看吗？"), texts(questions));
        Intent answer = nextScreen(help);
        assertEquals(WebUrlActivity.class.getName(), answer.getComponent().getClassName());
        assertEquals(5, answer.getIntExtra("type", 0));
        assertEquals("1402", answer.getStringExtra("Id"));
        WebUrlActivity page = open(answer);
        String url = shadowOf((WebView) page.findViewById(R.id.wv_recharge)).getLastLoadedUrl();
        assertTrue(fetch(url).contains("在首页点击左上角的类别名称，选择新的考试类别即可。"));

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        help.findViewById(R.id.ll_call).performClick();
        assertEquals("400-800-1234", text(help.window.getContentView(), R.id.tv_tel));
        tapPopup(help.window, R.id.tv_call);
        Intent call = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-1234", call.getDataString());

        idle(100);
        help.findViewById(R.id.ll_opinion).performClick();
        OpinionActivity opinion = open(nextScreen(help));
        opinion.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写反馈内容", lastToast());
        idle(100);
        File photo = photo("screen.png");
        opinion.findViewById(R.id.iv_open).performClick();
        pickPhoto(opinion, photo);
        assertEquals(1, opinion.opintionAdapter.mData.size());
        ((EditText) opinion.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        idle(100);
        opinion.findViewById(R.id.tv_submit).performClick();
        waitFor("the feedback sent", opinion::isFinishing);
        List<JsonObject> sent = m.records("feedback");
        assertEquals(1, sent.size());
        assertEquals("希望增加夜间模式", sent.get(0).get("content").getAsString());
        String image = sent.get(0).getAsJsonArray("images").get(0).getAsString();
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(new File(server.uploadDir(), image.substring(8)).toPath()));
    }
}
