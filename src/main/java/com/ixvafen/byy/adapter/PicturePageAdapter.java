/*
 * Builds a new ImageView each time the pager asks for a page, loads the image at paths[position]
 * into it through TextUtil.getImagePath, and removes the view when the pager drops the page. The
 * listener is read at tap time, so it can be set after pages already exist.
 */
package com.ixvafen.byy.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvafen.byy.utils.TextUtil;

import java.util.List;

/**
 * The full-screen picture viewer's pages: one image per path, fitted to the screen. A tap on a
 * picture is reported to the OnPictureClickListener (the viewers close themselves then).
 */
public class PicturePageAdapter extends PagerAdapter {
    private final List<String> paths;
    private final Context context;
    /**
     * May stay null; a tap then does nothing.
     */
    private OnPictureClickListener onPictureClickListener;

    public interface OnPictureClickListener {
        void OnClick();
    }

    public PicturePageAdapter(List<String> paths, Context context) {
        this.paths = paths;
        this.context = context;
    }

    public void setOnPictureClickListener(OnPictureClickListener onPictureClickListener) {
        this.onPictureClickListener = onPictureClickListener;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        TextUtil.getImagePath(context, paths.get(position), imageView, 0);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPictureClickListener != null) {
                    onPictureClickListener.OnClick();
                }
            }
        });
        // Added at match-parent size, so FIT_CENTER scales the picture to fill the page while
        // keeping its aspect ratio.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The view itself is the page key, which matches the identity check in isViewFromObject.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
