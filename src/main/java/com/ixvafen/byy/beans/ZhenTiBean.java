/*
 * All-string paper record with name, dianji, add time, timed, two paper ids, status and num.
 */
package com.ixvafen.byy.beans;

public class ZhenTiBean {
    public String name;
    public String dianji;
    public String addtime;
    public String timed;
    public String papersId;
    public String paperId;
    public String status;
    public String num;
}
