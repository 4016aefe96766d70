/*
 * Drives two screens end to end against the stub server held by the ReviewTest base. First, a
 * question is entered with four options, a picked photo and answer D, and its stored sentTopic
 * record and uploaded file are compared with the input. Second, an error report is sent empty,
 * which must be refused, and then sent with two error types and a description. Each test waits for
 * its screen to finish before reading the server's store.
 */
package com.ixvafen.byy.review;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.ChuanTiActivity;
import com.ixvafen.byy.activity.FeedBackActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import stubserver.Json;
import stubserver.Member;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Sending in a question with a photo; reporting an error in a question. */
public class SendInTest extends ReviewTest {

    /**
     * Sets text straight on the view; a view with that id that is not a TextView fails with
     * ClassCastException.
     */
    private void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    @Test
    public void aQuestionWithTextAndPhotoIsSentIn() throws Exception {
        Member m = member();
        ChuanTiActivity send = start(ChuanTiActivity.class, new Intent());
        type(send, R.id.et_content, "下列属于教师职业道德规范的是（　）。");
        // The image button is tapped before pick(send) so that the screen has asked for a photo;
        // the returned file is later compared byte for byte with the upload.
        tap(send.findViewById(R.id.iv_img));
        File photo = pick(send);
        String[] options = {"爱国守法", "爱岗敬业", "关爱学生", "以上都是"};
        int[] ids = {R.id.et_a, R.id.et_b, R.id.et_c, R.id.et_d};
        for (int i = 0; i < 4; i++) type(send, ids[i], options[i]);
        type(send, R.id.et_jiexi, "《中小学教师职业道德规范》的内容。");
        // Selecting the fourth option is what makes the stored anoption "D".
        tap(send.findViewById(R.id.iv_select_d));
        tap(send.findViewById(R.id.tv_sure));

        waitFor("the upload", send::isFinishing);
        assertEquals("上传成功", lastToast());
        JsonObject sent = server.store().find("sentTopic", "memberId", m.id);
        // assortId is never typed on this screen, so the expected "3" comes from state set up
        // before the test; the 4 counts the option fields filled above.
        assertEquals(Arrays.asList("下列属于教师职业道德规范的是（　）。", "D", "3", "4"), Arrays.asList(Json.str(sent, "title"),
                Json.str(sent, "anoption"), Json.str(sent, "assortId"), String.valueOf(sent.getAsJsonArray("option").size())));
        // The stored img is a relative path, so "Uploads/x.jpg" maps to uploadDir()/x.jpg.
        File saved = new File(server.uploadDir(), Json.str(sent, "img").substring("Uploads/".length()));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void anErrorIsReportedButNotAnEmptyReport() {
        Member m = member();
        FeedBackActivity report = start(FeedBackActivity.class, new Intent().putExtra("topicId", "1003"));
        tap(report.findViewById(R.id.tv_submit));
        assertEquals("请选择错误类型", lastToast());
        // The pause gives any request a wrong submit might have sent time to land, so the null
        // below means nothing was stored rather than not yet stored.
        idle(500);
        assertNull(server.store().find("report", "memberId", m.id));

        // Both types are chosen; the stored type joins their labels with a comma, answer first.
        tap(report.findViewById(R.id.tv_daan));
        tap(report.findViewById(R.id.tv_jiexi));
        type(report, R.id.et_miaoshu, "正确答案应为A");
        tap(report.findViewById(R.id.tv_submit));
        waitFor("the report", report::isFinishing);
        assertEquals("反馈成功", lastToast());
        JsonObject sent = server.store().find("report", "memberId", m.id);
        assertEquals(Arrays.asList("1003", "答案不正确,解析不正确", "正确答案应为A"),
                Arrays.asList(Json.str(sent, "topicId"), Json.str(sent, "type"), Json.str(sent, "content")));
        assertTrue(sent.has("addtime"));
    }
}
