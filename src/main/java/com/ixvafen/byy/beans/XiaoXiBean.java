/*
 * Pairs a msg_content string with a title string.
 */
package com.ixvafen.byy.beans;

public class XiaoXiBean {
    public String msg_content;
    public String title;
}
