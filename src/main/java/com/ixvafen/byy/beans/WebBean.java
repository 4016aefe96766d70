/*
 * Holds an integer Id and UserId with VideoPath and RealName strings, keeping their capitalized
 * names.
 */
package com.ixvafen.byy.beans;

public class WebBean {
    public int Id; //主键
    public String VideoPath;
    public String RealName;
    public int UserId; //登录的用户id
}
