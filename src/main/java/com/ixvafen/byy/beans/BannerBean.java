/*
 * Holds one banner: a numeric Id and an image path.
 */
package com.ixvafen.byy.beans;

public class BannerBean {
    public int Id;
    public String ImagePath;

}
