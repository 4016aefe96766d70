/*
 * Lists LNBean items vertically with swipe refresh and hands the empty-state image to the
 * presenter. A click opens ZhenTiActivity with the item's name and paperId. When the model's power
 * is 0 and papers exceeds nums, it shows a dialog that can lead to RechargeActivity instead.
 */
package com.ixvafen.byy.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.RechargeActivity;
import com.ixvafen.byy.activity.ZhenTiActivity;
import com.ixvafen.byy.adapter.LNAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.SwipeRefreshFragment;
import com.ixvafen.byy.beans.LNBean;
import com.ixvafen.byy.presenter.LNPresenter;

public class LiNianFragment extends SwipeRefreshFragment<LNPresenter, LNAdapter, LNBean> {
    @Bind(R.id.iv_kong)
    ImageView iv_kong;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected LNAdapter provideAdapter() {
        presenter.setIv_kong(iv_kong);
        return new LNAdapter(getContext());
    }

    @Override
    public LNPresenter createPresenter() {
        return new LNPresenter();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only power 0 is checked. For example, papers 5 and nums 5 still opens the paper, while
        // papers 6 and nums 5 shows the limit dialog.
        if (BaseApp.getModel().getPower() == 0) {
            if (BaseApp.getModel().getPapers() > BaseApp.getModel().getNums()) {
                limit("你还未开通会员，已达到做题上限，是否前往开通会员？");
            } else {
                startActivity(new Intent(getContext(), ZhenTiActivity.class).putExtra("title", adapter.mData.get(position).name).putExtra("paperId", adapter.mData.get(position).paperId));
            }
        }else {
            startActivity(new Intent(getContext(), ZhenTiActivity.class).putExtra("title", adapter.mData.get(position).name).putExtra("paperId", adapter.mData.get(position).paperId));
        }
    }

    public void limit(String msg) {
        // Both buttons share one listener, which tells them apart by the button constant it
        // receives.
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.setTitle("系统提示");
        // A non-cancelable dialog closes only through one of its two buttons.
        dialog.setCancelable(false);
        dialog.setMessage(msg);
        // setButton registers the positive button and setButton2 the negative one, matching the
        // cases in listener.
        dialog.setButton("前往购买", listener);
        dialog.setButton2("返回", listener);
        dialog.show();
    }

    /**
     * The field is created when the fragment is constructed, so it exists before limit() can run.
     */
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface arg0, int arg1) {
            switch (arg1) {
                case DialogInterface.BUTTON_POSITIVE:// "前往购买" 点击事件
                    startActivity(RechargeActivity.class);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:// "返回" 点击事件
                    // The negative button only lets the dialog close, with no further action.
                    break;
            }
        }
    };
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_list;
    }

    @Override
    protected String provideTitle() {
        return null;
    }
}
