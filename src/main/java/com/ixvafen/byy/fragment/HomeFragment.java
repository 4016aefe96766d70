/*
 * Drives the practice home screen. It reloads home data through the presenter on every resume,
 * then fills the banner, user name, nickname, avatar and category label from the response, and
 * fetches the category list that the chapter entry later hands on. Clicks arrive in message, which
 * sends logged-out users to registration and gates the exercise entries on the stored power flag.
 * A local broadcast receiver, registered during view setup and unregistered in onDestroyView, lets
 * another screen change the selected category. BaseApp's model supplies and stores the user
 * settings these steps read.
 */
package com.ixvafen.byy.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.DanCiActivity;
import com.ixvafen.byy.activity.LiNianActivity;
import com.ixvafen.byy.activity.MoNiActivity;
import com.ixvafen.byy.activity.RegisterOneActivity;
import com.ixvafen.byy.activity.SelectKeMuActivity;
import com.ixvafen.byy.activity.SelfActivity;
import com.ixvafen.byy.activity.SouTiActivity;
import com.ixvafen.byy.activity.SuiJiActivity;
import com.ixvafen.byy.activity.TypeActivity;
import com.ixvafen.byy.activity.WebUrlActivity;
import com.ixvafen.byy.activity.YingYuActivity;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.ToolBarFragment;
import com.ixvafen.byy.beans.HomeBean;
import com.ixvafen.byy.beans.TypeaBean;
import com.ixvafen.byy.network.Const;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.presenter.HomePresenter;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * model is the EntityView callback that receives a HomeBean and repaints the screen from it.
 */
public class HomeFragment extends ToolBarFragment<HomePresenter> implements EntityView<HomeBean> {
    @Bind(R.id.cb_banner) ConvenientBanner cb_banner;
    @Bind(R.id.iv_zhanwei) ImageView iv_zhanwei;
    @Bind(R.id.iv_menu2) ImageView iv_menu2;
    @Bind(R.id.iv_head) ImageView iv_head;
    @Bind(R.id.iv_select) ImageView iv_select;
    @Bind(R.id.tv_name) TextView tv_name;
    @Bind(R.id.tv_setting) TextView tv_setting;
    @Bind(R.id.tv_qianming) TextView tv_qianming;
    @Bind(R.id.ll_change) LinearLayout ll_change;
    @Bind(R.id.ll_banner) LinearLayout ll_banner;
    @Bind(R.id.tv_fenlei) TextView tv_fenlei;
    /**
     * Only assigned by showSettimePopwindow, so it stays null until that popup has been shown; the
     * category broadcast dismisses it when present.
     */
    public PopupWindow window;
    /**
     * idList and have are indexed by banner position, in step with the image list built in
     * model(), which refills them.
     */
    public List<String> idList=new ArrayList<>();
    /**
     * Per-slide flag read on banner click; only a value of 1 opens the detail page.
     */
    public ArrayList<Integer> have=new ArrayList<>();
    /**
     * Replaced wholesale by the category response and passed as the list extra to the chapter
     * screen; before the first response arrives it is the initial empty list.
     */
    public ArrayList<TypeaBean> typelist=new ArrayList<>();
    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_home;
    }
    @Override
    protected String provideTitle() {
        return "练习";
    }
    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // Shows the category switch row, whose click leads to the type screen, the same as the
        // menu icon.
        ll_change.setVisibility(View.VISIBLE);
        // Registered on every view setup and unregistered in onDestroyView, which keeps one
        // receiver live for each view lifetime.
        createLocalBroadcastManager();
        // The stored category name is shown at once, before any network response.
        TextUtil.setText(tv_fenlei,BaseApp.getModel().getNames());
        // The category list is fetched here and again after each home response in model.
        getTypea();
        //设置初始值
        if (StringUtil.isEmpty(BaseApp.getModel().getMoshi())){
            BaseApp.getModel().setMoshi("day");
        }
        if (StringUtil.isEmpty(BaseApp.getModel().getBeiti())){
            BaseApp.getModel().setBeiti("no");
        }
        if (BaseApp.getModel().getTextSize()<=0){
            BaseApp.getModel().setTextSize(14);
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from login or the category screen refreshes the
        // banner and user info.
        presenter.getHome(rootView);
        // A stored phone number that passes the mobile check counts as logged in, and the locally
        // stored name and avatar are shown before the request returns.
        if (TextUtil.isMobile(BaseApp.getModel().getTel())){
            TextUtil.setText(tv_name,BaseApp.getModel().getUsername());
            TextUtil.getImagePath(getContext(),BaseApp.getModel().getAvatar(),iv_head,1);
        }
    }
    @OnClick({R.id.ll_qianming,R.id.iv_head,
            R.id.ll_zhangjie,R.id.ll_moni,R.id.ll_linian, R.id.ll_fengfu,
            R.id.ll_sousuo,R.id.ll_souti,R.id.iv_menu2,
            R.id.ll_change})
    protected void message(View view) {
        switch (view.getId()) {
            //切换分类
            case R.id.ll_change:
            // Falls through: the category row and the menu icon open the same type screen, tagged
            // with from=home.
            case R.id.iv_menu2:
                startActivity(new Intent(getContext(), TypeActivity.class).putExtra("from", "home"));
                break;
                //头像
            case R.id.iv_head:
                // The same login test as in onResume decides between the profile screen and
                // registration.
                if (TextUtil.isMobile(BaseApp.getModel().getTel())){
                    startActivity(SelfActivity.class);
                }else {
                    startActivity(RegisterOneActivity.class);
                }
                break;
                //签名
            case R.id.ll_qianming:
                if (TextUtil.isMobile(BaseApp.getModel().getTel())){
                    // Logged-in users edit the text shown in tv_qianming through the presenter's
                    // dialog.
                    presenter.dialog(tv_qianming,0);
                }else {
                    startActivity(RegisterOneActivity.class);
                }
                break;
                //章节
            case R.id.ll_zhangjie:
                // A power value of 1 unlocks every exercise entry below; any other value shows the
                // purchase popup anchored at tv_head instead.
                if (BaseApp.getModel().getPower()==1){
                    // Hands over typelist as it currently stands, which is still empty if the
                    // category request has not answered yet.
                    startActivity(new Intent(getContext(),SelectKeMuActivity.class).putExtra("list",typelist));
                }else {
                    ToolsUtils.showPopwindowbuy(getContext(),tv_head,"抱歉，您尚未购买题库","无法进入做题");
                }
                break;
                //随机
            case R.id.ll_fengfu:
                if (BaseApp.getModel().getPower()==1){
                    startActivity(SuiJiActivity.class);
                }else {
                    ToolsUtils.showPopwindowbuy(getContext(),tv_head,"抱歉，您尚未购买题库","无法进入做题");
                }
                break;
                //模拟
            case R.id.ll_moni:
                if (BaseApp.getModel().getPower()==1){
                    startActivity(MoNiActivity.class);
                }else {
                    ToolsUtils.showPopwindowbuy(getContext(),tv_head,"抱歉，您尚未购买题库","无法进入做题");
                }
                break;
            case R.id.ll_linian:
                if (BaseApp.getModel().getPower()==1){
                    startActivity(LiNianActivity.class);
                }else {
                    ToolsUtils.showPopwindowbuy(getContext(),tv_head,"抱歉，您尚未购买题库","无法进入做题");
                }
                break;
            case R.id.ll_sousuo:
                if (BaseApp.getModel().getPower()==1){
                    startActivity(DanCiActivity.class);
                }else {
                    ToolsUtils.showPopwindowbuy(getContext(),tv_head,"抱歉，您尚未购买题库","无法进入做题");
                }
                break;
                //英语
            case R.id.ll_souti:
                if (BaseApp.getModel().getPower()==1){
                    startActivity(YingYuActivity.class);
                }else {
                    ToolsUtils.showPopwindowbuy(getContext(),tv_head,"抱歉，您尚未购买题库","无法进入做题");
                }
                break;
        }
    }

    @Override
    public void model(HomeBean bean) {
        //banner
        List<String> list=new ArrayList<>();
        // idList and have are cleared and refilled together with list, one entry per slide, so all
        // three line up with the banner position the click listener uses.
        idList.clear();
        have.clear();
        // Two slides, for example, give two image paths, two ids and two flags. With no slides the
        // banner row is hidden and iv_zhanwei shows in its place.
        if (bean.slide.size()>0){
            for (int i=0;i<bean.slide.size();i++){
                list.add(TextUtil.getImagePaths(bean.slide.get(i).imagepath));
                idList.add(bean.slide.get(i).slideId);
                have.add(bean.slide.get(i).have);
            }
            ToolsUtils.initBannerSetting(cb_banner,list);
            ll_banner.setVisibility(View.VISIBLE);
            iv_zhanwei.setVisibility(View.GONE);
        }else {
            ll_banner.setVisibility(View.GONE);
            iv_zhanwei.setVisibility(View.VISIBLE);
        }
        //跳转
        cb_banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                HashMap<String, Object> map = new HashMap<>();
                // The slide id is wrapped in a one-entry map, serialized to JSON, AES-encrypted
                // and stripped of blank characters, then sent as the Id extra.
                map.put("slideId", idList.get(position));
                String json = StringUtil.toJson(map);
                String encrypt = null;
                try {
                    encrypt = AESCrypt.getInstance().encrypt(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String ids = StringUtil.replaceBlank(encrypt);
                Log.e("TAG", ids);
                // The id is encrypted and logged before this check, but the detail page opens only
                // for slides whose flag is 1.
                if (have.get(position)==1){
                    startActivity(new Intent(getContext(), WebUrlActivity.class).putExtra("title","活动详情").putExtra("Id",ids).putExtra("type",1));
                }
            }
        });
        //名字
        if (TextUtil.isMobile(BaseApp.getModel().getTel())){
            TextUtil.setText(tv_name,bean.user.userName);
        }else {
            TextUtil.setText(tv_name,"请登录");
        }
        //昵称
        if (!StringUtil.isEmpty(bean.user.nickName)){
            TextUtil.setText(tv_qianming,bean.user.nickName);
        }
        //头像
        TextUtil.getImagePath(getContext(),bean.user.img,iv_head,1);
        //分类
        getTypea();
    }
   //分类接口
    public void getTypea(){
        // The member id is sent the same way the banner sends slide ids: JSON, then AES, then
        // blanks removed, all under the single args key.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        String json = StringUtil.toJson(map);
        String encrypt = null;
        try {
            encrypt = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String ids = StringUtil.replaceBlank(encrypt);
        HashMap<String, Object> args = new HashMap<>();
        args.put("args", ids);
        Log.e("TAG", ids);
        // On success the returned list replaces typelist; completeDialog is overridden to do
        // nothing when the request finishes.
        HttpUtils.typea(new SubscriberRes<ArrayList<TypeaBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<TypeaBean> data) {
                typelist=data;
            }
            @Override
            public void completeDialog() {

            }
        },args);
    }
    /**
     * Shows a full-screen popup over tv_head with a translucent dark background; an empty time
     * only shows a toast and keeps the popup open, otherwise the time goes to presenter.alter with
     * 17 and the popup closes.
     */
    private void showSettimePopwindow() {
        //设置contentView
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.ui_pop_daojishi, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        window = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The popup must be focusable for the time field inside it to receive keyboard input.
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x38000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.Animation_Popup);
        ToolsUtils.showAsDropDown(window, tv_head, 0, 0, 0);
        TextView tvSure = (TextView) contentView.findViewById(R.id.tv_sure);
        final EditText et_time = (EditText) contentView.findViewById(R.id.et_time);
        et_time.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field raises the keyboard through showSoftInputFromWindow.
                showSoftInputFromWindow(et_time);
            }
        });
        tvSure.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String time = et_time.getText().toString();
                if (StringUtil.isEmpty(time)) {
                    ToolsUtils.toast(getContext(), "请输入时间");
                } else {
                    presenter.alter(rootView, 17, time);
                    window.dismiss();
                }
            }
        });
        // Tapping ll_setting closes the popup without sending anything.
        LinearLayout ll_setting = (LinearLayout) contentView.findViewById(R.id.ll_setting);
        ll_setting.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                window.dismiss();

            }
        });

    }
//弹出键盘
    public void showSoftInputFromWindow(EditText editText) {
        // Focus is set up and requested first, because showSoftInput acts on the view that
        // currently holds focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }
    /**
     * Request code that ties the permission request to its result handler below.
     */
    private static final int PERMISSIONS_FOR_TAKE_PHOTO = 10;
    private void permissionForM() {
        // All three permissions are requested if any one is missing; when all are already granted,
        // SouTiActivity opens directly.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(getActivity(), perms, PERMISSIONS_FOR_TAKE_PHOTO);
        } else {
            startActivity(SouTiActivity.class);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_FOR_TAKE_PHOTO:
                // Only the first result is checked, which is the camera permission given the order
                // requested; an empty result array opens nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(SouTiActivity.class);
                }
                // Results with this code stop here and never reach the superclass.
                return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The receiver exists only after createLocalBroadcastManager has run, hence the null
        // check.
        if (mItemViewListClickReceiver != null) {
            Log.e("TAG", "在onDestroy中广播已被杀死");
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        }
    }
    public  BroadcastReceiver mItemViewListClickReceiver;
    public LocalBroadcastManager broadcastManager;
    public void createLocalBroadcastManager() {
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        // The filter admits only this one action, which is the only case the switch below handles.
        intentFilter.addAction("android.intent.action.SELECTTYPE");
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
               String title=intent.getStringExtra("title");
               String titles=intent.getStringExtra("titles");
                // A missing assortId extra becomes 0.
                int assortId=intent.getIntExtra("assortId",0);
                String action = intent.getAction();
                switch (action) {
                    //切换类型
                    case "android.intent.action.SELECTTYPE":
                        // Stores the new category name and tiku value, updates the label and sets
                        // the shared Const.assortId before the presenter reports the choice.
                        BaseApp.getModel().setNames(title);
                        BaseApp.getModel().setTiku(titles);
                        TextUtil.setText(tv_fenlei,title);
                        Const.assortId=assortId;
                        // A popup left open from before is closed so it does not outlive the
                        // category change.
                        if (window!=null){
                            window.dismiss();
                        }
                        presenter.userassort(rootView,assortId);
                        break;
                }
            }
        };
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }
}
