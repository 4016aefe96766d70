/*
 * Holds one about-text record: type, parameter id, content, add time and status.
 */
package com.ixvafen.byy.beans;

public class AboutBean {
    public String type;
    public String parameterId;
    public String content;
    public String addtime;
    public int status;
}
