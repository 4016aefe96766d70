package com.ixvafen.byy.practice;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.EveryActivity;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.EveryBean;

import org.junit.Test;

import stubserver.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Daily practice (EveryActivity, opened without extras): answer, analysis, collect, settings, share. */
public class DailyPracticeTest extends PracticeTest {
    /**
     * Option rows and their letter badges, both in A to D order and indexed alike.
     */
    private static final int[] ROWS = {R.id.ll_a, R.id.ll_b, R.id.ll_c, R.id.ll_d};
    private static final int[] LETTERS = {R.id.tv_a, R.id.tv_b, R.id.tv_c, R.id.tv_d};

    @Test
    public void theDaysQuestionShowsAWrongAnswerWithItsAnalysisAndCanBeCollectedRestyledAndShared() {
        Member m = member(false);
        EveryActivity every = start(EveryActivity.class, new Intent());
        waitFor("the day's question", () -> every.everyBean != null);
        EveryBean q = every.everyBean;
        assertTrue(((TextView) every.findViewById(R.id.tv_timu)).getText().toString().contains(q.title));

        // This is the first option whose status is not 1. It throws if the first options are all
        // marked right.
        int wrong = 0;
        while (q.option.get(wrong).status == 1) wrong++;
        // For type 1, rows A and B are tapped; the test relies on that pair not being the answer,
        // since it expects a wrong record.
        if (q.type == 1) {
            tap(every.findViewById(R.id.ll_a));
            tap(every.findViewById(R.id.ll_b));
        } else {
            tap(every.findViewById(ROWS[wrong]));
        }
        tap(every.findViewById(R.id.tv_submit));
        assertEquals(View.VISIBLE, every.findViewById(R.id.ll_jiexi).getVisibility());
        assertEquals(q.answer, ((TextView) every.findViewById(R.id.tv_jiexi)).getText().toString());
        assertEquals(q.anoption, ((TextView) every.findViewById(R.id.tv_true)).getText().toString());
        int right = 0;
        while (q.option.get(right).status != 1) right++;
        // The right option's badge turns green. The red check is made only when a single wrong row
        // was tapped.
        assertEquals(app.getResources().getColor(R.color.theme_green), badge(every, right));
        if (q.type != 1) {
            assertEquals(app.getResources().getColor(R.color.theme_red), badge(every, wrong));
        }
        // The error record arrives asynchronously, and the answer itself is stored with status 0.
        waitFor("the wrong answer in the error book", () -> record(m, Member.ERRORS, "topicId", q.topicId) != null);
        assertEquals(0, record(m, Member.ANSWERS, "topicId", q.topicId).get("status").getAsInt());

        tap(every.findViewById(R.id.iv_collect));
        waitFor("the collected question", () -> "已收藏".equals(lastToast()));
        assertNotNull(record(m, Member.COLLECTIONS, "topicId", q.topicId));

        tap(every.findViewById(R.id.iv_setting));
        View settings = popup().getContentView();
        tap(settings.findViewById(R.id.tv_eighteen));
        assertEquals(18, BaseApp.getModel().getTextSize());
        // getTextSize returns pixels, so 18 sp means 18 × scaledDensity; at a density of 2.0 that
        // is 36.0 px.
        assertEquals(18 * app.getResources().getDisplayMetrics().scaledDensity, ((TextView) every.findViewById(R.id.tv_timu)).getTextSize(), 0.01);
        tap(settings.findViewById(R.id.ll_night));
        assertEquals("night", BaseApp.getModel().getMoshi());
        assertEquals(app.getResources().getColor(R.color.theme_night_bg), ((ColorDrawable) every.findViewById(R.id.snack_layout).getBackground()).getColor());
        // The settings popup is closed before the share popup opens.
        popup().dismiss();

        tap(every.findViewById(R.id.iv_share));
        waitFor("the share popup", () -> popup().getContentView().findViewById(R.id.ll_weixin) != null);
        assertNotNull(popup().getContentView().findViewById(R.id.ll_pyq));
        tap(popup().getContentView().findViewById(R.id.ll_weixin));
        // With no WeChat installed in the test environment, sharing fails with this toast.
        assertEquals("分享失败，请先安装微信", lastToast());
    }

    /** The colour of an option's letter badge. */
    private int badge(EveryActivity every, int option) {
        // The badge colour is the default of the GradientDrawable's colour state list.
        return ((GradientDrawable) every.findViewById(LETTERS[option]).getBackground()).getColor().getDefaultColor();
    }
}
