/*
 * Serializable all-string entry that combines topic fields (answer, title, topic id) with class
 * fields (class id, name, count, lvs, lv).
 */
package com.ixvafen.byy.beans;

import java.io.Serializable;

public class TypecBean implements Serializable {
    public String answer;
    public String title;
    public String addtime;
    public String topicId;
    public String classId;
    public String name;
    public String count;
    public String lvs;
    public String lv;
}
