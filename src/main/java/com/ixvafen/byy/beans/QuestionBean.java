/*
 * Question entry with a title, answer, add time, status, orders value and numeric question id.
 */
package com.ixvafen.byy.beans;

public class QuestionBean {
    public String title;
    public String answer;
    public String addtime;
    public int status;
    public int orders;
    public int questionId;
}
