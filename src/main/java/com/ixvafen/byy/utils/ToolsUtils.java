/*
 * Static helpers with no shared state, called from screens across the app. The three popups all go
 * through popup, which builds a full-screen focusable window and shows it at once under the anchor
 * through showAsDropDown; each caller then wires its buttons to the returned window, and every
 * button ends by dismissing it. encrypt rewrites the head of a file in place, and the getBody
 * overloads tag text and image parts for OkHttp uploads.
 */
package com.ixvafen.byy.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.RechargeActivity;
import com.ixvafen.byy.presenter.TimeErrorPresenter;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * App-wide helpers: toasts, device id, request bodies, and the shared popups (buy, share, delete).
 */
public class ToolsUtils {
    /**
     * Length of the scrambled head of a downloaded video file.
     */
    private static final int SCRAMBLED = 1024;

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void toasts(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The device id the server knows this install by.
     */
    public static String getIMEI(Context context) {
        // Reads Settings.Secure.ANDROID_ID through the context's content resolver; no telephony
        // API is involved.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Scaled pixels as pixels for this screen and font size.
     */
    public static int sp2px(Context context, float sp) {
        // Adding 0.5 before the int cast rounds to nearest: 14sp at scaledDensity 2.75 is 38.5,
        // plus 0.5 gives 39.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Callers get an empty name if the package lookup throws.
            return "";
        }
    }

    public static RequestBody getBody(String text) {
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

    public static RequestBody getBody(File file) {
        // OkHttp reads the file when the body is written, not here, so the file has to still exist
        // at upload time.
        return RequestBody.create(MediaType.parse("image/*"), file);
    }

    /**
     * A video address: a relative path is read against the server setting.
     */
    public static String getUrls(String path) {
        return TextUtil.getImagePaths(path);
    }

    /**
     * Scrambles or restores a downloaded video: the head of the file is XORed, so applying it
     * twice gives the file back.
     */
    public static void encrypt(String path) {
        try (RandomAccessFile file = new RandomAccessFile(path, "rw")) {
            // min keeps the head at most SCRAMBLED bytes, so the int cast cannot truncate; a
            // shorter file is scrambled whole, and an empty one gives a zero-length head and
            // nothing is written.
            byte[] head = new byte[(int) Math.min(SCRAMBLED, file.length())];
            file.readFully(head);
            for (int i = 0; i < head.length; i++) {
                head[i] ^= 0x5A;
            }
            // readFully left the pointer just past the head; without seeking back, the write would
            // land after it instead of over it.
            file.seek(0);
            file.write(head);
        } catch (Exception e) {
            // Failures such as a missing file are only printed, so callers cannot tell whether the
            // file was changed.
            e.printStackTrace();
        }
    }

    public static void NavigationBarStatusBar(Activity activity, boolean hasFocus) {
        // FLAG_FULLSCREEN hides the status bar while the window has focus and is cleared when
        // focus leaves.
        if (hasFocus) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void initBannerSetting(ConvenientBanner banner, List<String> images) {
        banner.setPages(images);
        banner.startTurning(3000);
    }

    /**
     * Shows a full-width popup under the anchor; from Android 7 a MATCH_PARENT popup would cover the
     * anchor, so its height is cut to the space below it.
     */
    public static void showAsDropDown(PopupWindow window, View anchor, int xoff, int yoff, int gravity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Space from the anchor's bottom edge to the screen's bottom: a 1920 px screen with
            // the anchor ending at 300 gives a popup 1620 px tall. Below Android 7 the
            // MATCH_PARENT height set in popup stays.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            window.setHeight(height);
        }
        window.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    private static PopupWindow popup(View content, View anchor) {
        // MATCH_PARENT in both directions so the popup's backdrop covers everything under the
        // anchor; showAsDropDown trims the height where needed.
        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, with a background drawable set below, so the popup takes key input such as
        // Back.
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable(0x38000000));
        window.setAnimationStyle(R.style.Animation_Popup);
        // The popup is on screen before the caller sets its click listeners; callers dismiss it
        // through the returned window.
        showAsDropDown(window, anchor, 0, 0, Gravity.NO_GRAVITY);
        return window;
    }

    /**
     * The "not bought" prompt: title and contents, then buy (the shop) or cancel.
     */
    public static void showPopwindowbuy(final Context context, View view, String title, String contents) {
        // Inflated with no parent, so the popup's own MATCH_PARENT size applies rather than any
        // root layout params.
        View content = LayoutInflater.from(context).inflate(R.layout.ui_pop_buy, null);
        final PopupWindow window = popup(content, view);
        TextUtil.setText((TextView) content.findViewById(R.id.tv_content), title);
        TextUtil.setText((TextView) content.findViewById(R.id.tv_content1), contents);
        content.findViewById(R.id.tv_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the recharge screen first, then dismisses; cancel only dismisses.
                context.startActivity(new Intent(context, RechargeActivity.class));
                window.dismiss();
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }

    /**
     * Asks before removing a wrong answer from the error book.
     */
    public static void showPopwindowDel(Context context, final View view, final TimeErrorPresenter presenter, final String topicId) {
        View content = LayoutInflater.from(context).inflate(R.layout.ui_pop_del, null);
        final PopupWindow window = popup(content, view);
        content.findViewById(R.id.tv_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm hands the anchor view and topic id to the presenter's delect and closes
                // the popup without waiting for its result.
                presenter.delect(view, topicId);
                window.dismiss();
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }

    /**
     * Shares a page to WeChat friends or moments; without WeChat the SDK refuses and says so.
     */
    public static void showPopwindowShare(final Context context, View view, final String title, String img, final String content, final String url) {
        View share = LayoutInflater.from(context).inflate(R.layout.ui_pop_share, null);
        final PopupWindow window = popup(share, view);
        // One listener serves both share rows; the clicked view's id picks the WeChat scene.
        View.OnClickListener send = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WXWebpageObject page = new WXWebpageObject();
                page.webpageUrl = url;
                WXMediaMessage message = new WXMediaMessage(page);
                message.title = title;
                message.description = content;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time gives each request its own transaction id, which the WeChat SDK
                // returns with its response.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = message;
                // ll_pyq shares to moments (WXSceneTimeline); any other row, here ll_weixin, sends
                // to a chat (WXSceneSession).
                req.scene = v.getId() == R.id.ll_pyq ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                if (!WXAPIFactory.createWXAPI(context, null).sendReq(req)) {
                    toast(context, "分享失败，请先安装微信");
                }
                // Whether or not the send was accepted, the popup is dismissed.
                window.dismiss();
            }
        };
        share.findViewById(R.id.ll_weixin).setOnClickListener(send);
        share.findViewById(R.id.ll_pyq).setOnClickListener(send);
        share.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }
}
