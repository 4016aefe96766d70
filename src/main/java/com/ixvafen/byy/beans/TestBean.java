/*
 * Paper record with status, haved, paper ids, num, timing and name, plus a five-valued type code.
 */
package com.ixvafen.byy.beans;

public class TestBean {
    public String status;
    public int haved;
    public String paperesId;
    public String num;
    public String timed;
    public String papersId;
    public String name;
    public int type; //1订单结算2在线习题3模拟考试4真题记录5题库视频学习
}
