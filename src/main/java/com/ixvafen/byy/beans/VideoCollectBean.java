package com.ixvafen.byy.beans;

public class VideoCollectBean {
    /*
    视频收藏
     */
}
