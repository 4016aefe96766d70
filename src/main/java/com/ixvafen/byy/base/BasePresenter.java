/*
 * Holds the view that attachView stores, for subclasses to use.
 */
package com.ixvafen.byy.base;

public abstract class BasePresenter<V> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }
}
