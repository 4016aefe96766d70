/*
 * Plain string record holding a title, zhang, index, kemu and topic id.
 */
package com.ixvafen.byy.beans;

public class JiXuBean {
    public String title;
    public String zhang;
    public String index;
    public String kemu;
    public String topicId;
}
