/*
 * Holds content text and a tel string together with a list of QuestionBean entries.
 */
package com.ixvafen.byy.beans;

import java.util.ArrayList;

public class KeFuBean {
    public String content;
    public String tel;
    public ArrayList<QuestionBean> question;
}
