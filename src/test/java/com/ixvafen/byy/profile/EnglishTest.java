package com.ixvafen.byy.profile;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.DanCiActivity;
import com.ixvafen.byy.activity.YingYuActivity;
import com.ixvafen.byy.activity.YingYuDegitalActivity;
import com.ixvafen.byy.adapter.YingYuAdapter;
import com.ixvafen.byy.fragment.YingYuFragment;

import org.junit.Test;

import java.util.Arrays;

import stubserver.Member;

import static org.junit.Assert.assertEquals;

/** English words (YingYuActivity, YingYuDegitalActivity, DanCiActivity), part of a bought question bank. */
public class EnglishTest extends MeTabTest {

    /** The word page the pager shows. */
    private YingYuFragment page(YingYuDegitalActivity words) {
        ViewPager pager = (ViewPager) words.findViewById(R.id.container);
        waitFor("the word pages", () -> pager.getAdapter() != null);
        return (YingYuFragment) ((YingYuAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    @Test
    public void wordListsAWordsPageAndTheSearch() {
        Member m = newMember("pw123456", 3);
        server.store().recordPurchase(m.id, "assort", 3);
        signIn(m);
        YingYuActivity english = start(YingYuActivity.class, new Intent());
        waitFor("the counts", () -> !text(english, R.id.tv_duanyu).isEmpty());
        assertEquals(Arrays.asList("共5个", "共2个"), Arrays.asList(text(english, R.id.tv_danci), text(english, R.id.tv_duanyu)));

        english.findViewById(R.id.ll_duanyu).performClick();
        YingYuDegitalActivity phrases = open(nextScreen(english));
        YingYuFragment first = page(phrases);
        assertEquals(2, ((ViewPager) phrases.findViewById(R.id.container)).getAdapter().getCount());
        assertEquals(Arrays.asList("1", "/2", "give up", "2019年考研英语二", "放弃"), texts(first.getView()));

        DanCiActivity search = start(DanCiActivity.class, new Intent());
        RecyclerView list = (RecyclerView) search.findViewById(R.id.recycle_view);
        waitFor("every word", () -> search.adapter.mData.size() == 7);
        ((EditText) search.findViewById(R.id.et_search)).setText("en");
        waitFor("the words found", () -> search.adapter.mData.size() == 2);
        clickRow(list, 1);
        assertEquals(Arrays.asList("benefit", "diligent"), texts(list));
        Intent open = nextScreen(search);
        assertEquals("diligent", open.getStringExtra("search"));
        YingYuDegitalActivity word = open(open);
        assertEquals("adj. 勤奋的", text(page(word).getView(), R.id.tv_content));
    }

    @Test
    public void wordsNeedTheBoughtQuestionBank() {
        signIn(newMember("pw123456", 3));
        YingYuActivity english = start(YingYuActivity.class, new Intent());
        waitFor("the refusal", () -> "您尚未购买该内容，请先购买".equals(lastToast()));
        assertEquals("", text(english, R.id.tv_danci));
    }
}
