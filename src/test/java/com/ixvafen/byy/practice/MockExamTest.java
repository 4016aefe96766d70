/*
 * Drives past paper 311 and simulation 414 through LianXiActivity against the stub server, then
 * checks what the app shows and what the server keeps for the signed-in member. The first test
 * pauses and resumes the exam timer. It answers one of three questions and hands in. It then
 * checks the score screen, the HISTORY record and the ranking and score screens that read that
 * record. The second test hands in from the answer card and reads the wrong-answer list. The third
 * checks that a later reading page keeps the report, collect and answer-card actions on its own
 * questions.
 */
package com.ixvafen.byy.practice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.BaoGaoActivity;
import com.ixvafen.byy.activity.DaTiKaActivity;
import com.ixvafen.byy.activity.LianXiActivity;
import com.ixvafen.byy.activity.ResultActivity;
import com.ixvafen.byy.activity.ScoreActivity;
import com.ixvafen.byy.beans.EveryBean;
import com.ixvafen.byy.fragment.PlaceholderFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import stubserver.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A mock exam (past paper 311) in LianXiActivity as the paper list opens it: timer, pause, hand-in, score, ranking. */
public class MockExamTest extends PracticeTest {

    @Test
    public void theTimedPaperIsPausedHandedInHalfAnsweredAndRanked() throws Exception {
        Member m = member(false);
        LianXiActivity exam = paper();
        ViewPager pager = exam.container;
        // Paper 311 opens as three question pages, which is why 1 right answer later scores 33.
        assertEquals(3, pager.getAdapter().getCount());
        TextView head = exam.tv_head;
        // The pattern matches only 00:01 to 00:09, so this passes once the timer has ticked at
        // least once but before ten seconds.
        waitFor("the timer", () -> head.getText().toString().matches("00:0[1-9]"));

        tap(exam.findViewById(R.id.iv_pause));
        View pause = popup().getContentView();
        String paused = head.getText().toString();
        assertEquals(paused, ((TextView) pause.findViewById(R.id.tv_time)).getText().toString());
        // The sleep is longer than two timer ticks, so an unchanged header shows that the timer is
        // frozen while the pause popup is open.
        Thread.sleep(2200);
        idle(100);
        assertEquals(paused, head.getText().toString());
        tap(pause.findViewById(R.id.tv_continue));
        assertTrue(!popup().isShowing());
        // A plain string comparison is enough here because both values are zero-padded "mm:ss".
        waitFor("the timer going on", () -> head.getText().toString().compareTo(paused) > 0);

        PlaceholderFragment first = page(pager, 0); // 1001: C
        // Index 2 is the third row, option C, the right answer.
        choose(first, 2);
        tap(first.getView().findViewById(R.id.tv_submit));
        // Submitting a question moves the pager to the next page and sets status 1 on the first
        // dtklist entry.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, exam.dtklist.get(0).status);

        tap(exam.findViewById(R.id.tv_edit));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The two questions left unanswered are the pages the test never opened.
        assertEquals("您还有2道题未作答，确定要交卷吗？", shadowOf(dialog).getMessage().toString());
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        ResultActivity result = start(ResultActivity.class, nextScreen(exam));
        // The mark is round(100 × 1 / 3) = 33, and tv_num shows rights over count, 1/3.
        assertEquals("33", text(result, R.id.tv_score));
        assertEquals("1/3", text(result, R.id.tv_num));
        assertEquals(311, m.records(Member.HISTORY).get(0).get("papersId").getAsInt());
        // The recorded time used comes after the pause point, so resuming kept counting.
        assertTrue(m.records(Member.HISTORY).get(0).get("time").getAsString().compareTo(paused) > 0);

        BaoGaoActivity ranking = start(BaoGaoActivity.class, new Intent());
        RecyclerView rows = (RecyclerView) ranking.findViewById(R.id.recycle_view);
        // There is only one hand-in in HISTORY, so the ranking holds one row.
        waitFor("the ranking", () -> ranking.adapter.mData.size() == 1);
        clickRow(rows, 0);
        assertTrue(texts(rows).contains("33分"));
        Intent score = nextScreen(ranking);
        ScoreActivity scoreActivity = start(ScoreActivity.class, score);
        waitFor("the score", () -> "33".equals(text(scoreActivity, R.id.tv_score)));
        assertEquals("1/3", text(scoreActivity, R.id.tv_num));
        // errorlv is round(100 × (3 − 1) / 3) = 67.
        assertEquals("67%", text(scoreActivity, R.id.tv_gailv));
    }

    @Test
    public void handingInFromTheAnswerSheetKeepsTheWrongAnswersExplained() {
        member(false);
        LianXiActivity exam = paper();
        PlaceholderFragment first = page(exam.container, 0); // 1001: C
        // Row 0 is option A, a wrong answer to 1001, so 1001 lands in the wrong-answer list.
        choose(first, 0);
        tap(first.getView().findViewById(R.id.tv_submit));
        tap(exam.findViewById(R.id.iv_datika));
        DaTiKaActivity sheet = start(DaTiKaActivity.class, nextScreen(exam));
        tap(sheet.findViewById(R.id.tv_submit));
        tap(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        ResultActivity result = start(ResultActivity.class, nextScreen(sheet));
        tap(result.findViewById(R.id.tv_cuotis));
        Intent wrongOnes = nextScreen(result);
        assertEquals("错题解析", wrongOnes.getStringExtra("title"));
        assertEquals("1001", ((List<EveryBean>) wrongOnes.getSerializableExtra("data")).get(0).topicId);
    }

    @Test
    public void aSimulationsLaterReadingPageKeepsItsButtonsAndAnswerCardCellsToItsOwnQuestions() {
        Member m = member(false);
        // what MoNiTwoActivity starts for the simulation 414, passages 431 (1001, 1002) and 432 (1007)
        LianXiActivity exam = start(new Intent(app, LianXiActivity.class).putExtra("title", "综合素质材料分析卷")
                .putExtra("simulationId", "414").putExtra("type", 4).putExtra("jointype", 1), LianXiActivity.class);
        waitFor("the passages", () -> exam.container.getAdapter() != null);
        page(exam.container, 1);
        tap(exam.findViewById(R.id.iv_jiucuo));
        // The report-error screen gets the question of the shown page, 1007, not the first
        // question of the paper.
        assertEquals("1007", nextScreen(exam).getStringExtra("topicId"));
        tap(exam.findViewById(R.id.iv_collect));
        // On this screen the collect action records the question 1007 itself.
        waitFor("the question collected", () -> record(m, Member.COLLECTIONS, "topicId", 1007) != null);

        answerCardCell(exam, 1); // 1-2: 431's second question
        // The answer-card cell belongs to passage 431, so the pager jumps back to page 0.
        assertEquals(0, exam.container.getCurrentItem());
    }

    /** What ZhenTiActivity starts for the paper, once its questions are in. */
    private LianXiActivity paper() {
        LianXiActivity exam = start(new Intent(app, LianXiActivity.class).putExtra("title", "2023年上半年《综合素质》真题")
                .putExtra("papersId", "311").putExtra("type", 2), LianXiActivity.class);
        // The questions load asynchronously from the server, so the pager has no adapter until
        // they arrive.
        waitFor("the paper's questions", () -> exam.container.getAdapter() != null);
        return exam;
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
