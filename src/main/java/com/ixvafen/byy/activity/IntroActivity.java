/*
 * Runs the first-launch walkthrough: a ViewPager of three full-screen images with a row of
 * indicator dots. A hint image is shown only while the stored isIntro value is empty.
 * onPageSelected tracks whether the last page is showing. When the finger is released on that
 * page, onTouch stores 'ok' as isIntro and calls zhuceid. zhuceid sends the AES-encrypted IMEI to
 * HttpUtils.zhuceid. On success it copies the returned UserBean into BaseApp's model and moves on
 * to RegisterOneActivity.
 */
package com.ixvafen.byy.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.BasePagerAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.beans.UserBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IntroActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnTouchListener {
    /**
     * Holds one dot for each entry in images, filled in initView. onPageSelected and onTouch index
     * into this array.
     */
    private ImageView[] indicators = null;
    private Context context;
    private int[] images;
    private ImageView iv_zhishi;
    /**
     * True while the last page is selected; only then does a finger release trigger zhuceid.
     */
    private boolean flag = false;
    /**
     * The value -1 means no touch has been seen yet, so onTouch records the first raw X it
     * receives.
     */
    private float mLastX = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_intro);
        this.context = this;
        ActivityUtil.addActivity(this);
        images = new int[]{R.mipmap.pic_1, R.mipmap.pic_2, R.mipmap.pic_3};
        initView();
    }

    private void initView() {
        ViewPager viewPage = (ViewPager) findViewById(R.id.viewpage);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.indicator);
        ImageView iv = null;
        iv_zhishi = (ImageView) findViewById(R.id.iv_zhishi);
        // The hint shows only until isIntro is set, which onTouch does with 'ok'. Later launches
        // therefore start with the hint hidden.
        if (StringUtil.isEmpty(BaseApp.getModel().getIsIntro())) {
            iv_zhishi.setVisibility(View.VISIBLE);
        } else {
            iv_zhishi.setVisibility(View.GONE);
        }
        iv_zhishi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                iv_zhishi.setVisibility(View.GONE);
            }
        });
        ArrayList<View> data = new ArrayList<View>();
        indicators = new ImageView[images.length];
        // Builds one page and one dot per image, so pages and dots share indexes. With three
        // images, pages 0 to 2 get dots 0 to 2, and dot 0 starts focused.
        for (int i = 0; i < images.length; i++) {
            iv = new ImageView(context);
            iv.setImageResource(images[i]);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            data.add(iv);
            indicators[i] = new ImageView(context);
            indicators[i].setBackgroundResource(R.mipmap.ic_page_indicator);
            if (i == 0) {
                indicators[i].setBackgroundResource(R.mipmap.ic_page_indicator_focused);
            }
            linearLayout.addView(indicators[i]);
        }
        BasePagerAdapter adapter = new BasePagerAdapter(data);
        viewPage.setAdapter(adapter);
        viewPage.addOnPageChangeListener(this);
        viewPage.setOnTouchListener(this);

    }

    @Override
    public void onPageSelected(int arg0) {
        // With three dots, selecting page 2 sets flag to true, and selecting page 0 or 1 sets it
        // to false.
        flag = arg0 == indicators.length - 1;// 是否为最后一页
        // Focuses the selected dot and resets every other dot, so exactly one dot is focused after
        // the loop.
        for (int i = 0; i < indicators.length; i++) {
            indicators[arg0].setBackgroundResource(R.mipmap.ic_page_indicator_focused);
            if (arg0 != i) {
                indicators[i].setBackgroundResource(R.mipmap.ic_page_indicator);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int action = event.getAction();
        if (mLastX == -1) {
            mLastX = event.getRawX();
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getRawX();
                break;
            case MotionEvent.ACTION_UP:
                // Each release on the last page sets isIntro again and sends another zhuceid
                // request. indicators[2] is the last dot only while images holds three entries.
                if (flag) {
                    BaseApp.getModel().setIsIntro("ok");
                    zhuceid(indicators[2]);
                }
                break;
        }

        // Returns the Activity's own touch result. When that result is false, the ViewPager still
        // handles the event, so swiping keeps working.
        return super.onTouchEvent(event);
    }

    public void zhuceid(View view) {
        Map<String, String> data = new HashMap<>();
        // The request is a one-entry JSON map from telId to the device IMEI, encrypted and then
        // sent as the 'args' value.
        data.put("telId", ToolsUtils.getIMEI(context));
        String json = StringUtil.toJson(data);
        String encrypted = null;
        // If encryption throws, encrypted stays null and is still passed on below.
        try {
            encrypted = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {

            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(encrypted);
        Log.e("TAG", args);
        Map<String, Object> datas = new HashMap<>();
        datas.put("args", args);
        SubscriberRes<UserBean> subscriberRes = new SubscriberRes<UserBean>(view) {
            @Override
            public void onSuccess(UserBean bean) {
                // Copies the server's user record into BaseApp's model. Some names differ: img is
                // stored as avatar and android as version.
                BaseApp.getModel().setId(bean.memberId);
                BaseApp.getModel().setUsername(bean.userName);
                BaseApp.getModel().setNickName(bean.nickName);
                BaseApp.getModel().setTel(bean.tel);
                BaseApp.getModel().setTels(bean.tels);
                BaseApp.getModel().setPasswords(bean.passwords);
                BaseApp.getModel().setBirthday(bean.birthday);
                BaseApp.getModel().setSex(bean.sex);
                BaseApp.getModel().setSchool(bean.school);
                BaseApp.getModel().setEducation(bean.education);
                BaseApp.getModel().setEdutype(bean.edutype);
                BaseApp.getModel().setAvatar(bean.img);
                BaseApp.getModel().setLevel(bean.level);
                BaseApp.getModel().setLevelnum(bean.levelnum);
                BaseApp.getModel().setAlipay(bean.alipay);
                BaseApp.getModel().setTrueName(bean.trueName);
                BaseApp.getModel().setIdcard(bean.idcard);
                BaseApp.getModel().setMoneys(bean.moneys);
                BaseApp.getModel().setBackground(bean.background);
                BaseApp.getModel().setPower(bean.power);
                BaseApp.getModel().setTimed(bean.timed);
                BaseApp.getModel().setAddtime(bean.addtime);
                BaseApp.getModel().setSimulation(bean.simulation);
                BaseApp.getModel().setBar(bean.bar);
                BaseApp.getModel().setPapers(bean.papers);
                BaseApp.getModel().setNums(bean.nums);
                BaseApp.getModel().setVersion(bean.android);
                BaseApp.getModel().setAssortId(bean.assortId);
                BaseApp.getModel().setNames(bean.names);
                BaseApp.getModel().setTimeds(bean.timeds);
                // Once the user is stored, opens RegisterOneActivity with a slide transition and
                // finishes, so Back does not return to the intro.
                startActivity(new Intent(IntroActivity.this, RegisterOneActivity.class));
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                finish();
            }

            @Override
            public void completeDialog() {
            }

        };
        HttpUtils.zhuceid(subscriberRes, datas);
    }

}
