/*
 * Slide entry with an id, image path, content, add time, status, have value and lock state.
 */
package com.ixvafen.byy.beans;

public class SlideBean {
    public String slideId;
    public String imagepath;
    public String content;
    public String addtime;
    public String status;
    public int have;
    public int stated; //锁定
}
