package com.ixvafen.byy.practice;

import com.ixvafen.byy.beans.BaoGaoBean;
import com.ixvafen.byy.network.ApiService;
import com.ixvafen.byy.network.BaseEntityRes;
import com.ixvafen.byy.network.Net;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import stubserver.Json;
import stubserver.Member;

import static org.junit.Assert.assertEquals;

/** The rules the practice screens rest on, through the app's own ApiService. */
public class PracticeRulesTest extends PracticeTest {
    /**
     * Calls go through the app's service to the stub server; toBlocking().first() waits for the
     * single response.
     */
    private final ApiService api = Net.getService();

    @Test
    public void paidPapersOpenWithTheCategoryOrThePaperItself() throws Exception {
        Member m = member(false);
        // Without a purchase, both paper kinds answer with code 402.
        assertEquals(402, api.testexam(args(m, "papersId", 312)).toBlocking().first().code);
        assertEquals(402, api.testsimulation(args(m, "simulationId", 412)).toBlocking().first().code);
        // Buying the paper opens paper 312; buying category 3 opens simulation 412.
        server.store().recordPurchase(m.id, "paper", 312);
        assertEquals(2, api.testexam(args(m, "papersId", 312)).toBlocking().first().data.content.size());
        server.store().recordPurchase(m.id, "assort", 3);
        assertEquals(2, api.testsimulation(args(m, "simulationId", 412)).toBlocking().first().data.content.size());
        // A hand-in for an unknown paper gets code 400 and this message.
        BaseEntityRes<?> unknown = api.back(args(m, "json", "[]", "papersId", 999, "time", "00:10")).toBlocking().first();
        assertEquals(400, unknown.code);
        assertEquals("试卷不存在", unknown.msg);
    }

    @Test
    public void anAnswerSentAloneAndAgainAtTheHandInCountsOnce() throws Exception {
        Member m = member(false);
        String wrong = "[{\"topicId\":1002,\"status\":0}]";
        // Without a "time" value, the call records one answer, and the question then reads as done
        // ("had" is "1").
        api.back(args(m, "json", wrong, "type", 4, "types", 0)).toBlocking().first();
        assertEquals("1", api.testone(args(m, "topicId", 1002)).toBlocking().first().data.had);
        // With a "time" value, the same call is a hand-in; its only answer is wrong, so mark is
        // "0".
        BaoGaoBean handIn = api.back(args(m, "json", wrong, "type", 4, "types", 0, "time", "00:30")).toBlocking().first().data;
        assertEquals("0", handIn.mark);
        assertEquals(Json.str(m.records(Member.HISTORY).get(0), "markId"), handIn.markId);
        // The repeated answer is not stored twice. The existing answer takes the hand-in's markId,
        // and the error count stays at 1.
        assertEquals(1, m.records(Member.ANSWERS).size());
        assertEquals(handIn.markId, Json.str(m.records(Member.ANSWERS).get(0), "markId"));
        assertEquals(1, Json.integer(record(m, Member.ERRORS, "topicId", 1002), "num", 0));
        assertEquals("1", api.testone(args(m, "topicId", 1002)).toBlocking().first().data.had);
        // A later answer sent on its own counts again, taking num to 2.
        api.back(args(m, "json", wrong, "type", 4, "types", 0)).toBlocking().first();
        assertEquals(2, Json.integer(record(m, Member.ERRORS, "topicId", 1002), "num", 0));
    }

    @Test
    public void aRemovedCollectionIsNoLongerCollected() throws Exception {
        Member m = member(false);
        // Type 1 adds a collection and type 2 removes it, as both testone and the subject list
        // show.
        api.collect(args(m, "topicId", 1003, "type", 1)).toBlocking().first();
        assertEquals(1, api.testone(args(m, "topicId", 1003)).toBlocking().first().data.collectd);
        assertEquals(1, api.topic_collection(args(m, "classId", 103, "type", 2)).toBlocking().first().data.content.size());
        api.collect(args(m, "topicId", 1003, "type", 2)).toBlocking().first();
        assertEquals(0, api.testone(args(m, "topicId", 1003)).toBlocking().first().data.collectd);
        assertEquals(0, api.topic_collection(args(m, "classId", 103, "type", 2)).toBlocking().first().data.content.size());
    }

    /** The encrypted "args" the presenters send: memberId and the pairs given. */
    private Map<String, Object> args(Member m, Object... pairs) throws Exception {
        Map<String, Object> p = new HashMap<>();
        p.put("memberId", m.id);
        // Pairs alternate key and value. An odd count throws, and a "memberId" pair overrides the
        // member's id.
        for (int i = 0; i < pairs.length; i += 2) p.put((String) pairs[i], pairs[i + 1]);
        Map<String, Object> map = new HashMap<>();
        // The whole map goes as one encrypted JSON string under "args".
        map.put("args", StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(StringUtil.toJson(p))));
        return map;
    }
}
