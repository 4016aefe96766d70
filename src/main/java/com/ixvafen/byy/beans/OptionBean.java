/*
 * Serializable answer option holding image, text, a local selection flag, a graded status and
 * fill-in text.
 */
package com.ixvafen.byy.beans;

import java.io.Serializable;

public class OptionBean implements Serializable {
    public String img; //选项图片
    public String option;
    public boolean isSelect; //自定义是否选中，一般用来判断点击哪一个选项,非读题用此标签
    public int status; //读题时选项正确与否 1正确，2正确但错选，0错
    public String writing; //填空题内容
}
