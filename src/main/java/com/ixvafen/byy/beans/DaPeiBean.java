/*
 * Holds one assort entry: name, ids, order, status, add time, a child list of TypeBean, and UI
 * flags.
 */
package com.ixvafen.byy.beans;

import java.util.ArrayList;

public class DaPeiBean {
    /**
     * isShow, videoSelect and tiSelect default to false and are separate from the other data
     * fields.
     */
    public boolean isShow;
    public String name;
    public boolean videoSelect;
    public boolean tiSelect;
    public int assortId;
    public String fid;
    public String orders;
    public int status;
    public String addtime;
    public String topicId;
    public ArrayList<TypeBean> son;

}
