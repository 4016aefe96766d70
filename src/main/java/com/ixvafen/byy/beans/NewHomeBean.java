/*
 * Bundles a slide list, four MyPhotoBean advert slots and a list of TypeaBean categories into one
 * record; any part left unset stays null.
 */
package com.ixvafen.byy.beans;

import java.util.ArrayList;

public class NewHomeBean {
    public ArrayList<SlideBean> slide;
    public MyPhotoBean advertone;   //轮播图
    public MyPhotoBean adverttwo;   //第二个imgview广告，index 0
    public MyPhotoBean advertthree;   //第三个可能开考时间引导，index 1
    public MyPhotoBean advertfour;   //第四个套卷栏目引导,index 2

    public ArrayList<TypeaBean> assort;
}
