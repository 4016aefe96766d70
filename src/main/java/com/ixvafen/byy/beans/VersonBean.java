/*
 * Holds an integer code plus separate content text and value strings for android and ios.
 */
package com.ixvafen.byy.beans;

public class VersonBean {
    public int code;
    public String content_android;
    public String android;
    public String content_ios;
    public String ios;
}
