/*
 * Serializable topic entry holding an answer, title, add time, topic id and haved value.
 */
package com.ixvafen.byy.beans;

import java.io.Serializable;

public class TimeErrorBean implements Serializable {
    public String answer;
    public String title;
    public String addtime;
    public String topicId;
    public int haved;
}
