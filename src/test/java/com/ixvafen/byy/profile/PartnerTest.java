/*
 * Drives the partner screen and the reminders screen against the stub server. The first test waits
 * for the initial partner list and opens the city picker for a result. It picks a city by touching
 * the side bar, hands the result back and checks that the list narrows to that city's partners,
 * then runs a keyword search. The second test toggles one reminder, then checks both the stored
 * record and what a freshly started screen shows. The partners helper flattens the adapter data to
 * names, so a whole list can be compared in one assertion.
 */
package com.ixvafen.byy.profile;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.CityActivity;
import com.ixvafen.byy.activity.HeZuoActivity;
import com.ixvafen.byy.activity.TimeNoticeActivity;
import com.ixvafen.byy.adapter.HeZuoOneAdapter;
import com.ixvafen.byy.beans.HeZuoBean;
import com.ixvafen.byy.beans.TimeNoticeBean;
import com.ixvafen.byy.widget.WaveSideBar;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Partner institutions by city (HeZuoActivity, CityActivity) and the exam-date reminders (TimeNoticeActivity). */
public class PartnerTest extends MeTabTest {

    /**
     * Reads the adapter's backing list rather than the views, so entries that are not laid out on
     * screen are still included.
     */
    private List<String> partners(HeZuoActivity screen) {
        List<String> names = new ArrayList<>();
        for (HeZuoBean b : screen.heZuoOneAdapter.mData) names.add(b.name);
        return names;
    }

    @Test
    public void partnersOfTheCityChosenOnTheSideBarAndSearched() {
        signIn(newMember("pw123456", 3));
        HeZuoActivity partners = start(HeZuoActivity.class, new Intent());
        // The adapter field is null until the screen has loaded, so reading its size before this
        // wait could throw NullPointerException.
        waitFor("the partners", () -> partners.heZuoOneAdapter != null);
        assertEquals(5, partners.heZuoOneAdapter.mData.size());

        partners.findViewById(R.id.ll_city).performClick();
        // The request is kept so that the picker's result can later be routed back to the same
        // started-for-result call.
        Intent request = startedForResult(partners);
        CityActivity cities = open(request);
        // Waits for all twelve cities, because the side bar cannot scroll to a row the adapter
        // does not hold yet.
        waitFor("the cities", () -> cities.citySelectAdapter.mData.size() == 12);
        WaveSideBar bar = (WaveSideBar) cities.findViewById(R.id.side_bar);
        // Aims at the vertical centre of the seventh of 27 equal slots: for a 2700 px bar, y =
        // 2700 × 6.5 / 27 = 650, midway between the slot edges at 600 and 700.
        float y = bar.getHeight() * (6 + 0.5f) / 27; // "G", the 7th letter
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
        RecyclerView list = (RecyclerView) cities.findViewById(R.id.recycle_view);
        // Lets the scroll triggered by the tap finish before the first visible position is read.
        idle(100);
        int top = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        // The data index is one less than the adapter position, and clickRow below uses the
        // adapter position top, so both refer to the same city.
        assertEquals("广州", cities.citySelectAdapter.mData.get(top - 1).area_name);
        clickRow(list, top);
        assertTrue(cities.isFinishing());
        deliverResult(partners, request, cities);

        // The partner list reloads after the result arrives, so the test polls for the two
        // partners instead of asserting straight away.
        waitFor("the partners of 广州", () -> partners.heZuoOneAdapter.mData.size() == 2);
        assertEquals("广州", text(partners, R.id.tv_city));
        assertEquals(Arrays.asList("广州博学教育", "广州育才教师培训"), partners(partners));

        // Keeping the old adapter lets the wait below require a replaced adapter, so it cannot
        // pass on stale data.
        HeZuoOneAdapter before = partners.heZuoOneAdapter;
        EditText search = (EditText) partners.findViewById(R.id.et_searchsss);
        search.setText("育才");
        shadowOf(partners).setCurrentFocus(search); // the user tapped into the box
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor("the search", () -> partners.heZuoOneAdapter != before && partners.heZuoOneAdapter.mData.size() == 1);
        assertEquals(Arrays.asList("广州育才教师培训"), partners(partners));
    }

    @Test
    public void examDateRemindersAreListedAndSwitched() {
        Member m = newMember("pw123456", 3);
        signIn(m);
        TimeNoticeActivity reminders = start(TimeNoticeActivity.class, new Intent());
        RecyclerView list = (RecyclerView) reminders.findViewById(R.id.recycle_view);
        clickRow(list, 1);
        assertEquals(Arrays.asList("教师资格笔试报名（早上8点提醒）", "教师资格笔试（早上8点提醒）"), texts(list));

        // Adapter position 1 is the second reminder, which the assertions below expect to be
        // stored with timedId 1602.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_open).performClick();
        // The save has not finished when performClick returns, so the confirmation toast is
        // awaited before the stored record is read.
        waitFor("the switch saved", () -> "设置成功".equals(lastToast()));
        JsonObject saved = m.records("reminders").get(0);
        assertEquals(1602, saved.get("timedId").getAsInt());
        assertEquals(1, saved.get("status").getAsInt());

        // A fresh screen is started so that the assertions check what the server returns, not
        // state left in the first screen's adapter.
        TimeNoticeActivity again = start(TimeNoticeActivity.class, new Intent());
        RecyclerView listAgain = (RecyclerView) again.findViewById(R.id.recycle_view);
        clickRow(listAgain, 1);
        List<TimeNoticeBean> shown = again.adapter.mData;
        assertEquals(Arrays.asList(0, 1), Arrays.asList(shown.get(0).status, shown.get(1).status));
        assertEquals(View.GONE, again.findViewById(R.id.iv_kong).getVisibility());
    }
}
