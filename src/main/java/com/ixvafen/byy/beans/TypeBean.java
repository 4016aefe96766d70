/*
 * Serializable category node that nests children of its own type through son, so a tree of any
 * depth can be built. It also carries assort, class, team and shop ids and several local selection
 * flags.
 */
package com.ixvafen.byy.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class TypeBean implements Serializable {
    public String name;
    public String fid;
    public int statusd;
    public boolean isSelect;
    public boolean tiSelect;
    public boolean videoSelect;
    public String orders;
    public String shop;
    public String addtime;
    public int assortId;
    public int classId;
    public int type = 0; //默认0,定义0全部，2包含下级数据，3无下级数据
    /**
     * tiId, shiId and zongId start at 1, 2 and 3, and nothing here changes them, so each instance
     * holds those values unless a caller assigns new ones.
     */
    public int tiId = 1;//题目
    public int shiId = 2; //视屏试听
    public int zongId = 3; //视屏总数

    public ArrayList<TypeBean> son;
    public int status;
    public int teamId;
    public int shopId;
    public int topicstatus; //单地图 1有，0无

    public String topicId;

}
