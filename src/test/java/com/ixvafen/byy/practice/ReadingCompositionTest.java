/*
 * Opens the reading kind (type 9) and the composition kind (type 10) of subject 103 in
 * LianXiActivitys and checks both on screen and in the stub server's records. Reading pages nest a
 * second ViewPager of the passage's own questions. The answer card numbers those questions
 * passage-question, and each answer goes to the server. A composition hides its sample essay until
 * an essay is submitted, and the submitted text is kept in the member's "essays".
 */
package com.ixvafen.byy.practice;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.LianXiActivitys;
import com.ixvafen.byy.fragment.PlaceholderTwoFragment;
import com.ixvafen.byy.fragment.YueDuFragment;
import com.ixvafen.byy.fragment.ZuoWenFragment;

import org.junit.Test;

import stubserver.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A reading passage (type 9) and a composition (type 10) of 综合素质, as the question-kind list opens them. */
public class ReadingCompositionTest extends PracticeTest {

    @Test
    public void aPassageWithItsQuestionsAndACompositionWithItsSampleEssay() {
        Member m = member(false);
        LianXiActivitys reading = start(kind(9), LianXiActivitys.class);
        ViewPager pager = (ViewPager) reading.findViewById(R.id.container);
        waitFor("the passage", () -> pager.getAdapter() != null);
        YueDuFragment passage = page(pager, 0);
        // The passage page shows the content field of passage 431.
        assertEquals(server.store().find("readtitle", "readtitleId", 431).get("content").getAsString(),
                ((TextView) passage.getView().findViewById(R.id.tv_title)).getText().toString());
        ViewPager questions = (ViewPager) passage.getView().findViewById(R.id.container);
        // Passage 431 holds two questions, 1001 and 1002, each on its own inner page.
        assertEquals(2, questions.getAdapter().getCount());
        PlaceholderTwoFragment q = page(questions, 0); // 1001: C
        choose(q, 2);
        tap(q.getView().findViewById(R.id.tv_submit));
        assertEquals(1, reading.dtklist.get(0).status);
        // "1-1" is passage 1, question 1.
        assertEquals("1-1", reading.dtklist.get(0).name);
        // The answer is sent to the server separately and asynchronously, so the test polls
        // ANSWERS for topicId 1001.
        waitFor("the answer on the server", () -> record(m, Member.ANSWERS, "topicId", 1001) != null);

        LianXiActivitys writing = start(kind(10), LianXiActivitys.class);
        ViewPager essays = (ViewPager) writing.findViewById(R.id.container);
        waitFor("the composition", () -> essays.getAdapter() != null);
        ZuoWenFragment essay = page(essays, 0);
        assertEquals("要求：观点明确，联系实际，结构完整。", ((TextView) essay.getView().findViewById(R.id.tv_content)).getText().toString());
        // The sample essay stays hidden until something is submitted.
        assertEquals(View.GONE, essay.getView().findViewById(R.id.ll_fanwen).getVisibility());
        ((EditText) essay.getView().findViewById(R.id.et_content)).setText("我的作文");
        tap(essay.getView().findViewById(R.id.tv_submit));
        // The sample essay appears only after the submit round trip, so the test polls for it
        // instead of checking at once.
        waitFor("the sample essay", () -> essay.getView().findViewById(R.id.ll_fanwen).getVisibility() == View.VISIBLE);
        assertNotNull(record(m, "essays", "answer", "我的作文"));
    }

    @Test
    public void aLaterPassageKeepsItsButtonsAndAnswerCardCellsToItsOwnQuestions() {
        Member m = member(false);
        LianXiActivitys reading = start(kind(9), LianXiActivitys.class);
        ViewPager pager = (ViewPager) reading.findViewById(R.id.container);
        waitFor("the passages", () -> pager.getAdapter() != null);
        page(pager, 1); // 432, whose question 1007 follows 431's 1001 and 1002 on the answer card
        tap(reading.findViewById(R.id.iv_jiucuo));
        assertEquals("1007", nextScreen(reading).getStringExtra("topicId"));
        tap(reading.findViewById(R.id.iv_collect));
        // Here the collect action records the passage, readtitleId 432, rather than its question,
        // unlike the simulation screen.
        waitFor("the passage collected", () -> record(m, Member.COLLECTIONS, "readtitleId", 432) != null);

        answerCardCell(reading, 1); // 1-2: 431's second question
        // Cell 1 is 1002, which belongs to passage 431, so the outer pager returns to page 0.
        assertEquals(0, pager.getCurrentItem());
    }

    /** What XuanZeActivity starts for the question kind of subject 103. */
    private Intent kind(int type) {
        return new Intent(app, LianXiActivitys.class).putExtra("title", "综合素质").putExtra("zhang", "综合素质")
                .putExtra("kemu", "综合素质").putExtra("classId", "103").putExtra("type", type).putExtra("sss", "zhang");
    }
}
