/*
 * Holds a user id, phone, name, company, video and image paths, and an integer flg.
 */
package com.ixvafen.byy.beans;

public class BridgeBean {
    public int userid;
    public String phone;
    public String videopath;
    public String name;
    public String company;
    public int flg;
    public String imagepath;
}
