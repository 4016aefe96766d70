/*
 * Shows the course screen: a header with a countdown row and a notice dot, and a pager with two
 * child fragments, one per tab. initAllMembersView fills default settings on the shared BaseApp
 * model, creates sdf and works out the countdown from WelcomeActivity.nowdate and the stored date.
 * It must run before message or alter, because both parse with sdf. Header clicks arrive through
 * message, which opens a date picker or another activity. alter sends an encrypted settings change
 * and on success mirrors it into the model and the countdown views, while tuisong, called on each
 * resume, decides whether the dot shows.
 */
package com.ixvafen.byy.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.NoticeActivity;
import com.ixvafen.byy.activity.SearchActivity;
import com.ixvafen.byy.activity.TypeActivity;
import com.ixvafen.byy.activity.WelcomeActivity;
import com.ixvafen.byy.adapter.MyViewPagerAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.ToolBarFragment;
import com.ixvafen.byy.beans.UserBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.presenter.MyClassPresenter;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.DateUtil;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import wheel.DatePicker;

public class MyClassFragment extends ToolBarFragment<MyClassPresenter> {
    public MyViewPagerAdapter viewPagerAdapter;
    public ViewPager mViewPager;
    public TabLayout mTabLayout;
    @Bind(R.id.ll_setting)
    LinearLayout ll_setting;
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_first;
    }

    @Override
    public MyClassPresenter createPresenter() {
        return new MyClassPresenter();
    }

    @Override
    protected String provideTitle() {
        return "课程中心";
    }
    @Bind(R.id.iv_daojishi)
    ImageView iv_daojishi;
    @Bind(R.id.ll_times)
    LinearLayout ll_times;
    @Bind(R.id.tv_times)
    TextView tv_times;
    @Bind(R.id.tv_dian)
    TextView tv_dian;
    @Bind(R.id.ll_menu)
    LinearLayout ll_menu;
    @Bind(R.id.iv_menu)
    ImageView iv_menu;
    @Bind(R.id.iv_notice)
    ImageView iv_notice;
    @Bind(R.id.iv_search)
    ImageView iv_search;
    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        iv_back.setVisibility(View.GONE);
        ll_menu.setVisibility(View.VISIBLE);
        // iv_menu is hidden even though it keeps its click binding, and an invisible view receives
        // no taps, so the TypeActivity branch of message is not reached from it while it stays
        // hidden.
        iv_menu.setVisibility(View.GONE);
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Empty settings get defaults here: "day" for moshi, "no" for beiti, and a text size of 14
        // when the stored size is zero or negative.
        if (StringUtil.isEmpty(BaseApp.getModel().getMoshi())) {
            BaseApp.getModel().setMoshi("day");
        }
        if ((StringUtil.isEmpty(BaseApp.getModel().getBeiti()))) {
            BaseApp.getModel().setBeiti("no");
        }
        if (BaseApp.getModel().getTextSize() <= 0) {
            BaseApp.getModel().setTextSize(14);
        }
        // A stored date shorter than five characters, such as "" or "12", counts as unset: the
        // countdown row is hidden and the plain image is shown.
        if (StringUtil.isEmpty(BaseApp.getModel().getTimeds())||BaseApp.getModel().getTimeds().length()<5) {
            ll_times.setVisibility(View.GONE);
            iv_daojishi.setImageResource(R.mipmap.daojishi);
        } else {
            ll_times.setVisibility(View.VISIBLE);
            iv_daojishi.setImageResource(R.mipmap.two_daojishi2);
            Date d1 = null;
            Date d2 = null;
            try {
                // Both strings must match yyyy-MM-dd. On a parse failure the Date stays null and
                // the trace is printed, and the row stays visible with its text unchanged.
                d1 = sdf.parse(WelcomeActivity.nowdate);
                d2 = sdf.parse(BaseApp.getModel().getTimeds());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (d1 != null && d2 != null) {
                // A gap of zero or more is shown as a number; a negative gap hides the row again,
                // as if no date were set.
                int shengyu = DateUtil.getGapCount(d1, d2);
                if (shengyu >= 0) {
                    tv_times.setText(shengyu + "");
                } else {
                    ll_times.setVisibility(View.GONE);
                    iv_daojishi.setImageResource(R.mipmap.daojishi);
                }
            }
        }
        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
        viewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager());
        mTabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        // The order of adapter entries sets the tab order: position 0 is MyKeChengFragment created
        // with 2, and position 1 is SelectCenterFragment.
        viewPagerAdapter.addFragment(MyKeChengFragment.newInstance(2), "我的课程");
        viewPagerAdapter.addFragment(new SelectCenterFragment(), "选课中心");
        // The extra empty tab is added before setupWithViewPager, which rebuilds the tab list from
        // the adapter's titles, so the layout ends with one tab per page.
        mTabLayout.addTab(mTabLayout.newTab());
        // A limit of 10 is more than the two pages, so both child fragments stay alive while tabs
        // are switched instead of being torn down.
        mViewPager.setOffscreenPageLimit(10);
        mViewPager.setAdapter(viewPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // The listener does nothing on any page event, so tab and page stay linked through
        // setupWithViewPager alone.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the notice dot is re-queried each time the screen comes
        // back into view, and rootView is handed to the request's subscriber.
        tuisong(rootView);
    }

    @OnClick({R.id.ll_setting, R.id.iv_menu, R.id.iv_notice, R.id.iv_search})
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.ll_setting:
                DatePicker picker = new DatePicker(getActivity());
                // Only the current year value and the one after it can be chosen.
                picker.setRange(WelcomeActivity.nownian, WelcomeActivity.nownian + 1);
                // Calendar.MONTH counts from 0, so +1 turns January (0) into the picker's 1.
                // calendar is created once with the fragment, so the preselected day is the date
                // of that moment, not of the click.
                picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The picked parts are joined with dashes into the yyyy-MM-dd shape that
                        // sdf parses.
                        String time = year + "-" + month + "-" + day;
                        Date d1 = null;
                        Date d2 = null;
                        try {
                            d1 = sdf.parse(WelcomeActivity.nowdate);
                            d2 = sdf.parse(time);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        int shengyu = DateUtil.getGapCount(d1, d2);
                        // Only a strictly positive gap is accepted, so today itself (gap 0) is
                        // refused with a toast, while the startup path accepts 0. tv_times is set
                        // before the request, so it changes whatever the request's outcome, and
                        // alter type 15 then stores the date.
                        if (shengyu > 0) {
                            tv_times.setText(shengyu + "");
                            alter(rootView, 15, time);
                        } else {
                            ToolsUtils.toast(getContext(), "考试时间应大于1天");
                        }
                    }
                });
                picker.show();
                break;
            case R.id.iv_menu:
                startActivity(TypeActivity.class);
                break;
            case R.id.iv_search:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.iv_notice:
                startActivity(NoticeActivity.class);
                break;
        }
    }

    private Calendar calendar = Calendar.getInstance();

    private void showSettimePopwindow() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.ui_pop_daojishi, null);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // The popup fills the screen, and setFocusable(true) lets its EditText take keyboard
        // input.
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        // 0x38000000 is black with alpha 0x38 out of 0xFF, about 22 percent, which dims the screen
        // behind the popup.
        ColorDrawable dw = new ColorDrawable(0x38000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.Animation_Popup);
        // The popup is anchored to tv_head from the base toolbar with zero offsets.
        ToolsUtils.showAsDropDown(window, tv_head, 0, 0, 0);
        TextView tvSure = (TextView) contentView.findViewById(R.id.tv_sure);
        EditText et_time = (EditText) contentView.findViewById(R.id.et_time);

        et_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftInputFromWindow(et_time);
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty text is refused; any other entry is sent as it is with type 17.
                String times = et_time.getText().toString();
                if (StringUtil.isEmpty(times)) {
                    ToolsUtils.toast(getContext(), "请输入时间");
                } else {
                    alter(rootView, 17, times);
                    window.dismiss();
                }
            }
        });
        // This ll_setting is a view inside the popup, separate from the bound field of the same
        // name, and tapping it only closes the popup.
        LinearLayout ll_setting = (LinearLayout) contentView.findViewById(R.id.ll_setting);
        ll_setting.setOnClickListener(new View.OnClickListener() {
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

    public PopupWindow window;

    public void showSoftInputFromWindow(EditText editText) {
        // Focus must be allowed and granted before showSoftInput, or the input method has no
        // focused view to serve and the keyboard may not appear.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    SimpleDateFormat sdf;

    /**
     * Sends one profile or setting change. type picks which key carries info in the request, and
     * on success the same type picks what is copied into the local model.
     */
    public void alter(View view, final int type, final String info) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("type", type);
        // Types 10 to 14 all send info under "status". Type 1 and any unlisted type add nothing
        // here beyond memberId and type.
        if (type == 2) {//姓名
            map.put("userName", info);
        } else if (type == 3) {//电话
            map.put("tels", info);
        } else if (type == 4) {//身份证
            map.put("idcard", info);
        } else if (type == 5) {//性别
            map.put("sex", info);
        } else if (type == 6) {//学校
            map.put("school", info);
        } else if (type == 7) {//学历
            map.put("education", info);
        } else if (type == 8) {
            map.put("edutype", info);
        } else if (type == 9) {//别名
            map.put("nickName", info);
        } else if (type == 10) {
            map.put("status", info);
        } else if (type == 11) {
            map.put("status", info);
        } else if (type == 12) {
            map.put("status", info);
        } else if (type == 13) {
            map.put("status", info);
        } else if (type == 14) {
            map.put("status", info);
        } else if (type == 15) {//时间
            map.put("time", info);
        } else if (type == 17) {//时间
            map.put("fate", info);
        }
        // The map becomes JSON, is encrypted with AESCrypt and is stripped of blanks. If
        // encryption throws, the trace is printed and bianma stays null for the next steps.
        String jieguo = StringUtil.toJson(map);
        String bianma = null;
        try {
            bianma = AESCrypt.getInstance().encrypt(jieguo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        bianma = StringUtil.replaceBlank(bianma);
        Log.e("TAG", bianma);
        HashMap params = new HashMap<>();
        // Unlike tuisong, the encrypted text is wrapped by ToolsUtils.getBody rather than put in
        // raw.
        params.put("args", ToolsUtils.getBody(bianma));
        if (type == 1) {
            File file = new File(info);
            // For type 1, info is a file path. The key embeds the file name after a closing quote
            // so the multipart part header carries a filename; for example, a path ending in a.jpg
            // gives the key img"; filename="a.jpg.
            params.put("img\"; filename=\"" + file.getName(), ToolsUtils.getBody(file));
        }
        HttpUtils.alter(new SubscriberRes<UserBean>(view) {
            @Override
            public void completeDialog() {
            }

            @Override
            public void onSuccess(UserBean model) {
                // Every successful type shows the same toast, and types 9 to 14 change nothing in
                // the local model.
                ToolsUtils.toast(getContext(), "设置成功");
                if (type == 1) {
                    BaseApp.getModel().setAvatar(model.img);
                } else if (type == 2) {
                    BaseApp.getModel().setUsername(info);
                } else if (type == 3) {
                    BaseApp.getModel().setTels(info);
                } else if (type == 4) {
                    BaseApp.getModel().setIdcard(info);
                } else if (type == 5) {
                    BaseApp.getModel().setSex(info);
                } else if (type == 6) {
                    BaseApp.getModel().setSchool(info);
                } else if (type == 7) {
                    BaseApp.getModel().setEducation(info);
                } else if (type == 8) {
                    BaseApp.getModel().setEdutype(info);
                } else if (type == 15) {
                    // The type 15 date is stored first, and then the gap from
                    // WelcomeActivity.nowdate is recomputed. Unlike in initAllMembersView, a
                    // negative gap is still shown as a number here.
                    BaseApp.getModel().setTimeds(info);
                    if(StringUtil.isEmpty(BaseApp.getModel().getTimeds())){
                        ll_times.setVisibility(View.GONE);
                        iv_daojishi.setImageResource(R.mipmap.daojishi);
                    }else{
                        ll_times.setVisibility(View.VISIBLE);
                        iv_daojishi.setImageResource(R.mipmap.two_daojishi2);
                        Date d1 = null;
                        Date d2 = null;
                        try {
                            d1 = sdf.parse(WelcomeActivity.nowdate);
                            d2 = sdf.parse(info);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        int shengyu = DateUtil.getGapCount(d1, d2);
                        tv_times.setText(shengyu + "");
                    }
                    // The SETTIME intent goes only to receivers registered with
                    // LocalBroadcastManager for that action, inside this app's process.
                    Intent intent = new Intent("android.intent.action.SETTIME");
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                } else if (type == 17) {
                    // Type 17 stores the entered value and shows it unchanged in tv_times, with no
                    // date calculation.
                    BaseApp.getModel().setFate(info);
                    Intent intent = new Intent("android.intent.action.SETTIME");
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    if(StringUtil.isEmpty(BaseApp.getModel().getFate())){
                        ll_times.setVisibility(View.GONE);
                        iv_daojishi.setImageResource(R.mipmap.daojishi);
                    }else{
                        ll_times.setVisibility(View.VISIBLE);
                        iv_daojishi.setImageResource(R.mipmap.two_daojishi2);
                        TextUtil.setText(tv_times, BaseApp.getModel().getFate());
                    }
                }
            }
        }, params);
    }

    public void tuisong(View view) {
        // Only memberId is sent, and the encrypted string goes under "args" as a raw string.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        String jieguo = StringUtil.toJson(map);
        String bianma = null;
        try {
            bianma = AESCrypt.getInstance().encrypt(jieguo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        bianma = StringUtil.replaceBlank(bianma);
        Log.e("TAG", bianma);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", bianma);
        HttpUtils.tuisong(new SubscriberRes<UserBean>(view) {
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(UserBean model) {
                // A movementa of 1 shows the dot; any other value, including 0, hides it.
                if (model.movementa == 1) {
                    tv_dian.setVisibility(View.VISIBLE);
                } else {
                    tv_dian.setVisibility(View.GONE);
                }
            }
        }, params);
    }
}
