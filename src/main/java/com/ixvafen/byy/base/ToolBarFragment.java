package com.ixvafen.byy.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvafen.byy.R;
import com.ixvafen.byy.utils.TextUtil;

/**
 * A fragment with the title bar appBar (the rl_toolbar of ToolBarActivity, with tv_head, iv_back
 * and iv_col): tv_head shows provideTitle when it is not null.
 */
public abstract class ToolBarFragment<P extends BasePresenter> extends BaseFragment<P> {
    public View appBar;
    public TextView tv_head;
    public ImageView iv_back;
    public ImageView iv_col;

    @Override
    protected void initAllMembersView(View view) {
        // Each lookup gives null when the layout has no such id. Only tv_head is checked here, so
        // subclasses must check the other fields before using them.
        appBar = view.findViewById(R.id.rl_toolbar);
        tv_head = (TextView) view.findViewById(R.id.tv_head);
        iv_back = (ImageView) view.findViewById(R.id.iv_back);
        iv_col = (ImageView) view.findViewById(R.id.iv_col);
        // A null title leaves tv_head with the text its layout sets.
        String title = provideTitle();
        if (tv_head != null && title != null) {
            TextUtil.setText(tv_head, title);
        }
    }
}
