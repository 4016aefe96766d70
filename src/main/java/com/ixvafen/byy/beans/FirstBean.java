/*
 * Public-field video entry record; its collect and download flags start false, and its collect
 * count starts at 56 unless overwritten.
 */
package com.ixvafen.byy.beans;

public class FirstBean {
    public String title;
    public String videopath;
    public String imgpath;
    public String imagepath;
    public String dianji;
    public String count;
    public int videoId;
    public int assortId;
    public String assortName;
    public boolean isCollect=false;
    public boolean isDownload=false;
    public int collect=56;

    public int teamId;
    public String teamName;

}
