/*
 * Detail record that combines three VideoBean entries (video, notes and next) with a course list,
 * a comment ArrayBean and integer flags for class, exam, purchase, type, training, collect count
 * and collect state.
 */
package com.ixvafen.byy.beans;

import java.util.ArrayList;

public class VideoDegitalBean {
    /*
    视频
     */
    public VideoBean video;//上面视频详细界面
    public VideoBean notes;
    public ArrayList<VideoBean> course; //套卷，视频资料
    public int classId;
    public int exam;
    public int buyproblems;
    public int type; //收藏讲义缓存区分
    public int buy; //是否购买
    public String className; //文件夹名字
    public int training;
    public int collectnum;
    //收藏标签定义有以下三种：1.代表收藏视频，2代表收藏课件，3收藏问题
    public ArrayBean<CommentBean> comment;
    public VideoBean next;
    public int collect;  //0==1已收藏


}
