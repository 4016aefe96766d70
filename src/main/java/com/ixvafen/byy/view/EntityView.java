package com.ixvafen.byy.view;

import com.ixvafen.byy.base.BaseView;

/**
 * A screen that shows one object loaded by its presenter.
 */
public interface EntityView<T> extends BaseView {
    void model(T model);
}
