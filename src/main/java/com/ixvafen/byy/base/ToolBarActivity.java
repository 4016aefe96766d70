package com.ixvafen.byy.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvafen.byy.R;
import com.ixvafen.byy.utils.TextUtil;

/**
 * A screen with the bar toolBar: the title bar rl_toolbar (back arrow iv_back, title tv_head from
 * provideTitle, text button tv_edit from provideButton, hidden when that is null, and the icon button
 * iv_col that screens show when they need it) and the search bar ll_search that search screens show
 * instead of it.
 */
public abstract class ToolBarActivity<P extends BasePresenter> extends BaseActivity<P> {
    public View toolBar;
    public View rl_toolbar;
    public LinearLayout ll_search;
    public TextView tv_head;
    public ImageView iv_back;
    public TextView tv_edit;
    public ImageView iv_col;

    @Override
    protected void initAllMembersView() {
        toolBar = findViewById(R.id.toolBar);
        rl_toolbar = findViewById(R.id.rl_toolbar);
        ll_search = (LinearLayout) findViewById(R.id.ll_search);
        tv_head = (TextView) findViewById(R.id.tv_head);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_edit = (TextView) findViewById(R.id.tv_edit);
        iv_col = (ImageView) findViewById(R.id.iv_col);
        // Each part is optional, so layouts without a given view still work.
        if (tv_head != null) {
            TextUtil.setText(tv_head, provideTitle());
        }
        if (iv_back != null) {
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        if (tv_edit != null) {
            String button = provideButton();
            // Only null hides the button; an empty string still shows it.
            tv_edit.setVisibility(button == null ? View.GONE : View.VISIBLE);
            TextUtil.setText(tv_edit, button);
        }
    }
}
