/*
 * Binds an EntityView of WebBean to BasePresenter and adds no requests of its own.
 */
package com.ixvafen.byy.presenter;

import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.beans.WebBean;
import com.ixvafen.byy.view.EntityView;

public class WebUrlPresenter extends BasePresenter<EntityView<WebBean>>{
}
