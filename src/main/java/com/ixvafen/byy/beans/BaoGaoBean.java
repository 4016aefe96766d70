/*
 * Serializable record holding score-related strings such as count, allmark, mark, errorlv and
 * rights, together with titles, times, paper and mark ids, and simulationId.
 */
package com.ixvafen.byy.beans;

import java.io.Serializable;

public class BaoGaoBean implements Serializable {
    /**
     * Starts at 0 unless it is assigned.
     */
    public int type = 0;
    public String name;
    public String count;
    public String zong;
    public String allmark;
    public String time;
    public String mark;
    public String paperesId;
    public String papersId;
    public String errorlv;
    public String rights;
    public String title;
    public String addtime;
    public String timed;
    public String markId;
    public int simulationId;
}
