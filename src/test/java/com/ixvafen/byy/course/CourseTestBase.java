package com.ixvafen.byy.course;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvafen.byy.AppTest;
import com.ixvafen.byy.activity.VideoDegitalsActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubserver.Member;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the course tests: a signed-in member, lists, texts, popups and the lesson page. */
public abstract class CourseTestBase extends AppTest {

    /** A signed-in member of the category 小学教师资格 (3). */
    protected Member member() {
        // Password "pw123456", category 3; signIn makes this the app's current member.
        Member m = newMember("pw123456", 3);
        signIn(m);
        return m;
    }

    /** The lesson page as the lesson lists open it (MyKeChengDegitalActivity, ZiXunAdapter), once loaded. */
    protected ActivityController<VideoDegitalsActivity> lesson(int videoId) {
        // Only videoId picks the lesson; the other extras are fixed to the values the lesson lists
        // send.
        Intent intent = new Intent(app, VideoDegitalsActivity.class).putExtra("videoId", videoId).putExtra("teamId", 3)
                .putExtra("classId", 103).putExtra("zhangjie", 2).putExtra("type", 1).putExtra("leixing", 2);
        ActivityController<VideoDegitalsActivity> c = Robolectric.buildActivity(VideoDegitalsActivity.class, intent).setup();
        // setup() returns before the detail answer arrives; the page is usable only once
        // videoDegitalBean is set.
        waitFor("the lesson", () -> c.get().videoDegitalBean != null);
        return c;
    }

    protected RecyclerView list(View root, int id) {
        return (RecyclerView) root.findViewById(id);
    }

    /** Waits for the list to hold at least n rows. */
    protected RecyclerView rows(View root, int id, int n) {
        RecyclerView list = list(root, id);
        // The adapter stays null until the first answer, and at least n rows is enough, so more
        // rows also pass.
        waitFor(n + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= n);
        return list;
    }

    /** The texts of the list's rows once it is laid out on a phone's screen. */
    protected List<String> shown(RecyclerView list) {
        // A RecyclerView creates no row views until measured and laid out, so texts() would be
        // empty without this; rows beyond 1920 pixels stay uncreated.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return texts(list);
    }

    /** The first text view under v showing text. */
    protected static View byText(View v, String text) {
        // This is a depth-first, parent-before-children search that needs the whole text to match,
        // and it returns null when nothing matches.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = byText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The content of the popup shown last. */
    protected View popup() {
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }
}
