/*
 * Shows the member's course cart for purchase, offers a consultation call, and starts payment
 * through the Alipay or WeChat SDK. On every resume getList fetches the cart with an encrypted
 * "args" parameter, fills the adapter, totals the prices into tv_money and builds the comma-joined
 * shopId string that payment sends. Pressing tv_pay opens the pay popup only when the cached
 * user's power is 0 and at least one id was collected. The popup sets type and calls the
 * presenter, whose reply returns through model(). model() either stores a phone row or dispatches
 * the payment; Alipay results travel from a worker thread to mHandler on the main thread.
 */
package com.ixvafen.byy.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiaosu.lib.permission.OnRequestPermissionsCallBack;
import com.xiaosu.lib.permission.PermissionCompat;
import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.RechargeAdapter;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.ArrayBean;
import com.ixvafen.byy.beans.RechargeBean;
import com.ixvafen.byy.beans.UserBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.presenter.RechargePresenter;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.AuthResult;
import com.ixvafen.byy.utils.PayResult;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.EntityView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RechargeActivity extends ToolBarActivity<RechargePresenter> implements EntityView<RechargeBean> {

    /**
     * Values for Message.what that mHandler switches on; the pay thread in model() posts
     * SDK_PAY_FLAG, and SDK_AUTH_FLAG selects the authorization branch.
     */
    private static final int SDK_AUTH_FLAG = 2;
    private static final int SDK_PAY_FLAG = 1;

    /**
     * One click handler for both the consultation row and the pay button, dispatched on the
     * clicked view's id.
     */
    @OnClick({R.id.ll_zixun, R.id.tv_pay})
    protected void message(View v) {
        switch (v.getId()) {
            case R.id.ll_zixun:
                // The call popup is shown only after CALL_PHONE is granted, because its call
                // button starts ACTION_CALL directly; a denial does nothing.
                PermissionCompat.create(this)
                        .permissions(Manifest.permission.CALL_PHONE)
                        .explain("需要获取拨打电话权限")
                        .retry(true)
                        .callBack(new OnRequestPermissionsCallBack() {
                            @Override
                            public void onGrant() {
                                // phone is filled by model() or by getList; until either has run,
                                // the user gets a toast instead of the popup.
                                if (StringUtil.isEmpty(phone)) {
                                    ToolsUtils.toast(getContext(), "没有咨询电话");
                                } else {
                                    showPopwindowCall("欢迎拨打咨询电话", phone);
                                }
                            }

                            @Override
                            public void onDenied(String permission, boolean isNeverAsk) {

                            }
                        })
                        .build().request();
                break;
            case R.id.tv_pay:
                // power is read from the cached user model, which getList and againLogin depend
                // on; any nonzero value blocks a second purchase.
                if (BaseApp.getModel().getPower() == 0) {// 未购买
                    // str starts with a comma, so length > 1 means at least one id was appended,
                    // e.g. ",7" has length 2. str stays null until getList succeeds with power 0,
                    // and an empty cart leaves it empty.
                    if (str != null && str.length() > 1) {
                        showPopwindowPay();
                    } else {// 未选择
                        ToolsUtils.toast(getContext(), "至少选择一件商品");
                    }
                } else {// 已购买
                    ToolsUtils.toast(getContext(), "您已购买过该课程请勿重复购买");
                }
                break;
        }
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_recharge;
    }

    @Override
    protected String provideTitle() {
        return "购买课程";
    }

    @Bind(R.id.ll_zixun)
    LinearLayout ll_zixun;
    @Bind(R.id.ll_pay)
    LinearLayout ll_pay;
    @Bind(R.id.tv_pay)
    TextView tv_pay;
    @Bind(R.id.tv_money)
    TextView tv_money;
    @Bind(R.id.recycle_view)
    RecyclerView recycle_view;
    /**
     * Shared by both popups; each show call replaces it, so the listeners always dismiss the most
     * recently created popup.
     */
    public PopupWindow window;
    public RechargeAdapter rechargeAdapter;
    /**
     * Ids without the leading comma, e.g. items 5 and 8 give str ",5,8" and shopId "5,8";
     * presenter.getPay sends this value.
     */
    public String shopId;
    public StringBuilder str;
    /**
     * Always two decimals, e.g. 12.5 becomes "12.50" and 0 becomes "0.00".
     */
    DecimalFormat df = new DecimalFormat("#0.00");
    public BroadcastReceiver mItemViewListClickReceiver;
    public LocalBroadcastManager broadcastManager;
    public String phone;
    /**
     * Payment channel read by model(): 1 selects WeChat, 0 selects Alipay. showPopwindowPay resets
     * it to 1 every time it opens.
     */
    public int type = 1;

    @Override
    public RechargePresenter createPresenter() {
        return new RechargePresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Registers the local receiver here so that onDestroy finds mItemViewListClickReceiver set
        // and unregisters it.
        createLocalBroadcastManager();
        ll_zixun.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recycle_view.setLayoutManager(linearLayoutManager);
        rechargeAdapter = new RechargeAdapter(getContext());
        recycle_view.setAdapter(rechargeAdapter);
        rechargeAdapter.setShowFooter(false);
        rechargeAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a row deletes that item by its shopId; delcar then reloads the list,
                // which rebuilds str, shopId and the total.
                delcar(view, rechargeAdapter.mData.get(position).shopId);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the cart, total and button label current after returning
        // from registration or a payment screen; a HAVEBUY broadcast is then sent to local
        // listeners.
        getList();
        Intent mtimer = new Intent("android.intent.action.HAVEBUY");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(mtimer);
    }

    /**
     * Refreshes the cached user model from the server: memberId is serialized to JSON, encrypted,
     * stripped of blanks by replaceBlank and sent as "args". On success every field is copied into
     * BaseApp's model and the button text is reset.
     */
    public void againLogin() {
        // 组装请求参数
        Map<String, Object> parms = new HashMap<>();
        parms.put("memberId", BaseApp.getModel().getId());
        String json = StringUtil.toJson(parms);

        // If encrypt throws, the stack trace is printed and encrypted is still null when handed to
        // replaceBlank.
        String encrypted = null;
        try {
            encrypted = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(encrypted);
        Log.e("TAG", args);
        // 组装参数
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("args", args);

        HttpUtils.selfInfo(new SubscriberRes<UserBean>(tv_head) {
            @Override
            public void onSuccess(UserBean model) {
                BaseApp.getModel().setId(model.memberId);
                BaseApp.getModel().setUsername(model.userName);
                BaseApp.getModel().setNickName(model.nickName);
                BaseApp.getModel().setTel(model.tel);
                BaseApp.getModel().setTels(model.tels);
                BaseApp.getModel().setPasswords(model.passwords);
                BaseApp.getModel().setBirthday(model.birthday);
                BaseApp.getModel().setSex(model.sex);
                BaseApp.getModel().setSchool(model.school);
                BaseApp.getModel().setEducation(model.education);
                BaseApp.getModel().setEdutype(model.edutype);
                BaseApp.getModel().setAvatar(model.img);
                BaseApp.getModel().setLevel(model.level);
                BaseApp.getModel().setLevelnum(model.levelnum);
                BaseApp.getModel().setAlipay(model.alipay);
                BaseApp.getModel().setTrueName(model.trueName);
                BaseApp.getModel().setIdcard(model.idcard);
                BaseApp.getModel().setMoneys(model.moneys);
                BaseApp.getModel().setBackground(model.background);
                // power is the field the tv_pay click and getList branch on, so refreshing it
                // changes whether buying is allowed.
                BaseApp.getModel().setPower(model.power);
                BaseApp.getModel().setTimed(model.timed);
                BaseApp.getModel().setAddtime(model.addtime);
                BaseApp.getModel().setSimulation(model.simulation);
                BaseApp.getModel().setBar(model.bar);
                BaseApp.getModel().setPapers(model.papers);
                BaseApp.getModel().setNums(model.nums);
                BaseApp.getModel().setVersion(model.android);
                TextUtil.setText(tv_pay, "立即购买");
            }

            @Override
            public void completeDialog() {
            }
        }, objectMap);
    }

    @Override
    public void model(RechargeBean beanData) {
        // One callback serves two requests: a non-empty tel marks the info response, which stores
        // the phone and adds the bean as a single row; an empty tel is read as a payment order.
        if (!StringUtil.isEmpty(beanData.tel)) {// 获得电话号码
            phone = beanData.tel;
            ArrayList<RechargeBean> items = new ArrayList<>();
            items.add(beanData);
            rechargeAdapter.addDatas(items, 0);
        } else {
            if (type == 0) {// 支付宝
                final String orderInfo = beanData.orderString;   // 订单信息
                Log.e("TAG", beanData.orderString);
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread; the result
                // map is posted to mHandler so the toasts and finish run on the main thread.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(RechargeActivity.this);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (type == 1) {// 跳转微信
                // The app id comes from the server response and is registered before the request
                // is sent; every PayReq field is copied unchanged from the bean. No WeChat result
                // is handled in this class.
                final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
                // 将该app注册到微信
                msgApi.registerApp(beanData.appid);
                PayReq request = new PayReq();
                //微信支付需要的数据在这
                request.appId = beanData.appid;
                request.partnerId = beanData.partnerid;
                request.prepayId = beanData.prepayid;
                request.packageValue = beanData.packages;
                request.nonceStr = beanData.noncestr;
                request.timeStamp = beanData.timestamp;
                request.sign = beanData.sign;
                msgApi.sendReq(request);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(android.os.Message msg) {
            PayResult payResult;
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(RechargeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        Intent rechargeMy = new Intent("android.intent.action.HAVEBUY");
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(rechargeMy);

                        Intent zhifuchenggong = new Intent("android.intent.action.ZHIFUCHENGONG");
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(zhifuchenggong);

                        finishActivity();
                    } else {
                        Toast.makeText(RechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case SDK_AUTH_FLAG:
                    // Authorization counts as successful only when the status is "9000" and the
                    // result code is "200"; both branches show the auth code.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String authStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(authStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(RechargeActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(RechargeActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                default:
                    break;
            }
        }

        ;
    };

    /**
     * Full-screen popup with a translucent background shown under tv_head; it fills in the title
     * and number, and its call button dials the number passed in, as a "tel:" Uri, through
     * ACTION_CALL.
     */
    private void showPopwindowCall(String title, final String phone) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View views = inflater.inflate(R.layout.ui_pop_call, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        window = new PopupWindow(views, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x38000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.Animation_Popup);
        ToolsUtils.showAsDropDown(window, tv_head, 0, 0, 0);
        TextUtil.setText((TextView) views.findViewById(R.id.tv_call_title), title);
        TextUtil.setText((TextView) views.findViewById(R.id.tv_tel), phone);
        views.findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                // startActivity with ACTION_CALL relies on the CALL_PHONE grant obtained in
                // message() before this popup was shown.
                startActivity(intent);

                window.dismiss();
            }
        });
        views.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        // Tapping ll_setting closes the popup as well, so the user can leave by tapping it as well
        // as the cancel button.
        views.findViewById(R.id.ll_setting).setOnClickListener(new View.OnClickListener() {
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
     * Payment-method popup: tapping the WeChat or Alipay row swaps the two check images and sets
     * type, and the confirm button sends the purchase. The popup always opens with WeChat
     * preselected.
     */
    private void showPopwindowPay() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View views = inflater.inflate(R.layout.ui_pop_pay, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        window = new PopupWindow(views, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x38000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.Animation_Popup);
        ToolsUtils.showAsDropDown(window, tv_head, 0, 0, 0);
        LinearLayout ll_weixin = (LinearLayout) views.findViewById(R.id.ll_weixin);
        LinearLayout ll_alipay = (LinearLayout) views.findViewById(R.id.ll_alipay);
        final ImageView iv_weixin = (ImageView) views.findViewById(R.id.iv_weixin);
        final ImageView iv_alipay = (ImageView) views.findViewById(R.id.iv_alipay);

        iv_weixin.setImageResource(R.mipmap.four_xuanze);
        iv_alipay.setImageResource(R.mipmap.four_weixuanze);
        // Reset here so a channel chosen in an earlier, cancelled popup does not carry over to
        // this one.
        type=1;
        ll_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_weixin.setImageResource(R.mipmap.four_xuanze);
                iv_alipay.setImageResource(R.mipmap.four_weixuanze);
                type = 1;
            }
        });
        ll_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_weixin.setImageResource(R.mipmap.four_weixuanze);
                iv_alipay.setImageResource(R.mipmap.four_xuanze);
                type = 0;
            }
        });
        views.findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paying requires a valid mobile number in the cached user model; otherwise the
                // user is sent to RegisterOneActivity instead. The popup closes in both cases.
                if (TextUtil.isMobile(BaseApp.getModel().getTel())) {
                    // Sends the shopId string built by getList and the chosen type; the order data
                    // comes back through model().
                    presenter.getPay(rootView, shopId, type);
                } else {
                    startActivity(RegisterOneActivity.class);
                }
                window.dismiss();
            }
        });
        views.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        views.findViewById(R.id.ll_setting).setOnClickListener(new View.OnClickListener() {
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

    //移除广播
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running before createLocalBroadcastManager created the
        // receiver.
        if (mItemViewListClickReceiver != null) {
            Log.e("TAG", "在onDestroy中广播已被杀死");
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        }
    }

    public void createLocalBroadcastManager() {
        //获取本地广播实例
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        //BroadcastReceiver收到广播后的回调中接收消息
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.RECHARGESHUAXIN");
        //接收广播
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Switching on a String calls equals on action, so the action must be non-null
                // here.
                switch (action) {
                    case "android.intent.action.RECHARGESHUAXIN":
                        break;
                }
            }
        };
        //注册本地广播监听和自定义的intentFilter
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }

    // 购物车列表
    public void getList() {
        // 组装请求参数
        Map<String, Object> parms = new HashMap<>();
        parms.put("memberId", BaseApp.getModel().getId());
        parms.put("assortId", BaseApp.getModel().getAssortId());
        String json = StringUtil.toJson(parms);

        String encrypted = null;
        try {
            encrypted = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String args = StringUtil.replaceBlank(encrypted);
        // 组装参数
        HashMap<String, Object> map = new HashMap<>();
        map.put("args", args);
        Log.e("TAG", args);
        HttpUtils.car(new SubscriberRes<ArrayBean<RechargeBean>>(rootView) {
            @Override
            public void onSuccess(ArrayBean<RechargeBean> model) {
                ActivityUtil.removeSingleActivity(RechargeActivity.this);
                if (model != null) {
                    if (model.shop != null) {
                        // The pay bar is hidden for an empty cart, so the pay button cannot be
                        // reached without items.
                        if (model.shop.size() == 0) {
                            ll_pay.setVisibility(View.GONE);
                        } else {
                            ll_pay.setVisibility(View.VISIBLE);
                        }
                        rechargeAdapter.addDatas(model.shop, 1);
                        // Only an unpaid user gets the total, the selected ids and the phone; a
                        // paid user just sees the button relabelled, and str and shopId keep their
                        // earlier values.
                        if (BaseApp.getModel().getPower() == 0) {//未支付
                            TextUtil.setText(tv_pay, "确认支付");
                            // Items with sale 0 or 1 add their moneys to the total; items with any
                            // other sale value are left out of the total but still selected and
                            // still included in shopId. Example: 100 at sale 0 and 50 at sale 2
                            // give a total of 100.00 with both ids sent.
                            double total = 0;
                            // Rebuilt on every load so ids of deleted items drop out; an empty
                            // cart leaves str empty, which blocks the pay popup.
                            str = new StringBuilder();
                            for (int i = 0; i < model.shop.size(); i++) {
                                if (model.shop.get(i).sale == 0) {
                                    total = total + model.shop.get(i).moneys;
                                } else if (model.shop.get(i).sale == 1) {
                                    total = total + model.shop.get(i).moneys;
                                }
                                model.shop.get(i).isSelect = true;
                                str.append("," + model.shop.get(i).shopId);
                                if (str.length() > 1) {
                                    // Assigned on every loop pass, so after the loop shopId holds
                                    // every id, with the leading comma removed by substring(1).
                                    shopId = str.substring(1);
                                }
                            }
                            TextUtil.setText(tv_money, total != 0 ? df.format(total) : df.format(0));
                            // The list response's tel replaces any phone stored earlier by
                            // model().
                            phone = model.tel;
                        } else {// 已支付
                            TextUtil.setText(tv_pay, "已购买");
                        }
                    }
                }
            }

            @Override
            public void completeDialog() {
            }
        }, map);
    }

    // 删除商品
    public void delcar(View v, String shopId) {
        // 组装请求参数
        Map<String, Object> parms = new HashMap<>();
        parms.put("memberId", BaseApp.getModel().getId());
        parms.put("shopId", shopId);
        String json = StringUtil.toJson(parms);

        String encrypted = null;
        try {
            encrypted = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String args = StringUtil.replaceBlank(encrypted);
        // 组装参数
        HashMap<String, Object> map = new HashMap<>();
        map.put("args", args);
        Log.e("TAG", args);
        HttpUtils.delcar(new SubscriberRes<ArrayList<String>>(v) {
            @Override
            public void onSuccess(ArrayList<String> model) {
                ToolsUtils.toast(getContext(), "删除成功");
                // Reloading recomputes str, shopId, the total and pay bar visibility from the
                // server's updated cart.
                getList();
            }

            @Override
            public void completeDialog() {
            }
        }, map);
    }

}
