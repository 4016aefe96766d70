/*
 * Public-field record linking a topic id and a class id with a title, name, num, type, haved value
 * and add time.
 */
package com.ixvafen.byy.beans;

public class HistroyBean {
    public String topicId;
    public String num;
    public String title;
    public int type;
    public int haved;
    public String addtime;
    public String classId;
    public String name;
}
