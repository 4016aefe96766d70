/*
 * Holds one comment: ids, image, user name, content and add time. Through son it can hold child
 * CommentBean entries of the same shape.
 */
package com.ixvafen.byy.beans;

import java.util.ArrayList;

public class CommentBean {
    public int commentId;
    public int memberId;
    public int teamId;
    public String img;
    public int videoId;
    public String userName;
    public String content;
    public String addtime;
    public int fid;
    public int memId;
    /**
     * Child comments; fid and memId sit alongside, and their meaning is not set here.
     */
    public ArrayList<CommentBean> son;
}
