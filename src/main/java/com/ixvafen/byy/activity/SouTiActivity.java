/*
 * Opens the picture picker as soon as the screen is built. When a photo comes back, its path goes
 * to SoutiPresenter, which is asked for the first page of 20 results. A tapped row opens
 * LianXiActivitys in type 5 with that question's topicId.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.SouTiAdapter;
import com.ixvafen.byy.base.RecycleViewActivity;
import com.ixvafen.byy.beans.EveryBean;
import com.ixvafen.byy.presenter.SoutiPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Photo search: the member takes or picks a photo of a question, it is uploaded, and the questions
 * found are listed; a row opens that question.
 */
public class SouTiActivity extends RecycleViewActivity<SoutiPresenter, SouTiAdapter, EveryBean> {
    /**
     * This request code ties the picker's answer to onActivityResult; results with any other
     * request code are ignored there.
     */
    private static final int PHOTO = 10086;

    @Override
    protected String provideTitle() {
        return "拍照搜题";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_souti;
    }

    @Override
    public SoutiPresenter createPresenter() {
        return new SoutiPresenter();
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected SouTiAdapter provideAdapter() {
        return new SouTiAdapter(getContext());
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // The presenter receives the iv_kong view before the picker opens, so it already holds the
        // view when the first search answers.
        presenter.setIv_kong((ImageView) findViewById(R.id.iv_kong));
        // Single selection from the gallery, with a camera entry offered inside the picker.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .forResult(PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data leaves the list as it was.
        if (requestCode == PHOTO && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> photos = PictureSelector.obtainMultipleResult(data);
            // Single selection mode means only the first entry is used.
            presenter.setPic(photos.get(0).getPath());
            // Page 1 makes BaseAdapter.addDatas replace any earlier results instead of appending
            // to them.
            presenter.getList(rootView, 1, 20);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter is built without a header, so the row position indexes mData directly.
        startActivity(new Intent(getContext(), LianXiActivitys.class)
                .putExtra("title", "搜题结果")
                .putExtra("topicId", adapter.mData.get(position).topicId)
                .putExtra("type", 5));
    }
}
