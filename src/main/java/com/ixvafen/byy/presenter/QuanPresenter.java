/*
 * Declares an empty BasePresenter subclass with a raw view type.
 */
package com.ixvafen.byy.presenter;

import com.ixvafen.byy.base.BasePresenter;

public class QuanPresenter extends BasePresenter {
}
