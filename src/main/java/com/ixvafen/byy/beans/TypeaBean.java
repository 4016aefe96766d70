/*
 * Serializable category entry with ids, a name, title and image path; type starts at 0, and haved,
 * videoId and typeb default to zero.
 */
package com.ixvafen.byy.beans;

import java.io.Serializable;

public class TypeaBean implements Serializable {
    public String assortId;
    public String name;
    public String title;
    public String imagepath;
    public int type = 0; //0默认，1锁定
    public int haved;
    public int videoId;
    public String classId;
    public int typeb;
    public String count;
}
