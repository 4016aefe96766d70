package com.ixvafen.byy.view;

import com.ixvafen.byy.base.BaseView;

/**
 * A screen that reacts to a presenter's request succeeding, or to a code check passing.
 */
public interface StateView extends BaseView {
    void success();

    void verification();
}
