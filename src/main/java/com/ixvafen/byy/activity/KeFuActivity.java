/*
 * Runs the customer service and feedback screen. When the views are set up, kefu requests the QR
 * code image path and the presenter's questions call is started. model, the EntityView callback,
 * receives a KeFuBean and fills the common questions list. message routes the back, feedback, QR
 * code and phone call taps. The QR popup reads erweima and the call action reads keFuBean, so each
 * depends on its own request having finished. Both popups share the window field, which holds
 * whichever popup was opened last.
 */
package com.ixvafen.byy.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xiaosu.lib.permission.OnRequestPermissionsCallBack;
import com.xiaosu.lib.permission.PermissionCompat;
import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.ProblemAdapter;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.KeFuBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.presenter.KeFuPresenter;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.ImageUtil;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.EntityView;

import java.util.HashMap;
import java.util.Map;

/*
* 客服与反馈*/
public class KeFuActivity extends ToolBarActivity<KeFuPresenter> implements EntityView<KeFuBean> {

    @Bind(R.id.recycle_view)
    RecyclerView recycle_view;
    @Bind(R.id.tv_heads)
    TextView tv_heads;
    /**
     * Points to the savable area of the most recent QR popup. The save button's listener reads
     * this field when it runs, so it picks up the layout of the latest popup.
     */
    public LinearLayout ll_save;
    /**
     * Shared by both popup methods. Each show replaces it, and the buttons dismiss whatever it
     * holds at the moment they are tapped.
     */
    public PopupWindow window;
    public ProblemAdapter problemAdapter;
    public KeFuBean keFuBean;
    /**
     * Set from the content of a successful kefu response and null until then. It is passed
     * unchanged to TextUtil.getImagePath.
     */
    public String erweima;
    @Override
    public KeFuPresenter createPresenter() {
        return new KeFuPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Both requests are sent here, and their replies can arrive in either order. Neither
        // handler can rely on the other's data being present.
        kefu(rootView);
        presenter.questions(rootView);
    }


    /**
     * Handles the four ids wired in the view binder. Any other id matches no case and does
     * nothing.
     */
    @OnClick({R.id.iv_backs, R.id.ll_opinion, R.id.ll_kefu, R.id.ll_call})
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.iv_backs:

                finishActivity();
                break;
            case R.id.ll_opinion:

                startActivity(OpinionActivity.class);
                break;
            case R.id.ll_kefu:

                showerweimaPopwindow();
                break;
            case R.id.ll_call:
                // The call popup is offered only after CALL_PHONE is granted, because its confirm
                // button dials at once with ACTION_CALL. When the permission is denied, onDenied
                // does nothing and no popup appears.
                PermissionCompat.create(this).permissions(Manifest.permission.CALL_PHONE).explain("需要获取拨打电话权限").retry(true).callBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onDenied(String s, boolean b) {
                    }

                    @Override
                    public void onGrant() {
                        // keFuBean is set only in model(). Before the presenter returns data it is
                        // still null, which is treated like a missing number.
                        if (keFuBean == null || StringUtil.isEmpty(keFuBean.tel)) {
                            ToolsUtils.toast(getContext(), "没有咨询电话");
                        } else {
                            showPopwindowCall("欢迎拨打咨询电话", keFuBean.tel);
                        }

                    }
                }).build().request();
                break;
        }
    }
    @Override
    protected String provideTitle() {
        return "客服与反馈";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_kefu;
    }

    @Override
    public void model(KeFuBean data) {
        this.keFuBean = data;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycle_view.setLayoutManager(layoutManager);
        problemAdapter = new ProblemAdapter(getContext());
        recycle_view.setAdapter(problemAdapter);
        problemAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Position i indexes data.question, the same list handed to the adapter below, so
                // the tapped row maps to its own questionId. That id is sent as a string, together
                // with type 5.
                startActivity(new Intent(getContext(), WebUrlActivity.class)
                        .putExtra("title", "常见问题")
                        .putExtra("type", 5)
                        .putExtra("Id", data.question.get(i).questionId + ""));
            }
        });
        problemAdapter.addDatas(data.question, 0);
        recycle_view.canScrollVertically(0);
        recycle_view.setHasFixedSize(true);
        recycle_view.setNestedScrollingEnabled(false);
    }

    /**
     * Shows a full-screen call confirmation with the given title and number. Confirming places the
     * call and closes the popup. Cancel and a tap on the outer ll_setting layout only close it.
     */
    private void showPopwindowCall(String title, String phone) {
        LayoutInflater mLayoutInflater = (LayoutInflater) getContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.ui_pop_call, null);
        LinearLayoutManager mManager = new LinearLayoutManager(getContext());
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 使其聚集
        window.setFocusable(true);
        // 设置允许在外点击消失
        ColorDrawable dw = new ColorDrawable(0x38000000);
        window.setBackgroundDrawable(dw);
        // 设置动画
        window.setAnimationStyle(R.style.Animation_Popup);
        ToolsUtils.showAsDropDown(window, tv_head, 0, 0, 0);
        TextUtil.setText((TextView) view.findViewById(R.id.tv_call_title), title);
        TextUtil.setText((TextView) view.findViewById(R.id.tv_tel), phone);
        ((TextView) view.findViewById(R.id.tv_call)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // phone comes from keFuBean.tel after the caller's emptiness check. With tel
                // 4001234567 the URI is tel:4001234567.
                startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + phone)));
                window.dismiss();
            }
        });
        ((TextView) view.findViewById(R.id.tv_no)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        ((LinearLayout) view.findViewById(R.id.ll_setting)).setOnClickListener(new View.OnClickListener() {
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

    /**
     * Opens a full-screen popup at the bottom of the window that tv_heads belongs to, showing the
     * QR image loaded from erweima. If the kefu request has not succeeded yet, erweima is still
     * null when it is passed to the image loader.
     */
    private void showerweimaPopwindow() {
        LayoutInflater mLayoutInflater = (LayoutInflater) getContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.ui_pop_erweima, null);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 使其聚集
        window.setFocusable(true);
        // 设置允许在外点击消失
        ColorDrawable dw = new ColorDrawable(0x38000000);
        window.setBackgroundDrawable(dw);
        // 设置动画
        window.setAnimationStyle(R.style.Animation_Popup);
        window.showAtLocation(tv_heads, Gravity.BOTTOM, 0, 0);
        TextView tv_save = (TextView) view.findViewById(R.id.tv_save);
        ImageView iv_erweima = (ImageView) view.findViewById(R.id.iv_erweima);
        TextUtil.getImagePath(getContext(), erweima, iv_erweima, 2);
        ll_save = (LinearLayout) view.findViewById(R.id.ll_save);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the rendered ll_save layout as an image, not the downloaded file, and
                // always uses the same fixed file name.
                ImageUtil.viewSaveToImage(ll_save,"示例平台客服二维码.jpg");
                window.dismiss();
            }
        });
        ((LinearLayout) view.findViewById(R.id.ll_erweima)).setOnClickListener(new View.OnClickListener() {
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

    /**
     * Sends the member id to the kefu endpoint. The id goes into a map, which is turned into JSON
     * such as {"memberId":12}. That JSON is AES-encrypted, cleaned of line breaks, and sent as the
     * single args parameter. On success only the response's content is kept, in erweima.
     */
    public void kefu(View rootView) {
        // 组拼参数名和参数值
        Map<String, Object> tempParams = new HashMap<>();
        tempParams.put("memberId", BaseApp.getModel().getId());
        // 把参数名和参数值转化为json形式的
        String strStr = StringUtil.toJson(tempParams);
        // 2.密钥加密获得密文
        String args = null;
        // If encryption throws, the exception is only printed, and args stays null for the
        // following steps.
        try {
            args = AESCrypt.getInstance().encrypt(strStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 回车符、换行等符号去除
        String mi = StringUtil.replaceBlank(args);
        Log.e("TAG", mi);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", mi);

        HttpUtils.kefu(new SubscriberRes<KeFuBean>(rootView) {
            @Override
            public void onSuccess(KeFuBean kefu) {
                erweima = kefu.content;
            }

            @Override
            public void completeDialog() {
            }
        }, params);
    }
}
