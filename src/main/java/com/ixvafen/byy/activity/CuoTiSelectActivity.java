/*
 * Lets the user pick a question category from up to three rows, then opens the matching list
 * screen. The intent's "type" extra selects the destination family. The tapped row is forwarded as
 * "types": 1 for the first row, 2 for the second, 3 for the third. The third row is shown only
 * when type is 3, and no presenter is created.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.base.ToolBarActivity;

/**
 * 错题类型选择
 */

public class CuoTiSelectActivity extends ToolBarActivity {
    /**
     * Destination family read from the intent. 1 is used when the extra is absent.
     */
    public int type=1;
    @Bind(R.id.ll_xuanze)
    LinearLayout ll_xuanze;
    @Bind(R.id.ll_yuedu)
    LinearLayout ll_yuedu;
    @Bind(R.id.ll_zuowen)
    LinearLayout ll_zuowen;

    @Override
    protected String provideTitle() {
        return "选择类型";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_acticity_cuotiselect;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        type=getIntent().getIntExtra("type",1);
        // For example, type 2 hides the third row, leaving only the first two choices.
        if (type==3){
            ll_zuowen.setVisibility(View.VISIBLE);
        }else {
            ll_zuowen.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_xuanze, R.id.ll_yuedu, R.id.ll_zuowen})
    protected void message(View v) {
        // Type 1 goes to MyErrorActivity, types 2 to 4 to SelectKeMuTwoActivity with a title and
        // the same type, and type 5 to HistroyTiMuActivity. Any other type makes the first two
        // rows do nothing.
        switch (v.getId()) {
            case R.id.ll_xuanze:
                if (type==1){
                    startActivity(new Intent(getContext(),MyErrorActivity.class).putExtra("types",1));
                }else if (type==2){
                    startActivity(new Intent(getContext(),SelectKeMuTwoActivity.class).putExtra("title","易错题集").putExtra("type",2).putExtra("types",1));
                }else if (type==3){
                    startActivity(new Intent(getContext(),SelectKeMuTwoActivity.class).putExtra("title","我的收藏").putExtra("type",3).putExtra("types",1));
                }else if (type==4){
                    startActivity(new Intent(getContext(),SelectKeMuTwoActivity.class).putExtra("title","热点试题").putExtra("type",4).putExtra("types",1));
                }else if (type == 5){
                    startActivity(new Intent(getContext(),HistroyTiMuActivity.class).putExtra("types",1));
                }
                break;
            case R.id.ll_yuedu:
                if (type==1){
                    startActivity(new Intent(getContext(),MyErrorActivity.class).putExtra("types",2));
                }else if (type==2){
                    startActivity(new Intent(getContext(),SelectKeMuTwoActivity.class).putExtra("title","易错题集").putExtra("type",2).putExtra("types",2));
                }else if (type==3){
                    startActivity(new Intent(getContext(),SelectKeMuTwoActivity.class).putExtra("title","我的收藏").putExtra("type",3).putExtra("types",2));
                }else if (type==4){
                    startActivity(new Intent(getContext(),SelectKeMuTwoActivity.class).putExtra("title","热点试题").putExtra("type",4).putExtra("types",2));
                }else if (type == 5){
                    startActivity(new Intent(getContext(),HistroyTiMuActivity.class).putExtra("types",2));
                }
                break;
            case R.id.ll_zuowen:
                // This row does not check type. It always opens the type 3 list with types 3,
                // which matches the only case where the row is visible.
                startActivity(new Intent(getContext(),SelectKeMuTwoActivity.class).putExtra("title","我的收藏").putExtra("type",3).putExtra("types",3));
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
