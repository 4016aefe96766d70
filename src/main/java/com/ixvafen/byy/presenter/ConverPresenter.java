/*
 * Empty presenter that only extends the raw BasePresenter type.
 */
package com.ixvafen.byy.presenter;

import com.ixvafen.byy.base.BasePresenter;

public class ConverPresenter extends BasePresenter {

}
