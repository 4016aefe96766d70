/*
 * Checks server rules that the main screen's features rest on, mostly by posting encrypted args
 * straight to the API through MainTestBase.call and reading members' records from the server
 * store. Each test seeds the store directly, with notices, wrong answers or purchases, then
 * compares what the endpoints report before and after. Only the unread-mark test opens a screen,
 * to see the course tab show the mark before the notices are read.
 */
package com.ixvafen.byy.main;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvafen.byy.R;
import com.ixvafen.byy.fragment.MyClassFragment;
import com.ixvafen.byy.utils.AESCrypt;

import org.junit.Test;

import java.net.URLEncoder;

import stubserver.Json;
import stubserver.Member;
import stubserver.SearchApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules the main screen's jobs rest on: the unread mark, the error book's purchase check, paging, history and pages. */
public class MainRulesTest extends MainTestBase {

    @Test
    public void theUnreadMarkStaysUntilTheNoticesAreRead() throws Exception {
        Member m = newMember("pw123456", 3);
        // main signs the member in and opens the main screen; tab selects the course centre and
        // returns its fragment.
        View centre = tab(main(m), COURSES, MyClassFragment.class).getView();
        // A fresh member has unread notices, so tv_dian turns visible once the server answers.
        waitFor("the unread mark", () -> centre.findViewById(R.id.tv_dian).getVisibility() == View.VISIBLE);
        // Fetching the notice list marks the notices read: tuisong's movementa is 0 straight
        // after.
        call("api.php/Ability/notice", "memberId", m.id, "p", 1, "count", 20);
        assertEquals(0, call("api.php/Test/tuisong", "memberId", m.id).getAsJsonObject("data").get("movementa").getAsInt());
        // A notice added after the list was read makes movementa 1 again.
        JsonObject mine = server.store().add("notice", Json.obj("noticeId", server.store().nextId("notice", "noticeId"),
                "memberId", m.id, "title", "考试提醒", "content", "距考试还有 30 天。", "addtime", "2099-01-01 08:00:00"));
        assertEquals(1, call("api.php/Test/tuisong", "memberId", m.id).getAsJsonObject("data").get("movementa").getAsInt());
        // A page of count 1 returns this new notice as its first item.
        assertEquals("考试提醒", call("api.php/Ability/notice", "memberId", m.id, "p", 1, "count", 1)
                .getAsJsonObject("data").getAsJsonArray("content").get(0).getAsJsonObject().get("title").getAsString());
        // The server and its store are kept across tests, so the added notice is removed again.
        server.store().array("notice").remove(mine);
    }

    @Test
    public void theErrorBookNeedsTheCategoryBoughtAndKeepsToIt() throws Exception {
        Member m = newMember("pw123456", 3);
        // Two wrong answers exist before any purchase, so the 402s below come from the purchase
        // check, not from an empty book.
        m.records(Member.ERRORS).add(Json.obj("topicId", 1001));
        m.records(Member.ERRORS).add(Json.obj("topicId", 1008));
        assertEquals(402, call("api.php/Mistake/types", "memberId", m.id).get("code").getAsInt());
        server.store().recordPurchase(m.id, "assort", 1);
        // Buying category 1 does not open the book of a category-3 member; the bought category
        // must be the member's own.
        assertEquals("another category bought", 402, call("api.php/Mistake/types", "memberId", m.id).get("code").getAsInt());
        server.store().recordPurchase(m.id, "assort", 3);
        // With category 3 bought, both wrong answers fall in one group, whose first child is topic
        // 1001.
        JsonArray groups = call("api.php/Mistake/types", "memberId", m.id).getAsJsonArray("data");
        assertEquals(1, groups.size());
        assertEquals("1001", groups.get(0).getAsJsonObject().getAsJsonArray("son").get(0).getAsJsonObject().get("topicId").getAsString());
        // Topic 1002 is not among the member's errors, so its deletion is refused with 400 and
        // both records remain.
        assertEquals(400, call("api.php/Test/del_error", "memberId", m.id, "topicId", 1002).get("code").getAsInt());
        assertEquals(2, m.records(Member.ERRORS).size());
    }

    @Test
    public void listsPageHistoryKeepsEachWordOnceAndPagesFollowTheirIds() throws Exception {
        Member m = newMember("pw123456", 3);
        // p 2 with pages 1 means one row per page: count is the total of 4 lessons, and the single
        // row is the second lesson.
        JsonObject second = call("api.php/Index/video_homepages", "memberId", m.id, "assortId", 3, "type", 1, "p", 2, "pages", 1).getAsJsonObject("data");
        assertEquals(4, second.get("count").getAsInt());
        assertEquals("学生观与教师观", second.getAsJsonArray("content").get(0).getAsJsonObject().get("title").getAsString());
        // 行测 is searched twice and 申论 once; the history keeps two entries, with 行测 at index 0.
        for (String word : new String[]{"行测", "申论", "行测"}) call("api.php/Homepage/search", "memberId", m.id, "search", word, "p", 1, "pages", 100);
        assertEquals(2, m.records(SearchApi.HISTORY).size());
        assertEquals("行测", m.records(SearchApi.HISTORY).get(0).get("name").getAsString());

        // detailoutfit takes its encrypted args in the query string, not in a POST body.
        String outfit = URLEncoder.encode(AESCrypt.getInstance().encrypt("{\"id\":\"1201\"}"), "UTF-8");
        assertTrue(get("api.php/Second/detailoutfit?args=" + outfit).contains("北京启航教育"));
        // The other HTML pages take a plain id parameter.
        assertTrue(get("api.php/Homepage/videointro?id=601").contains("系统讲解《综合素质》全部考点。"));
        assertTrue(get("api.php/Homepage/teacherintro?id=602").contains("张老师"));
        assertTrue(get("api.php/Homepage/advert?id=712").contains("名师课程上新"));
        // share_hfive returns a full link; cutting off baseUrl leaves the path that get expects.
        String shared = call("api.php/Video/share_hfive", "memberId", m.id, "videoId", "621").getAsJsonObject("data").get("h5").getAsString();
        assertTrue(get(shared.substring(server.baseUrl().length())).contains("素质教育的内涵与要求。"));
        // A slide id with no entry gives 404, which get returns as the text "HTTP 404" rather than
        // throwing.
        assertEquals("HTTP 404", get("api.php/Homepage/slide?id=799"));
    }
}
