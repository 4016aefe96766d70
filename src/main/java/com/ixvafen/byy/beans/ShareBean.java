/*
 * Share payload made only of strings: title, content, h5, two image fields, url, logo and intro.
 */
package com.ixvafen.byy.beans;

public class ShareBean {
    public String title;
    public String content;
    public String h5;
    public String imgpath;
    public String img;

    public String url;
    public String logo;
    public String intro;
}
