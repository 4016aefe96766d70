/*
 * Holds one word record: wordId, name, type, content, add time, sign and order strings.
 */
package com.ixvafen.byy.beans;

public class DanCiBean {
    public String wordId;
    public String name;
    public String type;
    public String content;
    public String addtime;
    public String sign;
    public String orders;
}
