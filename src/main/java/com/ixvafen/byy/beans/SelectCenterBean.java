/*
 * Shop list entry with ids, a name, status and image path, and integer buy and car flags. It
 * embeds a RechargeBean shop that carries the item's price fields.
 */
package com.ixvafen.byy.beans;

public class SelectCenterBean {

    public String shoplistId;
    public String name;
    public String teamId;
    public String assortId;
    public String classId;
    public String addtime;
    public String status;
    public String imagepath;
    public int buy; //1购买，0未购买
    public RechargeBean shop;

    public int car; //0没购物车1有购物车
}
