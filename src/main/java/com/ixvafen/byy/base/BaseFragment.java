/*
 * onCreateView always does its setup in the same order: inflate the layout, bind it, create and
 * attach the presenter, then run initAllMembersView with the root view. The dialog, loading,
 * keyboard and finish calls are forwarded to the hosting activity, so the host must be a
 * BaseActivity. snb and the activity starts run on the fragment itself.
 */
package com.ixvafen.byy.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * A fragment screen: inflates provideContentViewId into rootView, binds it, attaches the presenter,
 * then calls initAllMembersView. The BaseView calls go to the hosting BaseActivity.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    public P presenter;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        rootView = inflater.inflate(provideContentViewId(), container, false);
        // Binding happens before initAllMembersView, so the bound fields are ready there;
        // onDestroyView undoes the binding.
        ButterKnife.bind(this, rootView);
        presenter = createPresenter();
        // createPresenter may return null; presenter then stays null and nothing is attached.
        if (presenter != null) {
            presenter.attachView(this);
        }
        initAllMembersView(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment object can outlive its view, so the view references are dropped here, and
        // onCreateView binds again for the next view.
        ButterKnife.unbind(this);
    }

    protected abstract int provideContentViewId();

    protected abstract String provideTitle();

    protected abstract void initAllMembersView(View view);

    public abstract P createPresenter();

    private BaseActivity host() {
        // Cast on every call; a host that is not a BaseActivity throws ClassCastException on the
        // first forwarded call.
        return (BaseActivity) getActivity();
    }

    @Override
    public Context getContext() {
        // Returns the activity, which is null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public void snb(String message) {
        // Needs rootView, so this works only after onCreateView has run.
        Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        host().showDialog();
    }

    @Override
    public void dismissDialog() {
        host().dismissDialog();
    }

    @Override
    public void startActivity(Class activityClass) {
        startActivity(new Intent(getActivity(), activityClass));
    }

    @Override
    public void startActivityForResult(Class activityClass, int code) {
        startActivityForResult(new Intent(getActivity(), activityClass), code);
    }

    @Override
    public void startActivityForResult(Class activityClass, Bundle data, int code) {
        // The bundle travels as the single extra "data", and the started screen must read it under
        // that key.
        startActivityForResult(new Intent(getActivity(), activityClass).putExtra("data", data), code);
    }

    @Override
    public void finishActivity() {
        host().finishActivity();
    }

    @Override
    public void showSoftInput(View view) {
        host().showSoftInput(view);
    }

    @Override
    public void showLoading() {
        host().showLoading();
    }

    @Override
    public void showLoading(String message) {
        host().showLoading(message);
    }

    @Override
    public void dissmissLoading() {
        host().dissmissLoading();
    }

    @Override
    public void showDialogLoading() {
        host().showDialogLoading();
    }

    @Override
    public void dissmissDialogLoading() {
        host().dissmissDialogLoading();
    }
}
