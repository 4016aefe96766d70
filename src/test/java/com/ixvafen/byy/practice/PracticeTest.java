package com.ixvafen.byy.practice;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.ixvafen.byy.AppTest;
import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.DaTiKaActivity;
import com.ixvafen.byy.base.BaseApp;

import java.util.List;

import stubserver.Json;
import stubserver.Member;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the practice tests: a signed-in member of the primary-teacher category (3). */
public abstract class PracticeTest extends AppTest {

    /** A signed-in member of category 3, with its question bank bought when paid. */
    protected Member member(boolean paid) {
        Member m = newMember("pw123456", 3);
        signIn(m);
        // what the home screen sets on its first display
        BaseApp.getModel().setMoshi("day");
        BaseApp.getModel().setBeiti("no");
        BaseApp.getModel().setTextSize(14);
        if (paid) {
            server.store().recordPurchase(m.id, "assort", 3);
        }
        return m;
    }

    /** A click, then the main looper runs (views bound by ButterKnife ignore a click in the same frame as the last). */
    protected void tap(View view) {
        view.performClick();
        idle(50);
    }

    /** Page i of a question pager, shown. */
    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F page(ViewPager pager, int i) {
        pager.setCurrentItem(i);
        idle(300);
        return (F) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    /** Taps option row i of a question page's option list. */
    protected void choose(Fragment page, int i) {
        RecyclerView options = (RecyclerView) page.getView().findViewById(R.id.recycle_view);
        waitFor("option " + i, () -> {
            options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            options.layout(0, 0, 1080, options.getMeasuredHeight());
            return options.findViewHolderForAdapterPosition(i) != null;
        });
        tap(options.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ll_item));
    }

    /** Opens the practice screen's answer card, taps a cell and hands the card's result back. */
    protected void answerCardCell(Activity screen, int cell) {
        tap(screen.findViewById(R.id.iv_datika));
        Intent sheetIntent = nextScreen(screen);
        DaTiKaActivity sheet = start(DaTiKaActivity.class, sheetIntent);
        clickRow((RecyclerView) sheet.findViewById(R.id.recycle_view), cell);
        shadowOf(screen).receiveResult(sheetIntent, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        idle(300);
    }

    protected PopupWindow popup() {
        return shadowOf(app).getLatestPopupWindow();
    }

    /** The member's record of that list whose field has the value, or null. */
    protected JsonObject record(Member m, String list, String field, Object value) {
        List<JsonObject> records = m.records(list);
        synchronized (server.store()) {
            for (JsonObject r : records) if (Json.same(r, field, value)) return r;
        }
        return null;
    }
}
