/*
 * Seeds four answers for a paid member, three wrong and one right, and checks the wrong ones in
 * the error book. The by-time list must show two question texts in order and leave out two others.
 * Practising a row must open the practice screen for that question. The by-subject page must count
 * one per subject. Deleting a row after confirming in a popup must remove it from the server's
 * records and from the list.
 */
package com.ixvafen.byy.review;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.CuoTiSelectActivity;
import com.ixvafen.byy.activity.KeMuErrorActivity;
import com.ixvafen.byy.activity.LianXiActivitys;
import com.ixvafen.byy.activity.MyErrorActivity;
import com.ixvafen.byy.fragment.CuoTiFragment;

import org.junit.Test;

import java.util.Arrays;

import stubserver.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The error book: wrong answers by time and by subject, practised again, removed. */
public class ErrorBookTest extends ReviewTest {

    @Test
    public void wrongAnswersAreListedPractisedAgainAndRemoved() {
        Member m = member();
        // The last answer is a day later than the others, which makes it the newest entry.
        answer(m, 1003, 0, "2024-09-01 10:00:00");
        answer(m, 1001, 1, "2024-09-01 10:01:00");
        answer(m, 1008, 0, "2024-09-01 10:02:00");
        answer(m, 1006, 0, "2024-09-02 10:00:00");
        CuoTiFragment book = (CuoTiFragment) tab(ERRORS);
        CuoTiSelectActivity kinds = open(book.getView().findViewById(R.id.ll_mycuoti), book.getActivity(), CuoTiSelectActivity.class);
        MyErrorActivity errors = open(kinds.findViewById(R.id.ll_xuanze), kinds, MyErrorActivity.class);

        RecyclerView byTime = (RecyclerView) errors.findViewById(R.id.recycle_view);
        // The texts are joined with | so that indexOf can compare positions, and the joined text
        // also serves as the failure message.
        String text = String.join("|", rows(byTime, 2));
        assertTrue(text, text.indexOf("提出“泛智教育”思想") < text.indexOf("教师职业道德的核心") && !text.contains("素质教育的核心") && !text.contains("拖泥带水"));

        // Row 0 is expected to open question 1006, the newest wrong answer, so the by-time list
        // puts the latest first.
        tap(row(byTime, 0).findViewById(R.id.tv_enter));
        Intent again = nextScreen(errors);
        assertEquals(LianXiActivitys.class.getName(), again.getComponent().getClassName());
        assertEquals(Arrays.asList("我的错题", "1006", 5, 0), Arrays.asList(again.getStringExtra("title"),
                again.getStringExtra("topicId"), again.getIntExtra("type", 0), LianXiActivitys.isover));

        tap(errors.findViewById(R.id.tv_kemu));
        // The by-subject list is read from the second fragment, index 1, once its tab has been
        // tapped.
        RecyclerView bySubject = (RecyclerView) errors.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycle_view);
        assertEquals(Arrays.asList("综合素质", "(1)", "教育教学知识与能力", "(1)"), rows(bySubject, 2));
        tap(row(bySubject, 0));
        KeMuErrorActivity subject = start(KeMuErrorActivity.class, nextScreen(errors));
        assertTrue(rows(list(subject), 1).get(0).contains("教师职业道德的核心"));

        // The test switches back to the by-time page first, because byTime is the list that the
        // delete tap and the final wait refer to.
        tap(errors.findViewById(R.id.tv_time));
        tap(row(byTime, 0).findViewById(R.id.tv_del));
        PopupWindow ask = shadowOf(app).getLatestPopupWindow();
        tap(ask.getContentView().findViewById(R.id.tv_go));
        // Three wrong answers were seeded (1003, 1008 and 1006), so one removal leaves 2 records.
        waitFor("the removal", () -> m.records(Member.ERRORS).size() == 2);
        waitFor("the list again", () -> !String.join("|", texts(byTime)).contains("泛智教育"));
    }
}
