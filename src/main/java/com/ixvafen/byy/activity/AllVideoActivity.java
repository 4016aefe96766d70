/*
 * Shows a swipe-refreshable list of video items whose query comes from the launching intent. Its
 * extras "type", "assortId" and "classId" are copied into the presenter before the adapter is
 * built, and the bound iv_kong image is handed over too. Each resume asks the presenter to load
 * the list again. A tap picks a detail screen from the incoming "type" and, for types 3 and 4,
 * from the tapped item's news value.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.ZiXunAdapter;
import com.ixvafen.byy.base.SwipeRefreshActivity;
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.presenter.AllVideoPresenter;

public class AllVideoActivity extends SwipeRefreshActivity<AllVideoPresenter,ZiXunAdapter,VideoBean> {
    /**
     * Copied from the "zhangjie" extra in provideAdapter; it defaults to 1 when the extra is
     * absent.
     */
    public int zhangjie;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected ZiXunAdapter provideAdapter() {
        // The presenter's query is set up here, before the adapter is returned, so it reads the
        // extras before any list load triggered in onResume; each missing int extra becomes 0.
        presenter.setType(getIntent().getIntExtra("type",0));
        presenter.setTeamId(getIntent().getIntExtra("assortId",0));
        presenter.setClassId(getIntent().getIntExtra("classId",0));
        zhangjie=getIntent().getIntExtra("zhangjie",1);
        // Hands the bound image view to the presenter, so iv_kong must already be bound when this
        // runs; the binder's findRequiredView fails if the layout lacks that id.
        presenter.setIv_kong(iv_kong);
        return new ZiXunAdapter(getContext());
    }

    @Override
    protected String provideTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public AllVideoPresenter createPresenter() {
        return new AllVideoPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the list is fetched again with arguments 1
        // and 20 whenever the screen returns to the foreground, for example after a detail screen
        // is closed.
        presenter.getList(rootView,1,20);
    }

    @Override
    public void onItemClick(View v, int position) {
        // Each branch reads adapter.mData at the tapped position, so the position must index the
        // adapter's current data.
        if (getIntent().getIntExtra("type",0)==1)
        {
            // Types 1 and 2 differ only in the "zhangjie" value sent, 1 or 2; both pass the
            // incoming teamId and classId extras through and send type 1 and leixing 2.
            startActivity(new Intent(getContext(),VideoDegitalsActivity.class)
                    .putExtra("videoId",adapter.mData.get(position).videoId)
                    .putExtra("teamId",getIntent().getIntExtra("teamId",0))
                    .putExtra("classId",getIntent().getIntExtra("classId",0))
                    .putExtra("type",1)
                    .putExtra("zhangjie",1)
                    .putExtra("leixing",2)
            );
        }else  if (getIntent().getIntExtra("type",0)==2)
        {
            startActivity(new Intent(getContext(),VideoDegitalsActivity.class)
                    .putExtra("videoId",adapter.mData.get(position).videoId)
                    .putExtra("teamId",getIntent().getIntExtra("teamId",0))
                    .putExtra("classId",getIntent().getIntExtra("classId",0))
                    .putExtra("type",1)
                    .putExtra("zhangjie",2)
                    .putExtra("leixing",2)

            );
        }else if (getIntent().getIntExtra("type",0)==3)
        {
            // For types 3 and 4, an item whose news is 0 opens the video detail screen. Any other
            // value opens WebUrlActivity with type 8 and the item's videoId turned into a string
            // as the path: videoId 42 gives path "42".
            if (adapter.mData.get(position).news==0){
                startActivity(new Intent(getContext(), VideoDegitalsActivity.class).putExtra("videoId",adapter.mData.get(position).videoId).putExtra("leixing",1));
            }else {
                startActivity(new Intent(getContext(), WebUrlActivity.class).putExtra("title",adapter.mData.get(position).title).putExtra("path",adapter.mData.get(position).videoId+"").putExtra("type",8));
            }
        }else if (getIntent().getIntExtra("type",0)==4){
            if (adapter.mData.get(position).news==0){
                // Unlike type 3, type 4 forwards the item's own teamId rather than an intent
                // extra, with type 2 and leixing 3.
                startActivity(new Intent(getContext(), VideoDegitalsActivity.class).putExtra("videoId",adapter.mData.get(position).videoId).putExtra("teamId",adapter.mData.get(position).teamId).putExtra("type",2).putExtra("leixing",3));
            }else {
                startActivity(new Intent(getContext(), WebUrlActivity.class).putExtra("title",adapter.mData.get(position).title).putExtra("path",adapter.mData.get(position).videoId+"").putExtra("type",8));
            }
        }else
            {
            // Any other type, including 0 when the extra is missing, is forwarded as "zhangjie". A
            // launch with type 5 sends zhangjie 5, type 1 and leixing 2.
            startActivity(new Intent(getContext(), VideoDegitalsActivity.class)
                    .putExtra("videoId",adapter.mData.get(position).videoId)
                    .putExtra("teamId",getIntent().getIntExtra("teamId",0))
                    .putExtra("classId",getIntent().getIntExtra("classId",0))
                    .putExtra("zhangjie",getIntent().getIntExtra("type",0))
                    .putExtra("type",1)
                    .putExtra("leixing",2)
            );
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
    /**
     * Filled in by AllVideoActivity$$ViewBinder and cleared again by its unbind.
     */
    @Bind(R.id.iv_kong)
    ImageView iv_kong;
}
