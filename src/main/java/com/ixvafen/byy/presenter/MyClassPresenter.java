/*
 * Uses BasePresenter as a raw type and adds no members of its own.
 */
package com.ixvafen.byy.presenter;

import com.ixvafen.byy.base.BasePresenter;

public class MyClassPresenter extends BasePresenter {
}
