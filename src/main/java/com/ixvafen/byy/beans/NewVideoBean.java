/*
 * Video course record with prices, gift, duration, end time, purchase and collect flags, and a
 * list of ClassBean entries. Duration is the only field with a getter and setter. Both methods
 * read and write the public field directly, so direct field access and the accessors always see
 * the same value.
 */
package com.ixvafen.byy.beans;

import java.util.ArrayList;

public class NewVideoBean {
    public String videoId;
    public String imagepath;
    public String videopath;
    public String name;
    public String oldmoneys;
    public String moneys;
    public String gift;
    public int duration;//1年；10个月；12季度
    public String endtime;
    public String server;
    public int timed; //总共多长时间
    public int had; //是否购买 0未购买1购买
    public String count; //讲义
    public ArrayList<ClassBean> classs;

    public int collectd; //是否收藏0收藏1未收藏

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }


}
