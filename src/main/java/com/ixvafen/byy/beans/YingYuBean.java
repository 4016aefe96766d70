/*
 * Serializable record of sentence, content and word text with word id, name, sign, orders and add
 * time. Its type is zero by default, which is the first listed case, until a caller sets it.
 */
package com.ixvafen.byy.beans;

import java.io.Serializable;

public class YingYuBean implements Serializable {
    public String sentence; //例句
    public String content; //内容
    public String word;  //例词
    public String wordId; //例词id
    public String name; //姓名
    public String sign; //真题出处
    public String orders;
    public String addtime;

    public int type; //自定义，通过接口区别，0查表，1查单词以及例句，2单词本收藏相关，3例句收藏相关
}
