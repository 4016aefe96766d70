/*
 * Binds the six row views of a ZiXunHolder from a source view and clears them again on unbind.
 */
package com.ixvafen.byy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.byy.R;
import com.ixvafen.byy.widget.RoundAngleImageView;

public class ZiXunAdapter$ZiXunHolder$$ViewBinder<T extends ZiXunAdapter.ZiXunHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findOptionalView returns null rather than failing when the layout lacks the id, so every
        // field may stay null; this is why the holder fields are marked @Nullable.
        target.iv_image = (RoundAngleImageView) finder.castView((View) finder.findOptionalView(source, R.id.iv_image, null), R.id.iv_image, "field 'iv_image'");
        target.tv_name = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.tv_name, null), R.id.tv_name, "field 'tv_name'");
        target.tv_price = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.tv_price, null), R.id.tv_price, "field 'tv_price'");
        target.tv_shi = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.tv_shi, null), R.id.tv_shi, "field 'tv_shi'");
        target.tv_buy = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.tv_buy, null), R.id.tv_buy, "field 'tv_buy'");
        target.tv_xue = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.tv_xue, null), R.id.tv_xue, "field 'tv_xue'");
    }

    @Override
    public void unbind(T target) {
        // Drops the view references so the holder no longer keeps the views alive after unbinding.
        target.iv_image = null;
        target.tv_name = null;
        target.tv_price = null;
        target.tv_shi = null;
        target.tv_buy = null;
        target.tv_xue = null;
    }
}
