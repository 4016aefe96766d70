/*
 * Seeds three collected items for a paid member and then walks each place they are reached from.
 * These are the error-book tab's collection menu, the me tab's category, subject and chapter
 * drill-down, and the tabbed collection screen with its news and hot pages. At each level the test
 * checks the labels and counts a phone-sized list shows. At the leaves it checks the extras of the
 * screen that would open next. nextScreenOf taps a menu item and returns the Intent that was
 * started.
 */
package com.ixvafen.byy.review;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.AllVideoActivity;
import com.ixvafen.byy.activity.CollectActivity;
import com.ixvafen.byy.activity.CuoTiSelectActivity;
import com.ixvafen.byy.activity.MyKeMuActivity;
import com.ixvafen.byy.activity.MyZhangActivity;
import com.ixvafen.byy.activity.MycollectActivity;
import com.ixvafen.byy.activity.SelectKeMuTwoActivity;
import com.ixvafen.byy.activity.VideoDegitalsActivity;
import com.ixvafen.byy.fragment.CuoTiFragment;
import com.ixvafen.byy.fragment.SelfFragment;

import org.junit.Test;

import java.util.Arrays;

import stubserver.Json;
import stubserver.Member;

import static org.junit.Assert.assertEquals;

/** Collections: questions, course lessons by category, subject and chapter, and news. */
public class CollectionsTest extends ReviewTest {

    /**
     * Appends under the store's lock, the same lock ReviewTest.answer takes for its writes.
     */
    private void collect(Member m, String kind, int videoId) {
        synchronized (server.store()) {
            m.records(Member.COLLECTIONS).add(Json.obj("kind", kind, "videoId", videoId, "addtime", Json.now()));
        }
    }

    @Test
    public void collectionsAreListedByLevelAndOpened() {
        Member m = member();
        collect(m, "video", 621);
        collect(m, "video", 623);
        collect(m, "zixun", 801);

        CuoTiFragment book = (CuoTiFragment) tab(ERRORS);
        CuoTiSelectActivity kinds = open(book.getView().findViewById(R.id.ll_shoucang), book.getActivity(), CuoTiSelectActivity.class);
        Intent questions = nextScreenOf(kinds, R.id.ll_zuowen);
        assertEquals(SelectKeMuTwoActivity.class.getName(), questions.getComponent().getClassName());
        assertEquals(Arrays.asList("我的收藏", 3, 3), Arrays.asList(questions.getStringExtra("title"), questions.getIntExtra("type", 0), questions.getIntExtra("types", 0)));

        SelfFragment me = (SelfFragment) tab(ME);
        MycollectActivity categories = open(me.getView().findViewById(R.id.ll_collect), me.getActivity(), MycollectActivity.class);
        // Both lessons share one category and course, so a single row shows a count of 2.
        assertEquals(Arrays.asList("小学教师资格", "小学综合素质精讲班", "(2)"), rows(list(categories), 1));
        MyKeMuActivity subjects = open(row(list(categories), 0), categories, MyKeMuActivity.class);
        assertEquals(Arrays.asList("综合素质", "(2)"), rows(list(subjects), 1));
        MyZhangActivity chapters = open(row(list(subjects), 0), subjects, MyZhangActivity.class);
        // The two lessons fall in different chapters, each with a count of 1, so two rows are
        // awaited.
        assertEquals(Arrays.asList("职业理念", "(1)", "教育法律法规", "(1)"), rows(list(chapters), 2));
        // The second chapter is tapped, and its classId 205 and type 5 are what the lessons screen
        // receives.
        tap(row(list(chapters), 1));
        Intent lessons = nextScreen(chapters);
        assertEquals(AllVideoActivity.class.getName(), lessons.getComponent().getClassName());
        assertEquals(Arrays.asList(205, 5), Arrays.asList(lessons.getIntExtra("classId", 0), lessons.getIntExtra("type", 0)));

        CollectActivity tabs = start(CollectActivity.class, new Intent());
        ViewPager pages = (ViewPager) tabs.findViewById(R.id.viewpager);
        RecyclerView news = (RecyclerView) pages.getChildAt(0).findViewById(R.id.recycle_view);
        assertEquals("2024年下半年教师资格笔试报名时间公布", rows(news, 1).get(0));
        // With the pager's default offscreen limit, the third page may not exist until it is
        // selected and the looper has run, so it is looked up afterwards.
        pages.setCurrentItem(2);
        idle(100);
        RecyclerView hot = (RecyclerView) pages.getChildAt(2).findViewById(R.id.recycle_view);
        assertEquals("素质教育观", rows(hot, 1).get(0));
        tap(row(news, 0));
        Intent item = nextScreen(tabs);
        assertEquals(VideoDegitalsActivity.class.getName(), item.getComponent().getClassName());
        // The news item opens the same detail screen as lessons and is told apart by leixing 1.
        assertEquals(Arrays.asList(801, 1), Arrays.asList(item.getIntExtra("videoId", 0), item.getIntExtra("leixing", 0)));
    }

    private Intent nextScreenOf(CuoTiSelectActivity kinds, int id) {
        tap(kinds.findViewById(id));
        return nextScreen(kinds);
    }
}
