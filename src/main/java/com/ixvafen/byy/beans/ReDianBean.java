/*
 * Three-string record: a topic id, its title and a collect value.
 */
package com.ixvafen.byy.beans;

public class ReDianBean {
    public String topicId;
    public String title;
    public String collect;
}
