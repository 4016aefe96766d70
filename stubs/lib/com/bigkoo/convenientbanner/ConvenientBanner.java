// Stand-in for the banner library com.bigkoo.convenientbanner (not served by any registry): a
// paging image banner. One ImageView per URL (loaded with Glide 3) in an internal ViewPager,
// optional auto-advance, and a page click reports the page index.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner extends FrameLayout {
    private final ViewPager pager;
    private final List<String> urls = new ArrayList<>();
    private OnItemClickListener listener;
    private long interval;
    private boolean turning;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int n = urls.size();
            if (turning && n > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % n, true);
                postDelayed(this, interval);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Takes plain image URLs and builds each page as a center-cropped ImageView loaded with Glide,
     * unlike the library, whose setPages also takes a holder creator that builds each page's view
     * from any data.
     */
    public ConvenientBanner setPages(List<String> imageUrls) {
        urls.clear();
        if (imageUrls != null) urls.addAll(imageUrls);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView iv = new ImageView(container.getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onItemClick(position);
                    }
                });
                Glide.with(getContext()).load(urls.get(position)).into(iv);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        return this;
    }

    public ConvenientBanner startTurning(long ms) {
        stopTurning();
        interval = ms;
        turning = true;
        postDelayed(advance, ms);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(advance);
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) { this.listener = listener; return this; }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            removeCallbacks(advance);
            postDelayed(advance, interval);
        }
    }
}
