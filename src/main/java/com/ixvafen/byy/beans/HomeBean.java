/*
 * Pairs one UserInfo with a list of SlideBean entries; either stays null if never set.
 */
package com.ixvafen.byy.beans;

import java.util.ArrayList;

public class HomeBean {
    public UserInfo user;
    public ArrayList<SlideBean> slide;
}
