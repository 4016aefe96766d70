/*
 * Screen titled "圈一圈" that uses layout ui_activity_quan and QuanPresenter. After the base setup,
 * it calls showDialog and then setDownloadListener, in that order. Implementing
 * EntityView<QuanBean> gives a presenter the model callback for delivering a QuanBean.
 */
package com.ixvafen.byy.activity;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.QuanBean;
import com.ixvafen.byy.presenter.QuanPresenter;
import com.ixvafen.byy.view.EntityView;

public class QuanActivity extends ToolBarActivity<QuanPresenter> implements EntityView<QuanBean>{


    @Override

    protected String provideTitle(){
        return "圈一圈";
    }
    @Override

    public QuanPresenter createPresenter(){
        return new QuanPresenter();
    }

    @Override
    protected void initAllMembersView(){
        super.initAllMembersView();
        showDialog();
        setDownloadListener();
    }


    private void updateLayout(){

    }

    @Override

    protected String provideButton(){
        return null;
    }

    @Override

    protected int provideContentViewId(){
        return R.layout.ui_activity_quan;
    }

    @Override

    public void model(QuanBean model){

    }

    protected void setDownloadListener(){

    }
}
