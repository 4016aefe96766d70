/*
 * Course shop entry that keeps both prices as strings, with team and count info, a buyd purchase
 * flag string and a list of tag strings.
 */
package com.ixvafen.byy.beans;

import java.util.ArrayList;

public class NewKeChengBean {
    public String shopId;
    public String name;
    public String oldmoneys;
    public String moneys;
    public String teamId;
    public String count;
    public String assortname;
    public String beizhu;
    public String buyd;//0未购买 1购买
    public ArrayList<String> tag;
}
