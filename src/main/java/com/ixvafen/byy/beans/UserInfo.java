/*
 * Four-string record: time, user name, nick name and image.
 */
package com.ixvafen.byy.beans;

public class UserInfo {
    public String time;
    public String userName;
    public String nickName;
    public String img;
}
