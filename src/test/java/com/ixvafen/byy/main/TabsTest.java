/*
 * Drives the news, error-book, me and course-centre tabs of the main screen in Robolectric, each
 * for a new member of category 3, and checks what each tab lists and which screen a tap starts. A
 * tap is checked through the intent nextScreen returns; that intent is then started when the page
 * it opens matters too. Purchases and records are put in the server store before main() opens the
 * screen, since the tabs load from the server as they appear. keepPower runs after main(), because
 * signIn sets no power.
 */
package com.ixvafen.byy.main;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.CuoTiSelectActivity;
import com.ixvafen.byy.activity.MainActivity;
import com.ixvafen.byy.activity.MyKeMuActivity;
import com.ixvafen.byy.activity.SelectCenterActivity;
import com.ixvafen.byy.activity.VideoDegitalsActivity;
import com.ixvafen.byy.activity.WebUrlActivity;
import com.ixvafen.byy.fragment.CuoTiFragment;
import com.ixvafen.byy.fragment.KeMuErrorFragment;
import com.ixvafen.byy.fragment.MyClassFragment;
import com.ixvafen.byy.fragment.MyKeChengFragment;
import com.ixvafen.byy.fragment.SelectCenterFragment;
import com.ixvafen.byy.fragment.SelfFragment;
import com.ixvafen.byy.fragment.ZiXunFragment;

import org.junit.Test;

import java.util.Arrays;

import stubserver.Json;
import stubserver.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news, error-book, "me" and course-centre tabs of the main screen. */
public class TabsTest extends MainTestBase {

    @Test
    public void theNewsTabListsTheCategorysLessonsAndATrialOpensOne() {
        MainActivity main = main(newMember("pw123456", 3));
        ZiXunFragment news = tab(main, NEWS, ZiXunFragment.class);
        // Rows are read by the tv_name of each laid-out row, waiting until all four lessons of
        // category 3 show.
        waitFor("the lessons", () -> rows(news.recyclerView, R.id.tv_name).size() == 4);
        assertEquals(Arrays.asList("素质教育观", "学生观与教师观", "教育法律法规精讲", "教师资格考试报考指南"), rows(news.recyclerView, R.id.tv_name));
        // A refresh loads page one again; settle lets the answer arrive, so a count of 4 shows the
        // page replaced the rows instead of adding to them.
        news.requestDataRefresh();
        settle();
        assertEquals("page one replaces the rows", 4, news.adapter.mData.size());
        // The list is laid out again so its children exist before the second row's trial button is
        // tapped.
        rows(news.recyclerView);
        news.recyclerView.getChildAt(1).findViewById(R.id.tv_shi).performClick();
        Intent trial = nextScreen(main);
        // Row 1 is lesson 622, the same paid lesson the course tests open.
        assertEquals(622, trial.getIntExtra("videoId", 0));
        VideoDegitalsActivity lesson = start(VideoDegitalsActivity.class, trial);
        waitFor("the lesson", () -> lesson.videoDegitalBean != null);
        assertEquals("学生观与教师观", lesson.videoDegitalBean.video.title);
    }

    @Test
    public void theErrorBookAsksAnUnpaidMemberToBuy() {
        MainActivity main = main(newMember("pw123456", 3));
        // The unpaid member's tap shows the buy popup in place, and no screen is started.
        tab(main, ERRORS, CuoTiFragment.class).getView().findViewById(R.id.ll_mycuoti).performClick();
        PopupWindow buy = shadowOf(app).getLatestPopupWindow();
        assertTrue(buy.isShowing());
        assertTrue(texts(buy.getContentView()).contains("抱歉，您尚未购买题库"));
        assertNull(shadowOf(main).getNextStartedActivity());
        // The subject tab asks the server, and its refusal arrives as a toast, not a popup.
        tab(main, SUBJECT_ERRORS, KeMuErrorFragment.class);
        waitFor("the server's answer", () -> "您尚未购买该内容，请先购买".equals(lastToast()));
    }

    @Test
    public void aPaidMembersErrorBookListsWrongAnswersBySubjectAndRemovesOne() {
        Member m = newMember("pw123456", 3);
        // The category is bought and three wrong answers stored before the screen opens.
        server.store().recordPurchase(m.id, "assort", 3);
        for (int topicId : new int[]{1001, 1004, 1008}) m.records(Member.ERRORS).add(Json.obj("topicId", topicId, "num", 1));
        MainActivity main = main(m);
        // Copies the power of the server's user record into the stored model after main() has
        // signed in, as logging in would.
        keepPower(m);
        tab(main, ERRORS, CuoTiFragment.class).getView().findViewById(R.id.ll_mycuoti).performClick();
        Intent mine = nextScreen(main);
        assertEquals(CuoTiSelectActivity.class.getName(), mine.getComponent().getClassName());
        // The error screen is started with type 1.
        assertEquals(1, mine.getIntExtra("type", 0));

        KeMuErrorFragment errors = tab(main, SUBJECT_ERRORS, KeMuErrorFragment.class);
        ExpandableListView list = (ExpandableListView) errors.getView().findViewById(R.id.type_list);
        // sela is set once the grouped answer arrives, so its being non-null marks the load.
        waitFor("the error book", () -> errors.sela != null);
        // The three stored answers give one group, 综合素质, counted as 2 questions.
        assertEquals(Arrays.asList("综合素质"), errors.group);
        assertEquals(Arrays.asList("共2道题错题"), errors.groupnum);
        list.expandGroup(0);
        // The child row is built straight from the adapter rather than found in a laid-out list,
        // so it can be read and tapped without scrolling.
        View first = errors.sela.getChildView(0, 0, false, null, list);
        assertTrue(texts(first).get(0).startsWith("1.素质教育的核心是"));
        first.findViewById(R.id.tv_out).performClick();
        // Removing the first question leaves one child in the one group; the rebuilt list must
        // still hold a single group.
        waitFor("the question removed", () -> errors.child.size() == 1 && errors.child.get(0).size() == 1);
        assertEquals("one group, not a second copy", 1, errors.sela.getGroupCount());
        // On the server, two of the three wrong answers remain.
        assertEquals(2, m.records(Member.ERRORS).size());
    }

    @Test
    public void theMeTabShowsTheStoredProfileAndAboutUs() throws Exception {
        Member m = newMember("pw123456", 3);
        // userName and level are set on the server record before sign-in; with level 3 the me tab
        // shows 学民.
        m.set("userName", "王小明");
        m.set("level", "3");
        MainActivity main = main(m);
        View me = tab(main, ME, SelfFragment.class).getView();
        waitFor("the profile", () -> texts(me).containsAll(Arrays.asList("王小明", "学民")));
        me.findViewById(R.id.ll_about).performClick();
        Intent about = nextScreen(main);
        // About-us opens WebUrlActivity with type 2; page() checks the loaded URL lies under the
        // server setting and fetches its HTML.
        assertEquals(2, about.getIntExtra("type", 0));
        String html = page(start(WebUrlActivity.class, about).findViewById(R.id.wv_recharge));
        assertTrue(html, html.contains("关于我们") && html.contains("题库练习"));
    }

    @Test
    public void theCourseCentreListsTheMembersCoursesAndTheShopCentre() {
        Member m = newMember("pw123456", 3);
        // Owning team 601 puts its course, 小学综合素质精讲班, in the member's course list.
        server.store().recordPurchase(m.id, "team", 601);
        MainActivity main = main(m);
        MyClassFragment centre = tab(main, COURSES, MyClassFragment.class);
        // The member's course list is a child fragment of the centre, so it is found through the
        // centre's child fragment manager.
        MyKeChengFragment mine = fragment(centre.getChildFragmentManager(), MyKeChengFragment.class);
        waitFor("the member's courses", () -> rows(mine.recyclerView, R.id.tv_class).contains("小学综合素质精讲班"));
        clickRow(mine.recyclerView, 0);
        Intent course = nextScreen(main);
        assertEquals(MyKeMuActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(601, course.getIntExtra("teamId", 0));

        // Tab 1 of the centre's own tabs shows the shop centre, listing both categories in order.
        centre.mTabLayout.getTabAt(1).select();
        SelectCenterFragment shop = fragment(centre.getChildFragmentManager(), SelectCenterFragment.class);
        waitFor("the shop centre", () -> rows(shop.recyclerView, R.id.tv_title).equals(Arrays.asList("公务员考试", "小学教师资格")));
        clickRow(shop.recyclerView, 1);
        Intent category = nextScreen(main);
        assertEquals(SelectCenterActivity.class.getName(), category.getComponent().getClassName());
        // assortId is passed as the string "3", while teamId above is an int extra.
        assertEquals("3", category.getStringExtra("assortId"));
    }
}
