/*
 * Handles JPush broadcasts by branching on the intent action string. A custom message is sent on
 * as a local broadcast with action android.intent.action.OTHERLOGIN, carrying the message text
 * under the extra "message". For a received notification, its title, alert text and extras are
 * only logged. An opened notification starts NoticeActivity, and any other action is logged as
 * unhandled.
 */
package com.ixvafen.byy.base;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.ixvafen.byy.activity.NoticeActivity;

import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";
    public static boolean isOne = false;
    public String str = "你失散多年的阿明";
    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Fetched on first use and kept in the field for later broadcasts to this same instance.
        if (nm == null) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Log.e("TAG", "JPush用户注册成功");
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.e("TAG", "接受到推送下来的自定义消息");
            String title = bundle.getString("cn.jpush.android.TITLE");
            String message = bundle.getString("cn.jpush.android.MESSAGE");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            Intent login = new Intent("android.intent.action.OTHERLOGIN");
            login.putExtra("message", message);
            // LocalBroadcastManager delivers only inside this process, so only receivers
            // registered there for OTHERLOGIN get the message. It uses the application context
            // from BaseApp rather than the receiver's context.
            LocalBroadcastManager.getInstance(BaseApp.getContext()).sendBroadcast(login);
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.e("TAG", "接受到推送下来的通知");
            receivingNotification(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.e("TAG", "用户点击打开了通知");
            Intent i = new Intent(context, NoticeActivity.class);
            // 从广播接收器启动 Activity 需要新任务栈
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } else {
            Log.e("TAG", "Unhandled intent - " + intent.getAction());
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void receivingNotification(Context context, Bundle bundle) {
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        Log.e("TAG", " title : " + title);
        String message = bundle.getString("cn.jpush.android.ALERT");
        Log.e("TAG", "message : " + message);
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Log.e("TAG", "extras : " + extras);

    }

    private void openNotification(Context context, Bundle bundle) {
        String myValue = "";
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        // Reads myKey from the extras JSON; optString gives an empty string when the key is
        // absent. A string that is not valid JSON reaches the catch block, which logs and returns.
        try {
            JSONObject extrasJson = new JSONObject(extras);
            myValue = extrasJson.optString("myKey");
        } catch (Exception e) {
            Log.e("TAG", "Unexpected: extras is not a valid json", e);
            return;
        }

    }
}
