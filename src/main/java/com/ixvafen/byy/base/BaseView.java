/*
 * Lets a presenter drive a screen without knowing whether it is an activity or a fragment;
 * BaseFragment implements every method here, passing most of them on to its hosting activity.
 */
package com.ixvafen.byy.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * What every screen offers its presenter.
 */
public interface BaseView {
    Context getContext();

    void snb(String message);

    void showDialog();

    void dismissDialog();

    void startActivity(Class activityClass);

    void startActivityForResult(Class activityClass, int code);

    void startActivityForResult(Class activityClass, Bundle data, int code);

    void finishActivity();

    void showSoftInput(View view);

    void showLoading();

    void showLoading(String message);

    void dissmissLoading();

    void showDialogLoading();

    void dissmissDialogLoading();
}
