/*
 * Carries a purchasable item's prices, discount strings and start and end window strings, along
 * with a local isSelect flag. It also holds payment request fields: app id, partner id, prepay id,
 * nonce, timestamp, package and sign, plus alipay and orderString strings.
 */
package com.ixvafen.byy.beans;

import com.google.gson.annotations.SerializedName;

public class RechargeBean {
    public int type;
    public String name;
    public String assortId;
    public String shopId;
    /**
     * moneys and oldmoneys are doubles, while the lettered moneysa, moneysb and moneyd values
     * below stay strings and must be parsed before arithmetic.
     */
    public double moneys;
    public String starta;
    public String enda;
    public double oldmoneys;
    public String moneysa;
    public String zhea;
    public int sale;
    public String timed;
    public String addtime;
    public String status;
    public String zhe;

    public String end;
    public String moneysb;
    public String zheb;
    public String endb;
    public int had;
    public String startb;
    public String tel;
    public String moneyd;

    public boolean isSelect;

    public String appid;
    public String partnerid; //商户号
    public String prepayid; //预支付码
    public String noncestr; //随机数
    public String timestamp; //时间戳
    /**
     * Gson maps the key "package" onto this field, because package is a reserved word in Java and
     * cannot be used as a field name.
     */
    @SerializedName("package")
    public String packages;
    public String sign; //签名
    public String alipay;
    public String orderString;
}
