/*
 * Offers a menu of past practice. One row opens CuoTiSelectActivity with the int extra "type" set
 * to 5; the other opens TestActivity. The class implements EntityView with an empty model, so any
 * result the presenter delivers is ignored.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.TypeaBean;
import com.ixvafen.byy.presenter.HistoryPrsenter;
import com.ixvafen.byy.view.EntityView;

import java.util.ArrayList;

public class HistoryActivity extends ToolBarActivity<HistoryPrsenter> implements EntityView<ArrayList<TypeaBean>> {

    @Override
    public HistoryPrsenter createPresenter() {
        return new HistoryPrsenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_history;
    }

    @Override
    protected String provideTitle() {
        return "历史练习";
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();

    }


    /**
     * Both rows share this handler and are told apart by view id; any other id does nothing.
     */
    @OnClick({R.id.ll_timu, R.id.ll_test})
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.ll_timu:
                // The extra is stored as an int, so it must be read back as an int.
                startActivity(new Intent(getContext(),CuoTiSelectActivity.class).putExtra("type",5));
                break;
            case R.id.ll_test:
                startActivity(TestActivity.class);
                break;

        }
    }

    /**
     * The callback is empty, so presenter results do not change this screen.
     */
    @Override
    public void model(ArrayList<TypeaBean> foundBeimList) {

    }

    @Override
    protected String provideButton() {
        return null;
    }
}
