/*
 * Public-field entry tying a class id and title to a type code, an image path, typea and typeb
 * strings, an assort id and a numeric video id.
 */
package com.ixvafen.byy.beans;

public class IndexBean {
    public String classId;
    public String title;
    public String type; //1公务员2在职考研3事业编4村官5教师6司法;
    public String imgpath;

    public String typea;
    public String typeb;
    public String assortId;
    public int videoId;
}
