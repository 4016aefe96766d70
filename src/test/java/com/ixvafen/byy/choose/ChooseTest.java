/*
 * Robolectric tests for the routes that lead from the home tab, the error-book tab and the picker
 * screens into the question engines LianXiActivity and LianXiActivitys. Each route is checked by
 * the engine class it opens and by the extras it passes. A test logs a member in through the real
 * start, either paid or not, and then starts a screen or taps a home entry. It chains tap and row,
 * which click, assert the next screen's class and start that screen, and ends with assertEngine
 * comparing the engine Intent's extras. Data comes from the stub server's store, and subjects
 * builds the "list" extra from that store. HomeTab opens a fresh main screen each time one is
 * constructed.
 */
package com.ixvafen.byy.choose;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixvafen.byy.AppTest;
import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.CuoTiSelectActivity;
import com.ixvafen.byy.activity.JiKaoActivity;
import com.ixvafen.byy.activity.KeMuActivity;
import com.ixvafen.byy.activity.LiNianActivity;
import com.ixvafen.byy.activity.LianXiActivity;
import com.ixvafen.byy.activity.LianXiActivitys;
import com.ixvafen.byy.activity.MainActivity;
import com.ixvafen.byy.activity.MoNiActivity;
import com.ixvafen.byy.activity.MoNiTwoActivity;
import com.ixvafen.byy.activity.ReDianActivity;
import com.ixvafen.byy.activity.SelectKeMuThreeActivity;
import com.ixvafen.byy.activity.SelectKeMuTwoActivity;
import com.ixvafen.byy.activity.SelectNumActivity;
import com.ixvafen.byy.activity.SuiJiActivity;
import com.ixvafen.byy.activity.WelcomeActivity;
import com.ixvafen.byy.activity.XuanZeActivity;
import com.ixvafen.byy.activity.YiCuoActivity;
import com.ixvafen.byy.activity.ZhangJieActivity;
import com.ixvafen.byy.activity.ZhenTiActivity;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.JiXuBean;
import com.ixvafen.byy.beans.TypeaBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Json;
import stubserver.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Choosing what to practise: from the home tab's entries (or the screens started with the extras
 * their callers pass) to the question engine, with the mode and ids it needs.
 */
public class ChooseTest extends AppTest {
    /**
     * Granted before the splash starts, so login reaches the main screen without a permission
     * prompt.
     */
    private static final String[] ASKED = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION};

    /** A member of 小学教师资格 (3), paid or not, logged in by the app's start as a user would be. */
    protected Member login(boolean paid) {
        Member m = newMember("pw123456", 3);
        // A paid member gets a purchase of category 3 recorded before logging in. The power check
        // then shows that the login read it: 1 when paid, 0 when not.
        if (paid) server.store().recordPurchase(m.id, "assort", 3);
        login(m);
        assertEquals(paid ? 1 : 0, BaseApp.getModel().getPower());
        return m;
    }

    /**
     * Signs the member in, relaunches, and requires the splash to route to MainActivity. That only
     * happens for a member who already has a category.
     */
    private void login(Member m) {
        signIn(m);
        try {
            relaunch();
        } catch (Exception e) {
            // relaunch throws a checked exception; it is wrapped so that callers need not declare
            // it.
            throw new AssertionError(e);
        }
        shadowOf(app).grantPermissions(ASKED);
        assertEquals(MainActivity.class.getName(), nextScreen(start(WelcomeActivity.class, new Intent())).getComponent().getClassName());
    }

    /** The main screen's tab (1: practice, HomeFragment; 5: error book, CuoTiFragment). */
    private Fragment tab(int position) {
        // Each call starts a new MainActivity. The idle gives the tab's fragment time to be shown,
        // and the first visible fragment found is returned.
        MainActivity main = start(MainActivity.class, new Intent());
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(position).select();
        idle(100);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.isVisible()) return f;
        throw new AssertionError("no tab shown");
    }

    /** Taps a view of the screen and starts the screen it opens. */
    private <T extends Activity> T tap(Activity from, View view, Class<T> next) {
        view.performClick();
        Intent intent = nextScreen(from);
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return start(next, intent);
    }

    private <T extends Activity> T row(Activity from, int position, Class<T> next) {
        // Same as tap, but the click goes to a row of the screen's R.id.recycle_view list.
        clickRow((RecyclerView) from.findViewById(R.id.recycle_view), position);
        Intent intent = nextScreen(from);
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return start(next, intent);
    }

    /** Waits for an expandable list to fill and taps group, then its child. */
    private void tapChild(Activity screen, int group, int child) {
        ExpandableListView list = (ExpandableListView) screen.findViewById(R.id.type_list);
        // The groups load asynchronously, so this waits until the adapter has more groups than the
        // requested index. For group 0, that means at least one group.
        waitFor("the groups", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > group);
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), 0);
        // The child's flat position is computed only after the group click has expanded the group;
        // before that, the child has no place in the flat list.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
    }

    /** The question engine was opened with these extras (name, value pairs). */
    private void assertEngine(Activity from, Class<?> engine, Object... extras) {
        Intent intent = nextScreen(from);
        assertEquals(engine.getName(), intent.getComponent().getClassName());
        // The extras come as name/value pairs, so ("type", 0) checks that the extra type equals
        // Integer 0. Types must match exactly: classId is given as the String "209", and an
        // Integer 209 would fail. An odd-length list throws on the last name. Keys not listed, for
        // example sss when resuming, are not checked.
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i].toString(), extras[i + 1], intent.getExtras().get(extras[i].toString()));
        }
    }

    private List<String> shown(Activity screen) {
        // Settles pending work before collecting every text under the window's decor view.
        idle(200);
        return texts(screen.getWindow().getDecorView());
    }

    /** The subject list the home tab hands over as "list" (Ability/typea's TypeaBean rows). */
    private ArrayList<TypeaBean> subjects() {
        ArrayList<TypeaBean> list = new ArrayList<>();
        // Builds the subject rows of category 3 from the store, filling only classId and name on
        // each TypeaBean.
        for (JsonObject s : server.store().filter("subject", "assortId", 3)) {
            TypeaBean b = new TypeaBean();
            b.classId = Json.str(s, "classId");
            b.name = Json.str(s, "name");
            list.add(b);
        }
        return list;
    }

    @Test
    public void chaptersPickASubjectAndASectionThenContinue() {
        login(true);
        ZhangJieActivity chapters = start(ZhangJieActivity.class, new Intent().putExtra("list", subjects()));
        // The chapter screen opens with the first subject's chapters and a subject popup. Picking
        // row 1 of the popup must replace the chapters with the second subject's.
        waitFor("the chapters and the subject popup", () -> chapters.group.contains("职业理念") && chapters.window != null && chapters.window.isShowing());
        clickRow((RecyclerView) chapters.window.getContentView().findViewById(R.id.recycle_view), 1);
        waitFor("the chapters of 教育教学知识与能力", () -> chapters.group.contains("教育基础知识"));

        chapters.findViewById(R.id.ll_head).performClick();
        AlertDialog wheel = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) shadowOf(wheel).getView()).setValue(0);
        wheel.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the chapters of 综合素质", () -> chapters.group.equals(Arrays.asList("职业理念", "教育法律法规")));
        waitFor("the rows", () -> shown(chapters).containsAll(Arrays.asList("综合素质", "职业理念", "共3道题")));
        // Group 0, child 1 is the section that opens LianXiActivitys with type 0 and sss "jie".
        tapChild(chapters, 0, 1);
        assertEngine(chapters, LianXiActivitys.class, "title", "教师观与职业道德", "zhang", "职业理念", "classId", "209", "type", 0, "sss", "jie");

        // Leaving the engine keeps where the member stopped; the chapter screen offers to go on.
        JiXuBean stopped = new JiXuBean();
        stopped.title = "教师观与职业道德";
        stopped.zhang = "职业理念";
        stopped.topicId = "209";
        stopped.index = "0";
        // The saved resume point is the Gson JSON of a JiXuBean kept in the model. A fresh chapter
        // screen reads it and builds its popup text from zhang and title.
        BaseApp.getModel().setJixu(new Gson().toJson(stopped));
        ZhangJieActivity again = start(ZhangJieActivity.class, new Intent().putExtra("list", subjects()));
        waitFor("the resume popup", () -> again.window != null && again.window.isShowing());
        View popup = again.window.getContentView();
        assertTrue(texts(popup).contains("您上次做到职业理念章的教师观与职业道德小节,是否继续练习本章节?"));
        // The third text in the popup (index 2) is the continue button's label.
        assertEquals("继续做题", texts(popup).get(2));
        popup.findViewById(R.id.tv_continue).performClick();
        assertEngine(again, LianXiActivitys.class, "title", "教师观与职业道德", "zhang", "职业理念", "classId", "209", "type", 0);
    }

    @Test
    public void chapterGridOpensSectionsOrTheQuestionKinds() {
        login(true);
        // SelectKeMuActivity (the home tab's chapter entry) opens a subject like this.
        SelectKeMuTwoActivity grid = start(SelectKeMuTwoActivity.class, new Intent()
                .putExtra("title", "综合素质").putExtra("classId", "103").putExtra("type", 1));
        // Row 0 of the grid is a chapter with sections, so it opens SelectKeMuThreeActivity. Row 1
        // has none, so it opens XuanZeActivity, which offers the question kinds.
        SelectKeMuThreeActivity sections = row(grid, 0, SelectKeMuThreeActivity.class);
        waitFor("the rows", () -> shown(sections).containsAll(Arrays.asList("职业理念", "教育观与学生观", "(2)", "教师观与职业道德", "(1)")));
        clickRow((RecyclerView) sections.findViewById(R.id.recycle_view), 0);
        assertEngine(sections, LianXiActivitys.class, "title", "教育观与学生观", "zhang", "职业理念", "classId", "208", "type", 0, "sss", "jie");

        // A chapter without sections: the category has reading and compositions, so the kind is asked.
        XuanZeActivity kinds = row(grid, 1, XuanZeActivity.class);
        waitFor("the rows", () -> shown(kinds).containsAll(Arrays.asList("选择题", "阅读理解", "作文")));
        // Row 2 of the kinds list is the third kind shown. It passes type 10 and adds the subject
        // as kemu.
        clickRow((RecyclerView) kinds.findViewById(R.id.recycle_view), 2);
        assertEngine(kinds, LianXiActivitys.class, "title", "教育法律法规", "zhang", "教育法律法规", "kemu", "综合素质", "classId", "205", "type", 10);

        // A course's practice entry opens the sections by the chapter's id alone.
        SelectKeMuThreeActivity byId = start(SelectKeMuThreeActivity.class, new Intent().putExtra("title", "职业理念").putExtra("classId", 204));
        waitFor("the sections", () -> shown(byId).containsAll(Arrays.asList("教育观与学生观", "教师观与职业道德")));
    }

    @Test
    public void pastYearsAndTheirPapers() {
        login(true);
        HomeTab home = new HomeTab();
        // The past-years entry lists papers by year. Row 1 is the 2024 one, and its first paper
        // opens LianXiActivity with papersId "312" and type 2.
        LiNianActivity years = tap(home.activity, home.view(R.id.ll_linian), LiNianActivity.class);
        waitFor("the rows", () -> shown(years).containsAll(Arrays.asList("历年考题", "2023年小学教师资格真题", "2024年小学教师资格真题")));
        ZhenTiActivity papers = row(years, 1, ZhenTiActivity.class);
        waitFor("the rows", () -> shown(papers).containsAll(Arrays.asList("2024年小学教师资格真题", "2024年上半年《教育教学知识与能力》真题")));
        clickRow((RecyclerView) papers.findViewById(R.id.recycle_view), 0);
        assertEngine(papers, LianXiActivity.class, "title", "2024年上半年《教育教学知识与能力》真题", "papersId", "312", "type", 2);
    }

    @Test
    public void mockExamsTwoLevels() {
        login(true);
        HomeTab home = new HomeTab();
        // Mock exams have two levels. The second row of the exam list opens the engine with
        // simulationId "412", type 4 and jointype 1.
        MoNiActivity kinds = tap(home.activity, home.view(R.id.ll_moni), MoNiActivity.class);
        waitFor("the rows", () -> shown(kinds).containsAll(Arrays.asList("全真模拟", "本卷共3题，时间120分")));
        MoNiTwoActivity exams = row(kinds, 0, MoNiTwoActivity.class);
        waitFor("the rows", () -> shown(exams).containsAll(Arrays.asList("全真模拟", "综合素质模拟卷（一）", "教育教学知识与能力模拟卷（一）")));
        clickRow((RecyclerView) exams.findViewById(R.id.recycle_view), 1);
        assertEngine(exams, LianXiActivity.class, "title", "教育教学知识与能力模拟卷（一）", "simulationId", "412", "type", 4, "jointype", 1);
    }

    @Test
    public void machineExams() {
        login(true);
        JiKaoActivity exams = start(JiKaoActivity.class, new Intent());
        waitFor("the exams", () -> shown(exams).contains("综合素质机考演练"));
        assertTrue(shown(exams).contains("本卷共4题，时间120分"));
        // Only the logged-in member's category of machine exams may be listed. The opened paper
        // passes its id under the key paperesId.
        assertTrue("only the member's category", !shown(exams).contains("行测机考演练"));
        clickRow((RecyclerView) exams.findViewById(R.id.recycle_view), 0);
        assertEngine(exams, LianXiActivity.class, "title", "综合素质机考演练", "paperesId", "421", "type", 1);
    }

    @Test
    public void randomPracticeBySubject() {
        login(true);
        HomeTab home = new HomeTab();
        SuiJiActivity random = tap(home.activity, home.view(R.id.ll_fengfu), SuiJiActivity.class);
        KeMuActivity subjects = tap(random, random.findViewById(R.id.ll_kemu), KeMuActivity.class);
        // The subject picker shows each subject's question count in brackets after its name.
        waitFor("the subjects", () -> shown(subjects).containsAll(Arrays.asList("综合素质", "(5)", "教育教学知识与能力", "(2)")));
        XuanZeActivity kinds = row(subjects, 0, XuanZeActivity.class);
        waitFor("the kinds", () -> shown(kinds).containsAll(Arrays.asList("选择题", "阅读理解")));
        // This route lists no composition kind, unlike the chapter route above. Row 0 passes type
        // 7, types 1 and suiji "suiji".
        assertTrue(!shown(kinds).contains("作文"));
        clickRow((RecyclerView) kinds.findViewById(R.id.recycle_view), 0);
        assertEngine(kinds, LianXiActivitys.class, "title", "综合素质", "classId", "103", "type", 7, "types", 1, "suiji", "suiji");
    }

    @Test
    public void randomPracticeByNumber() {
        login(true);
        SuiJiActivity random = start(SuiJiActivity.class, new Intent());
        SelectNumActivity number = tap(random, random.findViewById(R.id.ll_jizhong), SelectNumActivity.class);
        // Tapping tv_50 and then tv_add makes the count 50 + 1 = 51, which reaches the engine as
        // the String "51". Row 1 of the kinds passes types 2 and suiji "shuliang".
        for (int id : new int[]{R.id.tv_50, R.id.tv_add, R.id.tv_start}) {
            number.findViewById(id).performClick();
            idle(100); // ButterKnife takes one click at a time
        }
        Intent next = nextScreen(number);
        assertEquals(XuanZeActivity.class.getName(), next.getComponent().getClassName());
        XuanZeActivity kinds = start(XuanZeActivity.class, next);
        clickRow((RecyclerView) kinds.findViewById(R.id.recycle_view), 1);
        assertEngine(kinds, LianXiActivitys.class, "title", "集中连做", "num", "51", "type", 6, "types", 2, "suiji", "shuliang");
    }

    @Test
    public void hotTopics() {
        login(true);
        ReDianActivity hot = start(ReDianActivity.class, new Intent());
        // Tapping child 1 of group 0 lists its questions with their collection counts on the
        // screen and opens the engine with topicId "1004" and type 5.
        tapChild(hot, 0, 1);
        waitFor("the rows", () -> shown(hot).containsAll(Arrays.asList("1.素质教育的核心是（　）。", "14人收藏", "2.《中华人民共和国义务教育法》规定，实施义务教育不收（　）。")));
        assertEngine(hot, LianXiActivitys.class, "title", "热点试题", "topicId", "1004", "type", 5);

        // The error book tab: 热点试题 by subject.
        View tab = tab(5).getView();
        // The error-book tab (position 5) reaches the same questions by subject. Its hot-topic
        // branch passes type 8 with typeId 3.
        CuoTiSelectActivity kind = tap((Activity) tab.getContext(), tab.findViewById(R.id.ll_redian), CuoTiSelectActivity.class);
        SelectKeMuTwoActivity bySubject = tap(kind, kind.findViewById(R.id.ll_xuanze), SelectKeMuTwoActivity.class);
        clickRow((RecyclerView) bySubject.findViewById(R.id.recycle_view), 1);
        assertEngine(bySubject, LianXiActivitys.class, "title", "教育教学知识与能力", "classId", "104", "type", 8, "typeId", 3, "types", 1);
    }

    @Test
    public void errorProneQuestions() {
        login(true);
        YiCuoActivity errors = start(YiCuoActivity.class, new Intent());
        tapChild(errors, 0, 0);
        // The six texts after the first 综合素质 heading are two questions, each followed by its
        // error-rate label and percentage.
        assertEquals(Arrays.asList("1.根据《教师法》，教师享有的权利包括（　）。", "错误率", "64%", "2.教师职业道德的核心是爱岗敬业。", "错误率", "61%"),
                shown(errors).subList(shown(errors).indexOf("综合素质") + 1, shown(errors).indexOf("综合素质") + 7));
        assertEngine(errors, LianXiActivitys.class, "title", "易错题", "topicId", "1005", "type", 5);

        View tab = tab(5).getView();
        CuoTiSelectActivity kind = tap((Activity) tab.getContext(), tab.findViewById(R.id.ll_yicuo), CuoTiSelectActivity.class);
        SelectKeMuTwoActivity bySubject = tap(kind, kind.findViewById(R.id.ll_yuedu), SelectKeMuTwoActivity.class);
        waitFor("the subjects", () -> shown(bySubject).contains("综合素质"));
        assertEquals(Arrays.asList("综合素质", "(3)"), shown(bySubject).subList(shown(bySubject).size() - 2, shown(bySubject).size()));
        clickRow((RecyclerView) bySubject.findViewById(R.id.recycle_view), 0);
        // From the error-book tab, this kind of list is sent with typeId 1. Hot topics use 3 and
        // collections use 2. The subject count is the last pair of texts on the screen.
        assertEngine(bySubject, LianXiActivitys.class, "title", "综合素质", "classId", "103", "type", 8, "typeId", 1, "types", 2);
    }

    @Test
    public void collectedQuestionsBySubject() {
        Member m = login(true);
        synchronized (server.store()) {
            // Collecting question 1006 is recorded directly in the member's collections, under the
            // store's monitor.
            m.records(Member.COLLECTIONS).add(Json.obj("kind", "topic", "topicId", 1006, "addtime", Json.now()));
        }
        SelectKeMuTwoActivity mine = start(SelectKeMuTwoActivity.class, new Intent().putExtra("title", "我的收藏").putExtra("type", 3).putExtra("types", 1));
        clickRow((RecyclerView) mine.findViewById(R.id.recycle_view), 0);
        // Only the subject holding the collected question is listed, with a count of 1, and the
        // other subject is absent.
        assertTrue(shown(mine).containsAll(Arrays.asList("教育教学知识与能力", "(1)")) && !shown(mine).contains("综合素质"));
        assertEngine(mine, LianXiActivitys.class, "title", "教育教学知识与能力", "classId", "104", "type", 8, "typeId", 2, "types", 1);
    }

    @Test
    public void emptyCatalogueShowsTheEmptyImage() {
        // The member is put in category 4 and that category is bought; the store has no machine
        // exams for it.
        Member m = newMember("pw123456", 4);
        server.store().recordPurchase(m.id, "assort", 4);
        login(m);
        JiKaoActivity exams = start(JiKaoActivity.class, new Intent());
        waitFor("the empty image", () -> exams.findViewById(R.id.iv_kong).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) exams.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
        // The home tab hands over an empty subject list while its request is still out.
        ZhangJieActivity chapters = start(ZhangJieActivity.class, new Intent().putExtra("list", new ArrayList<TypeaBean>()));
        // Given an empty list, the chapter screen shows its empty image at once, and tapping the
        // header gives a toast instead of the subject picker.
        assertEquals(View.VISIBLE, chapters.findViewById(R.id.iv_kong).getVisibility());
        chapters.findViewById(R.id.ll_head).performClick();
        assertEquals("没有相关题目", lastToast());
    }

    @Test
    public void unpaidMemberGetsTheBuyPopup() {
        Member m = login(false);
        HomeTab home = new HomeTab();
        // Each of the four paid entries on the practice tab must show the buy popup for an unpaid
        // member and start nothing.
        for (int entry : new int[]{R.id.ll_zhangjie, R.id.ll_fengfu, R.id.ll_moni, R.id.ll_linian}) {
            home.view(entry).performClick();
            assertBuyPopup(home.activity);
        }
        // The chapter screen lets an unpaid member practise while within the free quota (nums = 3).
        synchronized (server.store()) {
            // Raising bar to 4 puts the member past the quota, and the new login makes the app
            // read it.
            m.set("bar", 4);
        }
        login(m);
        ZhangJieActivity chapters = start(ZhangJieActivity.class, new Intent().putExtra("list", subjects()));
        idle(200);
        assertNull("no subject popup beyond the quota", chapters.window);
        tapChild(chapters, 0, 0);
        assertBuyPopup(chapters);
    }

    private void assertBuyPopup(Activity screen) {
        // Reads the application's latest popup and compares all of its texts, in order.
        // getNextStartedActivity then shows that closing the popup leaves no screen started.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(Arrays.asList("抱歉，您尚未购买题库", "无法进入做题", "取消", "去购买"), texts(popup.getContentView()));
        popup.dismiss();
        idle(200);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** The practice tab (HomeFragment) of the main screen. */
    private class HomeTab {
        final View root = tab(1).getView();
        final Activity activity = (Activity) root.getContext();

        View view(int id) {
            return root.findViewById(id);
        }
    }
}
