package com.ixvafen.byy.view;

import com.ixvafen.byy.base.BaseView;

import java.util.List;

/**
 * A screen that shows a paged list loaded by its presenter.
 */
public interface ArrayView<M> extends BaseView {
    /**
     * list holds one loaded page of rows, and count is passed along with it.
     */
    void addNews(List<M> list, int count);

    void loadData();

    void showProgress();

    void hideProgress();
}
