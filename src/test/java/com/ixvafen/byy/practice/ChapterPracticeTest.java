/*
 * Robolectric test that drives chapter practice from start to finish against a stub server. It
 * opens LianXiActivitys with the extras the chapter list sends and answers both questions. It then
 * checks the answer sheet, hands in, and checks the report and both explanation lists. Each next
 * screen is taken from the Intent the previous one fired and started by hand. The Member's server
 * records (answers, history, errors) carry state across the steps and are read again near the end.
 */
package com.ixvafen.byy.practice;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.DaTiKaActivity;
import com.ixvafen.byy.activity.JieXiActivity;
import com.ixvafen.byy.activity.LianXiActivitys;
import com.ixvafen.byy.activity.ResultActivity;
import com.ixvafen.byy.fragment.PlaceholderFragments;
import com.ixvafen.byy.fragment.PlaceholderFragmentss;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Chapter practice in LianXiActivitys as the chapter list opens it: answer, answer sheet, hand in, report, explanations. */
public class ChapterPracticeTest extends PracticeTest {

    @Test
    public void answersAreHandedInAndTheReportAndExplanationsShowThem() {
        Member m = member(false);
        // what ZhangJieActivity starts for the section 教育观与学生观 (classId 208) of the chapter 职业理念
        LianXiActivitys lianxi = start(new Intent(app, LianXiActivitys.class).putExtra("title", "教育观与学生观")
                .putExtra("zhang", "职业理念").putExtra("classId", "208").putExtra("type", 0).putExtra("sss", "jie"), LianXiActivitys.class);
        ViewPager pager = (ViewPager) lianxi.findViewById(R.id.container);
        // Questions load asynchronously, so the adapter is null until they arrive and reading the
        // count earlier would fail.
        waitFor("the section's questions", () -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());

        PlaceholderFragments first = page(pager, 0); // 1001, single choice: C
        // Index 2 is option C, the correct answer to 1001, so this question counts as right.
        choose(first, 2);
        tap(first.getView().findViewById(R.id.tv_submit));
        assertEquals(View.VISIBLE, first.getView().findViewById(R.id.ll_jiexi).getVisibility());
        // A second submit on an already graded question must not add a record, since exactly two
        // answers are expected on the server.
        tap(first.getView().findViewById(R.id.tv_submit)); // again, on the graded question
        PlaceholderFragments second = page(pager, 1); // 1002, multiple choice: A,B,D
        // Only A on a multiple-choice question is refused with a toast, and a later check shows
        // the refusal left no error record.
        choose(second, 0);
        tap(second.getView().findViewById(R.id.tv_submit));
        assertEquals("本题为多选题，至少选择两个选项", lastToast());
        choose(second, 1);
        tap(second.getView().findViewById(R.id.tv_submit));
        // A,B misses D, so 1002 is graded wrong and shows the given answer in tv_false.
        assertEquals("A,B", ((TextView) second.getView().findViewById(R.id.tv_false)).getText().toString());
        // Answers reach the server asynchronously, so the test polls until both are stored.
        waitFor("both answers on the server", () -> m.records(Member.ANSWERS).size() == 2);
        lianxi.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse("the volume key neither closes nor hands in", lianxi.isFinishing() || ShadowAlertDialog.getLatestAlertDialog() != null);

        tap(lianxi.findViewById(R.id.iv_datika));
        Intent sheetIntent = nextScreen(lianxi);
        DaTiKaActivity sheet = start(DaTiKaActivity.class, sheetIntent);
        // The sheet opened mid-practice hides its own submit button, because handing in goes
        // through tv_edit.
        assertEquals(View.GONE, sheet.findViewById(R.id.tv_submit).getVisibility());
        RecyclerView grid = (RecyclerView) sheet.findViewById(R.id.recycle_view);
        assertEquals(2, grid.getAdapter().getItemCount());
        clickRow(grid, 0);
        // Robolectric does not return the sheet's result on its own, so it is fed back here, and
        // idle(300) gives the pager time to move to the tapped row's page.
        shadowOf(lianxi).receiveResult(sheetIntent, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        idle(300);
        assertEquals(0, pager.getCurrentItem());

        tap(lianxi.findViewById(R.id.tv_edit));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要交卷吗？", shadowOf(dialog).getMessage().toString());
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        ResultActivity result = start(ResultActivity.class, nextScreen(lianxi));
        // One right out of two gives 1/2, a rate of 50% and a score of 50.
        assertEquals("50", text(result, R.id.tv_score));
        assertEquals("1/2", text(result, R.id.tv_num));
        assertEquals("50%", text(result, R.id.tv_gailv));
        JsonObject handIn = m.records(Member.HISTORY).get(0);
        assertEquals(1, handIn.get("rights").getAsInt());
        assertEquals(2, m.records(Member.ANSWERS).size());
        // The last answer carries the same markId as the hand-in record, which ties the answers to
        // this attempt.
        assertEquals(handIn.get("markId"), m.records(Member.ANSWERS).get(1).get("markId"));
        assertEquals("a refused answer is not recorded", 1, record(m, Member.ERRORS, "topicId", 1002).get("num").getAsInt());

        tap(result.findViewById(R.id.tv_cuotis));
        Intent wrongOnes = nextScreen(result);
        assertEquals("错题解析", wrongOnes.getStringExtra("title"));
        // Only 1002 was wrong, so the wrong-answer list holds one question.
        assertEquals(1, ((java.util.List<?>) wrongOnes.getSerializableExtra("data")).size());
        tap(result.findViewById(R.id.tv_quanbu));
        Intent explain = nextScreen(result);
        assertEquals("全部解析", explain.getStringExtra("title"));
        JieXiActivity jiexi = start(JieXiActivity.class, explain);
        ViewPager pages = (ViewPager) jiexi.findViewById(R.id.container);
        assertEquals(2, pages.getAdapter().getCount());
        // Page 1 is 1002, showing the given A,B beside the correct A,B,D, with its explanation
        // visible.
        PlaceholderFragmentss walked = page(pages, 1);
        assertEquals("A,B", ((TextView) walked.getView().findViewById(R.id.tv_false)).getText().toString());
        assertEquals("A,B,D", ((TextView) walked.getView().findViewById(R.id.tv_true)).getText().toString());
        assertEquals(View.VISIBLE, walked.getView().findViewById(R.id.tv_jiexi).getVisibility());
    }

    private String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
