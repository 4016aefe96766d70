/*
 * Displays one item of a paged sequence. newInstance packs the position, the total, a YingYuBean
 * and a type code into the arguments. initAllMembersView first sends a local broadcast and then
 * fills the counter, title, optional sign line and content from those arguments. It loads nothing
 * itself.
 */
package com.ixvafen.byy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseFragment;
import com.ixvafen.byy.beans.YingYuBean;
import com.ixvafen.byy.presenter.PlaceholderPresenter;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;

public class YingYuFragment extends BaseFragment<PlaceholderPresenter> {
    /**
     * index and all are stored as strings so they can be set on the TextViews directly. For
     * example, 3 and 10 display as "3" and "/10".
     */
    public static YingYuFragment newInstance(int index, int all, YingYuBean model, int typeCode) {
        YingYuFragment fragment = new YingYuFragment();
        Bundle bundle = new Bundle();
        bundle.putString("index", index + "");
        bundle.putString("all", all + "");
        bundle.putSerializable("yingYuBean", model);
        bundle.putInt("type", typeCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Bind(R.id.tv_index)
    TextView tv_index;
    @Bind(R.id.tv_all)
    TextView tv_all;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_read)
    TextView tv_read;
    @Bind(R.id.tv_content)
    TextView tv_content;
    public YingYuBean data;

    @Override
    protected void initAllMembersView(View view) {
        // The broadcast goes out every time the view is set up, before any argument is read. It
        // reaches receivers registered on LocalBroadcastManager for this action.
        Intent intent = new Intent("android.intent.action.DISMISSTYDIALOGSYINGYU");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        TextUtil.setText(tv_index, getArguments().getString("index"));
        TextUtil.setText(tv_all, "/" + getArguments().getString("all"));
        // The bean is read back from the Serializable stored by newInstance; a null model fails at
        // data.name.
        data = (YingYuBean) getArguments().getSerializable("yingYuBean");
        TextUtil.setText(tv_title, data.name);
        // An empty sign hides tv_read; otherwise tv_read is shown and filled, so the row appears
        // only when there is a sign.
        if (StringUtil.isEmpty(data.sign)) {
            tv_read.setVisibility(View.GONE);
        } else {
            tv_read.setVisibility(View.VISIBLE);
            TextUtil.setText(tv_read, data.sign);
        }
        TextUtil.setText(tv_content, data.content);

    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_yingyudegital;
    }

    @Override
    public PlaceholderPresenter createPresenter() {
        return new PlaceholderPresenter();
    }
}
