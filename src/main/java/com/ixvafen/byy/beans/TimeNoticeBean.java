/*
 * Timed entry with an id, name, time, status and type, plus an isOpen flag that starts false.
 */
package com.ixvafen.byy.beans;

public class TimeNoticeBean {
    public String timedId;
    public String name;
    public String timed;
    public String addtime;
    public int status;
    public int type;
    public boolean isOpen = false;
}
