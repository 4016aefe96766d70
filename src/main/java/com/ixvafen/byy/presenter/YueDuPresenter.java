/*
 * Extends the raw BasePresenter with no type argument and adds no members, so it has only the base
 * behavior.
 */
package com.ixvafen.byy.presenter;

import com.ixvafen.byy.base.BasePresenter;

public class YueDuPresenter extends BasePresenter {
}
