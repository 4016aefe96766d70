/*
 * Holds one question record with its text, options, stored answer and the user's progress flags.
 * The record can nest a list of sub-questions of its own type. It implements Serializable, so a
 * whole question tree can be serialized as long as its option and nested elements can be
 * serialized too.
 */
package com.ixvafen.byy.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class EveryBean implements Serializable {
    public String readtitleId; //论述题id
    public int topictype; //1听力，2阅读
    public int source;  //1物理学，2政治
    public String topicId;
    public String title;
    public String content;

    public String anoption;//原答案
    public String had; //是否已做1做了0未做

    public String typea;//类型a
    public String collect;
    public String rights;
    public String finishs;//完成
    public int haved; //是否已做1做了0未做
    public int collectd; //是否已收藏1收藏0未收藏
    public String assortment; //是否显示四个选项
    public double right;
    public String className;//解析标题
    public String img;//解析
    public String answer; //答案
    public int type; //是否做过题目，0没做，1做对 2做错
    public int status;//1单选2复选3填空4是非5阅读理解

    public ArrayList<OptionBean> option;

    public String demand; //阅读理解的要求
    public ArrayList<EveryBean> topic;//阅读理解的

    public String articleId;
    public String animg;
    public String count;
    public String times;

    /**
     * Starts as an empty string rather than null, so code that reads the user's answer before one
     * is chosen gets an empty value.
     */
    public String myanswer = "";
}
