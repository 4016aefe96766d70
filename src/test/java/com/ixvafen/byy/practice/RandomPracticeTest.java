package com.ixvafen.byy.practice;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.LianXiActivitys;
import com.ixvafen.byy.activity.SelectNumActivity;
import com.ixvafen.byy.activity.XuanZeActivity;
import com.ixvafen.byy.fragment.PlaceholderFragments;

import org.junit.Test;

import stubserver.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Random practice with a chosen number of questions, one question by id, and the collected questions. */
public class RandomPracticeTest extends PracticeTest {

    @Test
    public void aChosenNumberOfRandomQuestionsOneQuestionAndTheCollectedOnes() {
        Member m = member(true);
        SelectNumActivity select = start(SelectNumActivity.class, new Intent());
        // Picking 20 and reducing 18 times leaves 20 − 18 = 2, the pager's two questions.
        tap(select.findViewById(R.id.tv_20));
        for (int i = 0; i < 18; i++) tap(select.findViewById(R.id.tv_reduce));
        tap(select.findViewById(R.id.tv_start));
        XuanZeActivity kinds = start(XuanZeActivity.class, nextScreen(select));
        // The first question kind starts the random practice.
        clickRow((RecyclerView) kinds.findViewById(R.id.recycle_view), 0);
        LianXiActivitys random = start(LianXiActivitys.class, nextScreen(kinds));
        ViewPager pager = (ViewPager) random.findViewById(R.id.container);
        waitFor("the random questions", () -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());

        // what the search and hot-question screens start for one question
        LianXiActivitys one = start(new Intent(app, LianXiActivitys.class).putExtra("title", "热点试题")
                .putExtra("topicId", "1006").putExtra("type", 5), LianXiActivitys.class);
        ViewPager onePager = (ViewPager) one.findViewById(R.id.container);
        waitFor("the question", () -> onePager.getAdapter() != null);
        PlaceholderFragments question = page(onePager, 0);
        assertTrue(((TextView) question.getView().findViewById(R.id.tv_timu)).getText().toString().contains("泛智教育"));
        tap(one.findViewById(R.id.iv_collect));
        waitFor("the collected question", () -> "已收藏".equals(lastToast()));
        // The collection is checked on the server, not only by the toast.
        assertNotNull(record(m, Member.COLLECTIONS, "topicId", 1006));

        // what the "我的收藏" subject grid starts for 教育教学知识与能力 (104)
        LianXiActivitys collected = start(new Intent(app, LianXiActivitys.class).putExtra("title", "教育教学知识与能力")
                .putExtra("classId", "104").putExtra("type", 8).putExtra("typeId", 2).putExtra("types", 1), LianXiActivitys.class);
        ViewPager collectedPager = (ViewPager) collected.findViewById(R.id.container);
        waitFor("the collected questions", () -> collectedPager.getAdapter() != null);
        // Only 1006 was collected, so subject 104's collected list holds that one question.
        assertEquals(1, collectedPager.getAdapter().getCount());
        assertEquals("1006", collected.dtklist.get(0).topicId);
    }
}
