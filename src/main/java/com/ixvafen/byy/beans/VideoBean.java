/*
 * Serializable video record with identity, category, team, status, path and price fields. It nests
 * a comment ArrayBean and a list of further VideoBean items. The no-argument constructor does
 * nothing, so every field starts at its declared default.
 */
package com.ixvafen.byy.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoBean implements Serializable {
    public int videoId;
    public int classId;
    public String assort;
    public String count;
    public String content;
    public String name;
    public String videopath;
    public String dianji;
    public int timed;
    public String shopId;
    public String className;
    public String assortName;
    public String num;


    //新版course增加
    public int pointId;
    public String title;
    public int teamId;
    public String teamName;
    //新版censure增加
    public int classify;

    public int status; //1审核中，2上线，3下线
    public int assortId;
    public int orders;
    public int type;

    //home最新资料
    public String imagepath;
    public String imgpath;

    //自定义本地路径用于下载识别
    public String locationVideo;
    public int news = 0; //默认0 不是最新，1最新
    public int had;
    public String addtime;
    public String moneys;
    //自定义条目
    public ArrayBean<CommentBean> comment;
    /**
     * Holds more VideoBean objects, so a record can carry a nested list of entries of its own
     * type.
     */
    public ArrayList<VideoBean> videoBeanArrayList; //置顶课件

    /**
     * Leaves every field at its default: objects null, ints zero, and news at its declared 0.
     */
    public VideoBean() {

    }
}
