package com.ixvafen.byy.beans;

/**
 * Search result row; the type value decides whether videoId applies.
 */
public class JiShiBean {
    public String name;
    public String title;
    public int total;
    public int type; //定义 1套卷 2题 3听课
    public int videoId; //视频id
}
