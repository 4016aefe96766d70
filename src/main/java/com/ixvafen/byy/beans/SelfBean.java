/*
 * Profile summary with a user name, an image, two integer counters and a level flag.
 */
package com.ixvafen.byy.beans;

public class SelfBean {
    public String userName;
    public String img;
    public int collectvideo;
    public int annals;
    public int level; //1会员，0普通
}
