/*
 * Image entry with a path, two id fields, a display type and a stated lock value; isSelect starts
 * false.
 */
package com.ixvafen.byy.beans;

public class MyPhotoBean {
    public String imagepath;
    public String imageId;
    public int type; //显示状态 0只显示左上角删除，1显示选择框，2都不显示
    public boolean isSelect = false;
    public String imgId;
    public int stated; //锁定
}
