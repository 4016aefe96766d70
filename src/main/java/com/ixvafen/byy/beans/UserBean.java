/*
 * User record that extends ErrorBean, so it carries whatever ErrorBean defines in addition to its
 * own fields. Its own fields cover login and token data, contact and profile details, membership
 * flags, counters and region fields. It has no logic of its own. Callers must parse string values
 * such as moneys, right and levelnum before comparing or computing with them.
 */
package com.ixvafen.byy.beans;

public class UserBean extends ErrorBean {

    public String timed;
    public String timeds;
    public int movementa; //是否为普通会员0不是1是 type b
    public int movementb; //是否为专家0不是1是 type a
    public String ios;
    public String android;

    /**
     * memberId is an int here, while NoticeBean and ScoreBean keep memberId as a string, so
     * converting between them needs a parse or format step.
     */
    public int memberId;
    public String code;
    public String userName;
    public String password;
    public String passwords;
    public String alipay;
    public int bar;
    public int bang;
    public String education;
    public String moneys;
    public String addtime;
    /**
     * status is a string, so its codes are compared as text rather than as numbers, unlike power
     * just below.
     */
    public String status; //0正常1锁定2管理员
    public String tels;
    public String img;
    public int power; //用户权限1明星2专家
    public String remarkstatus;
    public String fate;
    public String rightlv;
    public String intro;

    public String imgpath;

//内容在用户信息内
    public String title;

    public String tel;
    public String trueName;
    public String sex;
    public String nickName;
    public String birthday;
    public String city;
    public String telId;
    public String level;//1会员
    /**
     * Because levelnum is a string, any expiry check against it needs parsing first.
     */
    public String levelnum;//到几号 level==1时判断是否到期
    public String token;
    public String h5;

    public int papers;
    public int simulation;
    public String right;//正确率
    public String texttime; //和timed相差时间
    public String background; //背景

    public int assortId;
    public int nums; //消息通知未读数
    public String province;
    public String carea; //市二级地区
    public String careb; // 区三级地区
    public String edutype; //是否提交了备注
    public String remarks; //备注
    public String names; //名字

    public String carec; //分区 0北部 1南部 2沿海
    public String cared; //机构3ID
    public String caree; //机构3名字

    public String idcard;
    public String school;
}
