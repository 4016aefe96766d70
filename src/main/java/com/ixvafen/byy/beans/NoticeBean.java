/*
 * String record of one notice: id, title, content, add time and member id.
 */
package com.ixvafen.byy.beans;

public class NoticeBean {
    public String noticeId;
    public String title;
    public String content;
    public String addtime;
    public String memberId;
}
