/*
 * Launch screen that requests five runtime permissions through PermissionCompat and routes the
 * user only once all are granted. into() checks the network, fades the layout in, waits TIME ms,
 * then picks the intro, registration or an automatic re-login from the shared model returned by
 * BaseApp.getModel(). againLogin() encrypts the stored credentials, calls HttpUtils.login and
 * copies the returned UserBean into that model before opening the next screen. Every navigation
 * goes through startActivityForAnim, which also finishes this activity.
 */
package com.ixvafen.byy.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.xiaosu.lib.permission.OnRequestPermissionsCallBack;
import com.xiaosu.lib.permission.PermissionCompat;
import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.UserBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.DateUtil;
import com.ixvafen.byy.utils.NetManager;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WelcomeActivity extends Activity {
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    private static final int MY_PERMISSIONS_REQUEST_CALL_CAMERA = 2;
	/**
	 * Delay in milliseconds between the end of the fade animation and the routing decision.
	 */
	private static int TIME = 1500; // 延时
	private Context context;

	private View view;
	private NetManager netManager;

	/**
	 * Filled by a background thread started in onCreate, so a read made right after startup may
	 * still see 0 or null.
	 */
	public static int nownian; // 当前年
	public static String nowdate; // 当前时间

	/**
	 * Permissions rechecked in into() before auto-login; these three are a subset of the five
	 * requested through PermissionCompat in onCreate.
	 */
	String[] permissions = new String[]{
			Manifest.permission.CAMERA,
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
    };

	/**
	 * Scratch list, cleared and rebuilt on each check with the entries of the array above that are
	 * not yet granted.
	 */
	List<String> mPermissionList = new ArrayList<>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = View.inflate(this, R.layout.ui_activity_welcome, null);
		setContentView(view);
		ActivityUtil.addActivity(this);
		context = this;
		netManager = new NetManager(context);

		new Thread(new Runnable() {

			@Override
			public void run() {
				nownian = DateUtil.nowYear();
				nowdate = DateUtil.nowDate();
			}
		}).start();
		// into() runs only from onGrant; onDenied closes the screen whatever the retry flag is, so
		// no routing happens without all five permissions.
		PermissionCompat.create(this)
				.permissions(
						Manifest.permission.CAMERA,
						Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.READ_PHONE_STATE,
						Manifest.permission.ACCESS_COARSE_LOCATION
				)
				.retry(true)
				.callBack(new OnRequestPermissionsCallBack() {
					@Override
					public void onGrant() {
						//已授权
						into();
					}

					@Override
					public void onDenied(String permission, boolean retry) {//拒绝授权则退出
						finish();
					}
				})
				.build()//创建请求配置对象
				.request();//开始请求权限

	}
	@Override
	public void onPause() {
		super.onPause();
	}
    private void into() {
        // With no network the dialog branch runs instead, and the screen stays until the user
        // picks settings or cancel.
        if (netManager.isOpenNetwork()) {
            Animation bg_Animation = AnimationUtils.loadAnimation(this, R.anim.alpha);
            view.startAnimation(bg_Animation);
            bg_Animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation arg0) {

                }
                public void onAnimationRepeat(Animation animation) {

                }
                public void onAnimationEnd(Animation arg0) {
                    // Routing waits TIME ms after the fade ends, so with TIME at 1500 the faded-in
                    // layout stays visible for 1.5 seconds.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            // An empty isIntro value sends the user to the intro first, ahead of
                            // any login or registration.
                            if (StringUtil.isEmpty( BaseApp.getModel().getIsIntro())) {
                                startActivityForAnim(IntroActivity.class);
                            } else {
                                // An id of 0 means no stored user and leads to registration; any
                                // other id attempts an automatic login.
                                if (BaseApp.getModel().getId() != 0) {

                                    mPermissionList.clear();
                                    for (int i = 0; i < permissions.length; i++) {
                                        if (ContextCompat.checkSelfPermission(WelcomeActivity.this,
                                                permissions[i]) != PackageManager.PERMISSION_GRANTED) {// 如果没有授权
                                            mPermissionList.add(permissions[i]);// 添加还未授予的权限
                                        }
                                    }
                                    // 申请权限
                                    if (mPermissionList.isEmpty()) {// 未授予的权限为0，表示都授予了
                                        // All three permissions are granted at this point; a
                                        // stored password triggers againLogin, an empty one opens
                                        // registration.
                                        if(!StringUtil.isEmpty(BaseApp.getModel().getPassword())){
                                            againLogin();
                                        }else{
                                            startActivityForAnim(RegisterOneActivity.class);
                                        }
                                    } else {// 请求权限方法
                                        // This local array shadows the permissions field and holds
                                        // only the missing ones; it is requested with code
                                        // MY_PERMISSIONS_REQUEST_CALL_CAMERA (2), and this method
                                        // does no routing after the request.
                                        String[] permissions = mPermissionList.toArray(new String[mPermissionList.size()]);// 将List转为数组
                                        ActivityCompat.requestPermissions(WelcomeActivity.this, permissions, MY_PERMISSIONS_REQUEST_CALL_CAMERA);
                                    }
                                } else {
                                    startActivityForAnim(RegisterOneActivity.class);
                                }
                            }
                        }
                    }, TIME);
                }
            });

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("没有可用的网络");
            builder.setMessage("是否对网络进行设置?");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        Intent intent = null;
                        // Build.VERSION.SDK is the API level as a string; API 11 and above use the
                        // wireless settings action, while API 10 and below name the settings
                        // component directly.
                        if (Integer.valueOf(Build.VERSION.SDK) > 10) {
                            intent = new Intent(
                                    Settings.ACTION_WIRELESS_SETTINGS);
                        } else {
                            intent = new Intent();
                            ComponentName com = new ComponentName(
                                    "com.android.settings",
                                    "com.android.settings.WirelessSettings");
                            intent.setComponent(com);
                            intent.setAction("android.intent.action.VIEW");
                        }
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Cancel closes the welcome screen, ending startup.
                    finish();
                }
            });
            builder.show();
        }
    }

    /**
     * Builds a map of tel, password and the value from ToolsUtils.getIMEI as code, serializes it
     * to JSON, encrypts it with AESCrypt and strips blanks before passing it to HttpUtils.login.
     */
    public void againLogin() {
        Map<String, Object> map = new HashMap<>();
        // The same device value stored on the model here is sent as the code entry below.
        BaseApp.getModel().setImei(ToolsUtils.getIMEI(context));
        map.put("tel", BaseApp.getModel().getTel());
        map.put("password", BaseApp.getModel().getPassword());
        map.put("code", ToolsUtils.getIMEI(context));
        String json = StringUtil.toJson(map);
        String temp = null;
        try {
            temp = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(temp);

        HttpUtils.login(new SubscriberRes<UserBean>(view) {

            // Whenever SubscriberRes calls completeDialog, registration opens; which outcomes lead
            // here is decided inside SubscriberRes.
            @Override
            public void completeDialog() {
                startActivityForAnim(RegisterOneActivity.class);
            }

            @Override
            public void onSuccess(UserBean model) {
                // Every returned UserBean field is copied onto the shared model, replacing the
                // stored session; img is stored as avatar and android as version.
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
                BaseApp.getModel().setPower(model.power);
                BaseApp.getModel().setTimed(model.timed);
                BaseApp.getModel().setAddtime(model.addtime);
                BaseApp.getModel().setSimulation(model.simulation);
                BaseApp.getModel().setBar(model.bar);
                BaseApp.getModel().setPapers(model.papers);
                BaseApp.getModel().setNums(model.nums);
                BaseApp.getModel().setVersion(model.android);
                BaseApp.getModel().setAssortId(model.assortId);
                BaseApp.getModel().setNames(model.names);
                BaseApp.getModel().setToken(model.token);
                BaseApp.getModel().setTimeds(model.timeds);
                BaseApp.getModel().setFate(model.fate);
                BaseApp.getModel().setRightlv(model.rightlv);


                // An empty names value opens TypeActivity; otherwise MainActivity opens.
                if (StringUtil.isEmpty(BaseApp.getModel().getNames())) {

                    startActivityForAnim(TypeActivity.class);
                } else {
                    startActivityForAnim(MainActivity.class);
                }
            }
        }, args);


    }

    /**
     * Opens cls with a slide-in-from-right transition and finishes this activity so Back from the
     * next screen does not return here; overridePendingTransition must follow startActivity to
     * take effect.
     */
    private void startActivityForAnim(Class cls) {
		startActivity(new Intent(this, cls));
		overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		finish();
	}
}
