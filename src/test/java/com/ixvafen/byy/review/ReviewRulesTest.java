/*
 * Checks edge rules of the review features. The error book must refuse a member without a bought
 * bank and list reading errors apart from the others. Two collected courses in one category must
 * add a course level before subjects. A question sent without an answer, or marked multiple choice
 * with one answer, must be refused with nothing stored. A search that finds nothing must show the
 * empty view and still record the search.
 */
package com.ixvafen.byy.review;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.ChuanTiActivity;
import com.ixvafen.byy.activity.MyErrorActivity;
import com.ixvafen.byy.activity.MyKeMuActivity;
import com.ixvafen.byy.activity.MycollectActivity;
import com.ixvafen.byy.activity.SouTiActivity;
import com.ixvafen.byy.activity.TwoClassActivity;
import com.ixvafen.byy.base.BaseApp;

import org.junit.Test;

import java.util.Arrays;

import stubserver.Json;
import stubserver.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules the review jobs rest on: purchases, reading questions, several courses, refused input. */
public class ReviewRulesTest extends ReviewTest {

    @Test
    public void theErrorBookNeedsTheBankAndReadingErrorsAreListedApart() {
        // Unlike member(), no recordPurchase is made for this member, which is why the error book
        // refuses it.
        Member unpaid = newMember("pw123456", 3);
        signIn(unpaid);
        answer(unpaid, 1003, 0, "2024-09-01 10:00:00");
        // The types extra selects the error list: 1 is expected to be refused here, and 2 below to
        // hold the reading questions.
        start(MyErrorActivity.class, new Intent().putExtra("types", 1));
        waitFor("the refusal", () -> "您尚未购买该内容，请先购买".equals(lastToast()));

        Member m = member();
        answer(m, 1003, 0, "2024-09-01 10:00:00");
        answer(m, 1002, 0, "2024-09-01 10:01:00");
        MyErrorActivity reading = start(MyErrorActivity.class, new Intent().putExtra("types", 2));
        String rows = String.join("|", rows(list(reading), 1));
        // The reading list must show one seeded answer's text and not the other's.
        assertTrue(rows, rows.contains("以人为本") && !rows.contains("爱岗敬业"));
    }

    @Test
    public void lessonsOfSeveralCoursesAreListedByCourseFirst() {
        Member m = member();
        synchronized (server.store()) {
            // Two lessons from different courses in one category give a count of 2 and add a
            // course-choice screen.
            for (int v : new int[]{621, 626}) m.records(Member.COLLECTIONS).add(Json.obj("kind", "video", "videoId", v, "addtime", Json.now()));
        }
        MycollectActivity categories = start(MycollectActivity.class, new Intent());
        assertEquals(Arrays.asList("小学教师资格", "(2)"), rows(list(categories), 1));
        TwoClassActivity courses = open(row(list(categories), 0), categories, TwoClassActivity.class);
        assertEquals(Arrays.asList("小学综合素质精讲班", "教师资格备考公开课"), rows(list(courses), 2));
        MyKeMuActivity subjects = open(row(list(courses), 0), courses, MyKeMuActivity.class);
        // Only one of the two lessons belongs to the first course, so its subject shows a count of
        // 1.
        assertEquals(Arrays.asList("综合素质", "(1)"), rows(list(subjects), 1));
    }

    @Test
    public void refusedQuestionsAndAnEmptySearch() throws Exception {
        member();
        ChuanTiActivity send = start(ChuanTiActivity.class, new Intent());
        int[] ids = {R.id.et_content, R.id.et_a, R.id.et_b, R.id.et_c, R.id.et_d, R.id.et_jiexi};
        // Every text field is filled, so the refusal can only come from the missing answer choice.
        for (int id : ids) ((TextView) send.findViewById(id)).setText("内容" + id);
        tap(send.findViewById(R.id.tv_sure));
        assertEquals("答案不能为空", lastToast());
        // Switching to multiple choice and selecting only option A makes an answer present but too
        // few for that kind.
        tap(send.findViewById(R.id.tv_duo));
        tap(send.findViewById(R.id.iv_select_a));
        tap(send.findViewById(R.id.tv_sure));
        assertEquals("多选题需选择两个或两个以上答案", lastToast());
        // The pause gives any request the taps might have started time to reach the server before
        // the store is searched for the title.
        idle(300);
        assertTrue(server.store().all("sentTopic").stream().noneMatch(t -> Json.str(t, "title").equals("内容" + R.id.et_content)));

        // A member of category 0 is expected to get no results, yet the search is still recorded
        // exactly once.
        Member none = newMember("pw123456", 0);
        signIn(none);
        SouTiActivity search = start(SouTiActivity.class, new Intent());
        pick(search);
        waitFor("no questions found", () -> search.findViewById(R.id.iv_kong).getVisibility() == View.VISIBLE);
        assertEquals("未搜索到相关题目", lastToast());
        assertEquals(1, none.records("searches").size());
    }
}
