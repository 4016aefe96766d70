package com.ixvafen.byy.network;

import android.content.Context;
import android.view.View;

import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;

import rx.Subscriber;

/**
 * Receives one backend answer: code 200 goes to onSuccess with its data. Any other code shows the
 * server's message, and a failed request a network message; both then call completeDialog, where
 * the screen undoes what it prepared for the answer.
 */
public abstract class SubscriberRes<T> extends Subscriber<BaseEntityRes<T>> {
    private final View view;

    public SubscriberRes() {
        this(null);
    }

    public SubscriberRes(View view) {
        this.view = view;
    }

    public abstract void onSuccess(T data);

    public abstract void completeDialog();

    /**
     * Falls back to the application context when no view was given.
     */
    private Context context() {
        return view != null && view.getContext() != null ? view.getContext() : BaseApp.getContext();
    }

    @Override
    public void onNext(BaseEntityRes<T> res) {
        // Success does not call completeDialog, so onSuccess must undo the screen's own
        // preparations.
        if (res.code == 200) {
            onSuccess(res.data);
            return;
        }
        // An empty message shows no toast, but completeDialog still runs.
        if (!StringUtil.isEmpty(res.msg)) {
            ToolsUtils.toast(context(), res.msg);
        }
        completeDialog();
    }

    /**
     * Nothing to do here: onNext or onError has already handled the outcome.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        completeDialog();
        ToolsUtils.toast(context(), "网络连接失败，请稍后重试");
    }
}
