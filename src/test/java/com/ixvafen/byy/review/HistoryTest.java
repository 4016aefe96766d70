/*
 * Seeds three answers and one handed-in paper record for a paid member and opens them again from
 * the history menu. The paper list must show the title and question count and reopen the paper in
 * history mode. The answered-questions path goes through the kind menu and a per-subject list to a
 * list of answered questions. The view button there opens one question with isover expected at 1,
 * where ErrorBookTest expects 0 when a wrong answer is practised again.
 */
package com.ixvafen.byy.review;

import android.content.Intent;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.CuoTiSelectActivity;
import com.ixvafen.byy.activity.HistoryActivity;
import com.ixvafen.byy.activity.HistoryTwoActivity;
import com.ixvafen.byy.activity.HistroyTiMuActivity;
import com.ixvafen.byy.activity.LianXiActivitys;
import com.ixvafen.byy.activity.TestActivity;
import com.ixvafen.byy.fragment.CuoTiFragment;

import org.junit.Test;

import java.util.Arrays;

import stubserver.Json;
import stubserver.Member;

import static org.junit.Assert.assertEquals;

/** History: the papers handed in and the questions answered, opened again. */
public class HistoryTest extends ReviewTest {

    @Test
    public void pastSessionsAreListedAndOpenedAgain() {
        Member m = member();
        answer(m, 1001, 1, "2024-09-01 10:00:00");
        answer(m, 1003, 0, "2024-09-01 10:01:00");
        answer(m, 1006, 1, "2024-09-01 10:02:00");
        // Written under the store lock like the answers; papersId 311 and count 3 reappear in the
        // row text and in the Intent checked below.
        synchronized (server.store()) {
            m.records(Member.HISTORY).add(Json.obj("markId", 1, "name", "2023年上半年《综合素质》真题", "papersId", 311, "count", 3,
                    "rights", 1, "mark", 33, "addtime", "2024-09-01 10:05:00"));
        }
        CuoTiFragment book = (CuoTiFragment) tab(ERRORS);
        HistoryActivity history = open(book.getView().findViewById(R.id.ll_lishi), book.getActivity(), HistoryActivity.class);

        TestActivity papers = open(history.findViewById(R.id.ll_test), history, TestActivity.class);
        // subList(0, 2) keeps the title and the count line and ignores the row's other texts.
        assertEquals(Arrays.asList("2023年上半年《综合素质》真题", "本卷共3题，时间120分"), rows(list(papers), 1).subList(0, 2));
        tap(row(list(papers), 0));
        Intent paper = nextScreen(papers);
        assertEquals(LianXiActivitys.class.getName(), paper.getComponent().getClassName());
        // papersId travels as a string while type is an int, so each extra is read with its
        // matching getter.
        assertEquals(Arrays.asList("311", "history", 2), Arrays.asList(paper.getStringExtra("papersId"), paper.getStringExtra("history"), paper.getIntExtra("type", 0)));

        CuoTiSelectActivity kinds = open(history.findViewById(R.id.ll_timu), history, CuoTiSelectActivity.class);
        HistroyTiMuActivity subjects = open(kinds.findViewById(R.id.ll_xuanze), kinds, HistroyTiMuActivity.class);
        // Two of the three answers fall in the first subject and one in the second, giving counts
        // of 2 and 1, so right answers are counted here as well.
        assertEquals(Arrays.asList("综合素质", "(2)", "教育教学知识与能力", "(1)"), rows(list(subjects), 2));
        tap(row(list(subjects), 0));
        Intent done = nextScreen(subjects);
        assertEquals(Arrays.asList("综合素质", "103"), Arrays.asList(done.getStringExtra("title"), done.getStringExtra("paperId")));
        // Starting the captured Intent passes its title and paperId extras on to the
        // answered-questions screen.
        HistoryTwoActivity answered = start(HistoryTwoActivity.class, done);
        assertEquals("教师职业道德的核心是爱岗敬业。", rows(list(answered), 2).get(0));
        tap(row(list(answered), 1).findViewById(R.id.tv_chakan));
        Intent again = nextScreen(answered);
        assertEquals(Arrays.asList("历史练习", "1001", 5, 1), Arrays.asList(again.getStringExtra("title"),
                again.getStringExtra("topicId"), again.getIntExtra("type", 0), LianXiActivitys.isover));
    }
}
