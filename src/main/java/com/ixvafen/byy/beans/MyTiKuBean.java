/*
 * Category entry with an id, a name and a three-valued status, plus a local isSelect flag.
 */
package com.ixvafen.byy.beans;

public class MyTiKuBean {
    public int assortId;
    public String name;
    public int status; //1已在我的题库里，2无法点击，3未在我的题库里

    public boolean isSelect;//判断是否选中添加至我的题库，我的题库里面不需要用到
}
