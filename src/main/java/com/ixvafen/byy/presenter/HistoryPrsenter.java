/*
 * Declares a presenter for a view of TypeaBean lists and adds no methods of its own.
 */
package com.ixvafen.byy.presenter;

import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.beans.TypeaBean;
import com.ixvafen.byy.view.EntityView;

import java.util.ArrayList;

public class HistoryPrsenter extends BasePresenter<EntityView<ArrayList<TypeaBean>>> {
}
