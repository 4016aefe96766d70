/*
 * All-string score record holding zong, mark, errorlv, timing fields, rights, allmark, member and
 * paper ids; numeric-looking values stay text and must be parsed before any arithmetic.
 */
package com.ixvafen.byy.beans;

public class ScoreBean {
    public String zong;
    public String mark;
    public String errorlv;
    public String timed;
    public String rights;
    public String allmark;
    public String name;
    public String addtime;
    public String memberId;
    public String time;
    public String markId;
    public String papersId;
    public String paperesId;
}
