/*
 * Shows a swipe-refresh list of VideoBean entries under a fixed title. Depending on the entry's
 * news value, a tap either returns the video to the calling screen or opens a web page. The
 * presenter receives the iv_kong image when the adapter is built.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.KeChengMenuTwoAdapter;
import com.ixvafen.byy.base.SwipeRefreshActivity;
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.presenter.KeChengMenuTwoPresenter;

public class KeChengMenuTwoActivity extends SwipeRefreshActivity<KeChengMenuTwoPresenter, KeChengMenuTwoAdapter, VideoBean> {

    @Bind(R.id.iv_kong)
    ImageView iv_kong;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected KeChengMenuTwoAdapter provideAdapter() {
        presenter.setIv_kong(iv_kong);
        return new KeChengMenuTwoAdapter(getContext());
    }

    @Override
    public void onItemClick(View view, int position) {
        // A news value of 0 returns the videoId with result code 250 and closes, as
        // KeChengMenuActivity does in picker mode. Any other value opens WebUrlActivity.
        if (adapter.mData.get(position).news == 0) {
            setResult(250, new Intent().putExtra("videoId", adapter.mData.get(position).videoId));
            finishActivity();
        }else {
            Intent intent = new Intent(getContext(), WebUrlActivity.class);
            // The videoId is turned into a string for 'path', so a videoId of 42 becomes "42".
            // Type 8 is passed along unchanged.
            intent.putExtra("title", adapter.mData.get(position).title)
                    .putExtra("path", "" + adapter.mData.get(position).videoId)
                    .putExtra("type", 8);
            startActivity(intent);
        }
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_list_white;
    }

    @Override
    protected String provideTitle() {
        return "课程目录";
    }

    @Override
    public KeChengMenuTwoPresenter createPresenter() {
        return new KeChengMenuTwoPresenter();
    }
}
