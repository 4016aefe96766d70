/*
 * Robolectric tests that start MainActivity for a fresh stub-server member and drive the home
 * tabs, category switching, the exam-date picker, notices and search through the real views. Tab
 * fragments are fetched with tab, which is also how a test returns to a tab, and data is awaited
 * with waitFor because lists and banners fill only after the server's answers arrive. Results are
 * checked against the screens a tap starts, the page a WebUrlActivity loads, the member's stored
 * fields and records, and BaseApp's model. collect gathers the picker's wheels for the date test.
 */
package com.ixvafen.byy.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.MainActivity;
import com.ixvafen.byy.activity.NoticeActivity;
import com.ixvafen.byy.activity.SearchActivity;
import com.ixvafen.byy.activity.SelectKeMuActivity;
import com.ixvafen.byy.activity.TypeActivity;
import com.ixvafen.byy.activity.WebUrlActivity;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.fragment.FirstFragment;
import com.ixvafen.byy.fragment.HomeFragment;
import com.ixvafen.byy.fragment.MyClassFragment;
import com.ixvafen.byy.fragment.NewHomeFragment;
import com.ixvafen.byy.fragment.ZiXunFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Member;
import stubserver.SearchApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tabs, switching the category, the exam date, notices and search, each from the main screen. */
public class HomeTest extends MainTestBase {

    @Test
    public void homeShowsTheCategorysBannersAndSubjectsAndABannerOpensItsPage() throws Exception {
        MainActivity main = main(newMember("pw123456", 3));
        View home = tab(main, HOME, NewHomeFragment.class).getView();
        waitFor("the subjects", () -> texts(home).contains("教育教学知识与能力"));
        assertEquals("the slide for everyone and the category's", 2, banner(home).getAdapter().getCount());
        // Index 1 is the second slide; its Intent carries the path extra that WebUrlActivity then
        // loads.
        tapBanner(home, 1);
        Intent slide = nextScreen(main);
        assertEquals(WebUrlActivity.class.getName(), slide.getComponent().getClassName());
        assertEquals("702", slide.getStringExtra("path"));
        assertTrue(page(start(WebUrlActivity.class, slide).findViewById(R.id.wv_recharge)).contains("精讲班限时优惠"));

        View practice = tab(main, PRACTICE, HomeFragment.class).getView();
        // The practice tab shows its banner container only after its data arrives, hence the wait
        // on visibility.
        waitFor("the practice tab's banner", () -> practice.findViewById(R.id.ll_banner).getVisibility() == View.VISIBLE);
        assertEquals("小学教师资格", ((TextView) practice.findViewById(R.id.tv_fenlei)).getText().toString());
        tapBanner(practice, 0);
        String html = page(start(WebUrlActivity.class, nextScreen(main)).findViewById(R.id.wv_recharge));
        assertTrue(html, html.contains("新学员专享"));
    }

    @Test
    public void switchingTheCategoryReloadsTheHomeTabs() {
        Member m = newMember("pw123456", 3);
        server.store().recordPurchase(m.id, "assort", 3);
        MainActivity main = main(m);
        keepPower(m);
        // All three tabs are created before the switch so the test can see each of them reload
        // afterwards.
        ZiXunFragment news = tab(main, NEWS, ZiXunFragment.class);
        View home = tab(main, HOME, NewHomeFragment.class).getView();
        HomeFragment practice = tab(main, PRACTICE, HomeFragment.class);
        waitFor("the subjects", () -> texts(home).contains("综合素质") && practice.typelist.size() == 2);
        // ll_zhangjie opens the subject list, whose iv_col then opens the category list; tapping
        // the first category row is the switch.
        practice.getView().findViewById(R.id.ll_zhangjie).performClick();
        SelectKeMuActivity subjects = start(SelectKeMuActivity.class, nextScreen(main));
        RecyclerView list = (RecyclerView) subjects.findViewById(R.id.recycle_view);
        assertTrue(rows(list).contains("教育教学知识与能力"));
        subjects.findViewById(R.id.iv_col).performClick();
        TypeActivity types = start(TypeActivity.class, nextScreen(subjects));
        clickRow((RecyclerView) types.findViewById(R.id.recycle_view), 0);
        // The subject list opened before the switch refreshes in place: the new category's subject
        // appears and the old one's is gone.
        waitFor("the new category's subjects", () -> rows(list).contains("行政职业能力测验") && !rows(list).contains("综合素质"));
        tab(main, HOME, NewHomeFragment.class);
        // Coming back to HOME must show the new category's subjects, not the old ones.
        waitFor("the home reloaded", () -> texts(home).contains("申论") && !texts(home).contains("综合素质"));
        waitFor("the news reloaded", () -> rows(news.recyclerView, R.id.tv_name).equals(Arrays.asList("逻辑填空技巧", "片段阅读")));
        assertEquals("公务员考试", ((TextView) practice.getView().findViewById(R.id.tv_fenlei)).getText().toString());
        // The switch is saved both on the server member's assortId and in BaseApp's model.
        assertEquals(1, m.integer("assortId", 0));
        assertEquals(1, BaseApp.getModel().getAssortId());
        idle(500);
        tapBanner(home, 1);
        // After the reload the banner's second slide belongs to the new category.
        assertEquals("the new category's slide", "703", nextScreen(main).getStringExtra("path"));
    }

    @Test
    public void pickingTheExamDateSavesItAndCountsTheDaysLeft() {
        Member m = newMember("pw123456", 3);
        View centre = tab(main(m), COURSES, MyClassFragment.class).getView();
        centre.findViewById(R.id.ll_setting).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        // The first day of the month two months ahead is always in the future and always a valid
        // choice of 1 for the day wheel.
        LocalDate exam = LocalDate.now().plusMonths(2).withDayOfMonth(1);
        // The wheels are taken in view-tree order, assumed year, month, day.
        wheels.get(0).setValue(exam.getYear());
        wheels.get(1).setValue(exam.getMonthValue());
        wheels.get(2).setValue(1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // LocalDate.toString gives ISO year-month-day, the form both the server member and the
        // model must hold.
        waitFor("the saved date", () -> exam.toString().equals(m.str("timeds")) && exam.toString().equals(BaseApp.getModel().getTimeds()));
        // The days-left label must equal ChronoUnit's whole-day count from today to the exam date.
        assertEquals(String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), exam)), ((TextView) centre.findViewById(R.id.tv_times)).getText().toString());
        assertEquals(View.VISIBLE, centre.findViewById(R.id.ll_times).getVisibility());
        assertEquals(exam.toString(), BaseApp.getModel().getTimeds());
    }

    @Test
    public void theNoticeListOpensANoticesPageFromTheServerSetting() throws Exception {
        MainActivity main = main(newMember("pw123456", 3));
        // The FIRST tab's iv_col opens the notice list.
        tab(main, FIRST, FirstFragment.class).getView().findViewById(R.id.iv_col).performClick();
        NoticeActivity notices = start(NoticeActivity.class, nextScreen(main));
        RecyclerView list = (RecyclerView) notices.findViewById(R.id.recycle_view);
        waitFor("the notices", () -> rows(list).contains("系统维护通知"));
        // Newest first puts this notice at the top, and another member's notice must not be listed
        // at all.
        assertEquals("newest first", "新课上线", rows(list, R.id.tv_title).get(0));
        assertFalse("another member's notice", rows(list).contains("学习提醒"));
        clickRow(list, 0);
        Intent notice = nextScreen(notices);
        assertEquals(7, notice.getIntExtra("type", 0));
        String html = page(start(WebUrlActivity.class, notice).findViewById(R.id.wv_recharge));
        // The page must show both the notice's title and its body.
        assertTrue(html, html.contains("新课上线") && html.contains("《小学综合素质精讲班》第二章已更新。"));
    }

    @Test
    public void searchShowsHotWordsFindsCoursesAndKeepsAndDeletesTheHistory() {
        Member m = newMember("pw123456", 3);
        MainActivity main = main(m);
        tab(main, HOME, NewHomeFragment.class).getView().findViewById(R.id.iv_search).performClick();
        SearchActivity search = start(SearchActivity.class, nextScreen(main));
        waitFor("the hot words", () -> texts(search.findViewById(R.id.wordWrapView_hot)).contains("教育法律法规"));
        ((EditText) search.findViewById(R.id.et_search)).setText("综合");
        RecyclerView hints = (RecyclerView) search.findViewById(R.id.recycle_view_jishi);
        // Typing alone shows the suggestion list; tapping a suggestion runs the search.
        waitFor("a suggestion", () -> hints.getVisibility() == View.VISIBLE && rows(hints).contains("小学综合素质精讲班"));
        clickRow(hints, 0);
        RecyclerView found = (RecyclerView) search.findViewById(R.id.recycle_view_search);
        waitFor("the course found", () -> rows(found).contains("小学综合素质精讲班"));
        // Each search is saved as a history record on the member, holding the course name.
        assertEquals("小学综合素质精讲班", m.records(SearchApi.HISTORY).get(0).get("name").getAsString());

        // A fresh search screen must list the saved term.
        SearchActivity again = start(SearchActivity.class, new Intent());
        View history = again.findViewById(R.id.wordWrapView_history);
        waitFor("the history", () -> texts(history).contains("小学综合素质精讲班"));
        again.findViewById(R.id.iv_delects).performClick();
        // Deleting clears both the history view and the member's stored records.
        waitFor("the history deleted", () -> ((ViewGroup) history).getChildCount() == 0);
        assertTrue(m.records(SearchApi.HISTORY).isEmpty());
    }

    @Test
    public void theKeyboardsSearchKeySearches() {
        MainActivity main = main(newMember("pw123456", 3));
        tab(main, HOME, NewHomeFragment.class).getView().findViewById(R.id.iv_search).performClick();
        SearchActivity search = start(SearchActivity.class, nextScreen(main));
        EditText box = (EditText) search.findViewById(R.id.et_search);
        box.setText("综合");
        shadowOf(search).setCurrentFocus(box); // the user tapped into the box
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // a soft keyboard sends no key event
        // Results must appear from the editor action alone, without any button tap.
        RecyclerView found = (RecyclerView) search.findViewById(R.id.recycle_view_search);
        waitFor("the course found", () -> rows(found).contains("小学综合素质精讲班"));
    }

    /**
     * Depth-first over the tree; the NumberPicker test comes first because NumberPicker is itself
     * a ViewGroup, so its inner views are not searched and it is added once.
     */
    private static void collect(View v, List<NumberPicker> into) {
        if (v instanceof NumberPicker) into.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into);
    }
}
