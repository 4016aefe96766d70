package com.ixvafen.byy.practice;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.LianXiActivitys;
import com.ixvafen.byy.activity.SelectNumActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A member who has not bought the question bank opens paid practice. */
public class UnpaidPracticeTest extends PracticeTest {

    @Test
    public void theBuyPopupAndNoQuestions() {
        member(false);
        SelectNumActivity select = start(SelectNumActivity.class, new Intent());
        tap(select.findViewById(R.id.tv_20));
        tap(select.findViewById(R.id.tv_start));
        waitFor("the buy popup", () -> popup() != null);
        View buy = popup().getContentView();
        assertEquals("抱歉，您尚未购买题库", ((TextView) buy.findViewById(R.id.tv_content)).getText().toString());
        assertNull(shadowOf(select).getNextStartedActivity());

        // 教育法律法规 (205) is not free; what the chapter grid (SelectKeMuTwoActivity) starts for it
        LianXiActivitys lianxi = start(new Intent(app, LianXiActivitys.class).putExtra("title", "教育法律法规").putExtra("zhang", "教育法律法规")
                .putExtra("kemu", "综合素质").putExtra("classId", "205").putExtra("type", 0).putExtra("sss", "zhang"), LianXiActivitys.class);
        waitFor("the refusal", () -> "您尚未购买该内容，请先购买".equals(lastToast()));
        assertNull(((ViewPager) lianxi.findViewById(R.id.container)).getAdapter());
        assertEquals(0, lianxi.dtklist.size());
    }
}
