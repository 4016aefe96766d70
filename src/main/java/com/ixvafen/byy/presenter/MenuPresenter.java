/*
 * Declares a MenuBean EntityView presenter with no members of its own.
 */
package com.ixvafen.byy.presenter;

import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.beans.MenuBean;
import com.ixvafen.byy.view.EntityView;

public class MenuPresenter extends BasePresenter<EntityView<MenuBean>> {
}
