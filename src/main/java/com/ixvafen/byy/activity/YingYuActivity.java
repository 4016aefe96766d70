/*
 * Shows an English study menu with a word entry and a phrase entry, and opens the matching list.
 * initAllMembersView asks YingYuPresenter to load. model writes the received word and sentence
 * values into the two text views. Tapping either entry starts YingYuDegitalActivity with a title
 * and type 1 for words or 2 for phrases; that type becomes the request's type field there.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.YingYuBean;
import com.ixvafen.byy.presenter.YingYuPresenter;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.view.EntityView;

public class YingYuActivity extends ToolBarActivity<YingYuPresenter> implements EntityView<YingYuBean> {

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_yingyu;
    }

    @Override
    protected String provideTitle() {
        return "英语学习";
    }

    @Bind(R.id.tv_danci)
    TextView tv_danci;
    @Bind(R.id.tv_duanyu)
    TextView tv_duanyu;

    @Override
    public YingYuPresenter createPresenter() {
        return new YingYuPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        presenter.word(rootView);

    }

    @OnClick({R.id.ll_danci, R.id.ll_duanyu})
    protected void message(View v) {
        // Both containers share this handler and are told apart by view id.
        switch (v.getId()) {
            case R.id.ll_danci:
                startActivity(new Intent(getContext(), YingYuDegitalActivity.class).putExtra("title","单词").putExtra("type",1));
                break;
            case R.id.ll_duanyu:
                startActivity(new Intent(getContext(), YingYuDegitalActivity.class).putExtra("title","短语").putExtra("type",2));
                break;

        }
    }

    @Override
    public void model(YingYuBean model) {
        TextUtil.setText(tv_danci, model.word);
        TextUtil.setText(tv_duanyu, model.sentence);

    }
}
