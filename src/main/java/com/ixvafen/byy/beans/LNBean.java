/*
 * All-string record of a paper id with its name, status and add time.
 */
package com.ixvafen.byy.beans;

public class LNBean {
    public String status;
    public String paperId;
    public String name;
    public String addtime;
}
