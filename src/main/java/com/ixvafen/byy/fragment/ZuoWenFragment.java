/*
 * An essay question page that shows the topic, its requirements and a model essay from the
 * EveryBean passed in its arguments, and lets the user type and submit an answer through the
 * presenter. What is visible depends on the model's beiti setting and on isOver. Colours and text
 * sizes follow the model's day or night mode and its text size. setTextStyle applies all of these;
 * it runs at setup, on a CHANGESTYLES broadcast, and after a type-0 success. success, the
 * StateView callback, either marks the page done or forwards the result by broadcast, depending on
 * the type argument.
 */
package com.ixvafen.byy.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BaseFragment;
import com.ixvafen.byy.beans.EveryBean;
import com.ixvafen.byy.presenter.ZuoWenPresenter;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.StateView;

/**
 *      类 描 述：作文题
 */

public class ZuoWenFragment extends BaseFragment<ZuoWenPresenter> implements StateView {
    @Bind(R.id.snack_fragment)
    LinearLayout snack_fragment;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.et_content)
    EditText et_content;
    @Bind(R.id.tv_submit)
    TextView tv_submit;
    @Bind(R.id.ll_fanwen)
    LinearLayout ll_fanwen;
    @Bind(R.id.tv_fanwen)
    TextView tv_fanwen;
    @Bind(R.id.ll_dati)
    LinearLayout ll_dati;
    @Bind(R.id.tv_zuowen)
    TextView tv_zuowen;
    @Bind(R.id.tv_text)
    TextView tv_text;
    @Bind(R.id.tv_fan)
    TextView tv_fan;
    @Bind(R.id.ll_datiqu)
    LinearLayout ll_datiqu;

    /**
     * Read from the arguments in initAllMembersView; its articleId identifies the essay when
     * submitting and in the broadcast sent by success.
     */
    public EveryBean everyBean;

    /**
     * Create the fragment through this method: initAllMembersView and success read "everyBean" and
     * "type" back from these arguments. "title" is stored but not read in this class.
     */
    public static ZuoWenFragment newInstance(String title, EveryBean everyBean, int type) {
        ZuoWenFragment fragment = new ZuoWenFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putSerializable("everyBean",everyBean);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_zuowen;
    }

    @Override
    protected void initAllMembersView(View view) {
        // Registers for style changes first, then asks other screens by local broadcast to close
        // two dialogs before the texts are filled in.
        createLocalBroadcastManager();
        Intent intent1 = new Intent("android.intent.action.DISMISSTYDIALOGS");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent1);
        Intent intent2 = new Intent("android.intent.action.DISMISSTYDIALOG");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent2);

        // getArguments is null unless arguments were set, so this line depends on the fragment
        // coming from newInstance.
        everyBean = (EveryBean) getArguments().get("everyBean");
        TextUtil.setTexts(tv_title, everyBean.title);
        TextUtil.setTexts(tv_content, everyBean.demand);
        TextUtil.setTexts(tv_fanwen, everyBean.content);
        // Runs after the texts are set, so visibility, colours and sizes apply to the filled
        // views.
        setTextStyle();
    }


    @OnClick(R.id.tv_submit)
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                String content = et_content.getText().toString();
                // Empty input only shows a toast and nothing is sent; otherwise the text goes to
                // the presenter together with the essay's articleId.
                if (StringUtil.isEmpty(content)) {
                    ToolsUtils.toast(getContext(), "请输入作文内容");
                } else {
                    presenter.add_article(rootView, everyBean.articleId,content);
                }
                break;
        }
    }


    @Override
    public ZuoWenPresenter createPresenter() {
        return new ZuoWenPresenter();
    }

    /**
     * Does nothing on this page.
     */
    @Override
    public void verification() {


    }

    @Override
    public void success() {
        // Type 0 marks the essay done and restyles; when beiti is not "yes", this hides the submit
        // view and reveals the model essay. Any other type leaves the page as it is and broadcasts
        // DATIKA, with the article id as topicId and status 1.
        if(getArguments().getInt("type")==0){
            isOver = true;
            setTextStyle();
        }else{
            Intent intent1 = new Intent("android.intent.action.DATIKA");
            intent1.putExtra("topicId",everyBean.articleId);
            intent1.putExtra("status",1);
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent1);
        }
    }

    /**
     * 设置字体样式
     * */
    public boolean isOver;
    /**
     * Rereads beiti, moshi and text size from the app model on every call, so calling it again
     * picks up any changed setting. isOver starts false and is set true only by a type-0 success.
     */
    public void setTextStyle() {
        // With beiti "yes", the model essay shows, the answer area is hidden and tv_submit keeps
        // its current visibility. Otherwise the answer area shows, and isOver chooses between the
        // submit view (not done) and the model essay (done).
        if(BaseApp.getModel().getBeiti().equals("yes")){
            ll_fanwen.setVisibility(View.VISIBLE);
            ll_dati.setVisibility(View.GONE);
        }else{
            ll_fanwen.setVisibility(View.GONE);
            ll_dati.setVisibility(View.VISIBLE);
            if(!isOver){
                ll_fanwen.setVisibility(View.GONE);
                tv_submit.setVisibility(View.VISIBLE);
            }else{
                ll_fanwen.setVisibility(View.VISIBLE);
                tv_submit.setVisibility(View.GONE);
            }

        }


        Log.e("TAG","模式为"+BaseApp.getModel().getMoshi());
        // Any value other than "day" gets the night colours.
        if (BaseApp.getModel().getMoshi().equals("day")) {//是否夜间模式
            snack_fragment.setBackgroundResource(R.color.theme_backgrond);
            tv_title.setTextColor(getResources().getColor(R.color.theme_text_color));
            tv_content.setTextColor(getResources().getColor(R.color.theme_blacker));

            tv_zuowen.setTextColor(getResources().getColor(R.color.theme_blacker));
            // tv_text uses theme_font in both modes; only the views around it change colour.
            tv_text.setTextColor(getResources().getColor(R.color.theme_font));
            et_content.setTextColor(getResources().getColor(R.color.theme_blacker));

            tv_fan.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_fanwen.setTextColor(getResources().getColor(R.color.theme_blacker));

            ll_datiqu.setBackgroundResource(R.drawable.radius_solid_white10);
            et_content.setBackgroundResource(R.drawable.radius_solid_text_bg_white5);
        } else {
            snack_fragment.setBackgroundResource(R.color.theme_night_bg);
            tv_title.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_content.setTextColor(getResources().getColor(R.color.theme_night_text));

            tv_zuowen.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_text.setTextColor(getResources().getColor(R.color.theme_font));
            et_content.setTextColor(getResources().getColor(R.color.theme_night_text));

            tv_fan.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_fanwen.setTextColor(getResources().getColor(R.color.theme_night_text));

            ll_datiqu.setBackgroundResource(R.drawable.radius_solid_night10);
            et_content.setBackgroundResource(R.drawable.radius_solid_text_bg_night5);
        }
        tv_title.setTextSize(BaseApp.getModel().getTextSize());
        tv_content.setTextSize(BaseApp.getModel().getTextSize());
        tv_zuowen.setTextSize(BaseApp.getModel().getTextSize());
        // tv_text is two sp smaller than the rest; for example, a model size of 16 gives 14.
        tv_text.setTextSize(BaseApp.getModel().getTextSize()-2);
        et_content.setTextSize(BaseApp.getModel().getTextSize());
        tv_fan.setTextSize(BaseApp.getModel().getTextSize());
        tv_fanwen.setTextSize(BaseApp.getModel().getTextSize());
    }

    public LocalBroadcastManager broadcastManager ;
    public BroadcastReceiver mItemViewListClickReceiver ;
    /**
     * The receiver is removed in onDestroyView, before the bound views are cleared; onDestroy
     * removes it only if it is still registered.
     */
    @Override
    public void onDestroyView() {
        if(mItemViewListClickReceiver!=null){
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
            mItemViewListClickReceiver = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mItemViewListClickReceiver!=null){
            Log.e("TAG","在onDestroy中广播已被杀死");
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        }
    }

    /**
     * Registers a new receiver for the single style-change action with the process-local manager.
     * Each view setup makes a new one, which pairs with the unregister and null in onDestroyView.
     */
    public void createLocalBroadcastManager() {
        broadcastManager = LocalBroadcastManager .getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CHANGESTYLES");
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                String action = intent.getAction();
                switch (action) {

                    case "android.intent.action.CHANGESTYLES":
                        // Reapplies visibility, colours and sizes from the current model settings.
                        setTextStyle();
                        break;
                }
            }
        };
        broadcastManager.registerReceiver(mItemViewListClickReceiver,intentFilter);
    }
}
