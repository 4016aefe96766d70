/*
 * Screen where the user picks how many questions to practise in one run, then asks the server for
 * a random set. The count lives in the text of tv_final. Four preset buttons write 20, 50, 80 or
 * 100 into it, and the plus and minus buttons step it by one. Pressing start reads the text, sends
 * the member id and count as an AES-encrypted "args" parameter, and opens XuanZeActivity only when
 * the server answers with code 200.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.ArrayBean;
import com.ixvafen.byy.beans.EveryBean;
import com.ixvafen.byy.network.BaseEntityRes;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;

import java.util.HashMap;
import java.util.Map;

public class SelectNumActivity extends ToolBarActivity {

    /**
     * Returns no presenter; test_random calls HttpUtils directly instead.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String provideTitle() {
        return "集中连做";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_select_num;
    }

    @Bind(R.id.tv_20)
    TextView tv_20;
    @Bind(R.id.tv_50)
    TextView tv_50;
    @Bind(R.id.tv_80)
    TextView tv_80;
    @Bind(R.id.tv_100)
    TextView tv_100;
    @Bind(R.id.tv_final)
    TextView tv_final;

    /**
     * Registers this activity with ActivityUtil after the base class has set up its views.
     */
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);

    }

    /**
     * Holds no state between clicks. The add, reduce and start branches reload it from tv_final
     * each time, so tv_final's text is the real source of the count.
     */
    public int num = 0;

    /**
     * One handler for all seven clicks, dispatched by view id. It requires tv_final to hold a
     * plain integer, because Integer.parseInt throws on anything else.
     */
    @OnClick({R.id.tv_20, R.id.tv_50, R.id.tv_80, R.id.tv_100, R.id.tv_start, R.id.tv_reduce, R.id.tv_add})
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Example: the text "20" parses to 20, which is not 100, so tv_final becomes "21".
                // At "100" the count stays the same and a toast is shown instead.
                num = Integer.parseInt(tv_final.getText().toString());
                // The bound is an equality check, so it keeps the count at or below 100 only while
                // the count starts inside that range. The presets all lie between 20 and 100.
                if (num != 100) {
                    num = num + 1;
                    TextUtil.setText(tv_final, num + "");
                } else
                    ToolsUtils.toast(getContext(), "最多选择100道题");
                break;
            case R.id.tv_reduce:
                num = Integer.parseInt(tv_final.getText().toString());
                // The lower bound is 1, and it is checked the same way: at "1" the count does not
                // change and a toast appears.
                if (num != 1) {
                    num = num - 1;
                    TextUtil.setText(tv_final, num + "");
                } else
                    ToolsUtils.toast(getContext(), "最少选择一道题");
                break;
            case R.id.tv_start:
                // Sends the current count as a string. XuanZeActivity later receives tv_final's
                // text again, not this parsed value.
                num = Integer.parseInt(tv_final.getText().toString());
                test_random(num + "");
                break;
            // Each preset branch highlights its own button (white text on the solid background),
            // resets the other three to the default look, and writes its number into tv_final.
            // Stepping with plus or minus afterwards leaves the highlight on the last preset
            // pressed.
            case R.id.tv_20:
                tv_20.setTextColor(getResources().getColor(R.color.white));
                tv_20.setBackgroundResource(R.drawable.radius_solid_color5);

                tv_50.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_50.setBackgroundResource(R.drawable.radius_edittext);
                tv_80.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_80.setBackgroundResource(R.drawable.radius_edittext);
                tv_100.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_100.setBackgroundResource(R.drawable.radius_edittext);
                TextUtil.setText(tv_final, "20");

                break;
            case R.id.tv_50:
                tv_20.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_20.setBackgroundResource(R.drawable.radius_edittext);
                tv_50.setTextColor(getResources().getColor(R.color.white));
                tv_50.setBackgroundResource(R.drawable.radius_solid_color5);
                tv_80.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_80.setBackgroundResource(R.drawable.radius_edittext);
                tv_100.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_100.setBackgroundResource(R.drawable.radius_edittext);
                TextUtil.setText(tv_final, "50");

                break;
            case R.id.tv_80:
                tv_20.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_20.setBackgroundResource(R.drawable.radius_edittext);
                tv_50.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_50.setBackgroundResource(R.drawable.radius_edittext);
                tv_80.setTextColor(getResources().getColor(R.color.white));
                tv_80.setBackgroundResource(R.drawable.radius_solid_color5);
                tv_100.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_100.setBackgroundResource(R.drawable.radius_edittext);
                TextUtil.setText(tv_final, "80");

                break;
            case R.id.tv_100:
                tv_20.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_20.setBackgroundResource(R.drawable.radius_edittext);
                tv_50.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_50.setBackgroundResource(R.drawable.radius_edittext);
                tv_80.setTextColor(getResources().getColor(R.color.theme_blacker));
                tv_80.setBackgroundResource(R.drawable.radius_edittext);
                tv_100.setTextColor(getResources().getColor(R.color.white));
                tv_100.setBackgroundResource(R.drawable.radius_solid_color5);
                TextUtil.setText(tv_final, "100");
                break;
        }
    }


    /**
     * Builds the map {memberId, num}, turns it into JSON, encrypts it with the shared AESCrypt
     * instance, removes blanks with replaceBlank, and sends the result under the single key "args"
     * through HttpUtils.test_random.
     */
    public void test_random(String num) {
        Map<String, Object> p = new HashMap<>();
        p.put("memberId", BaseApp.getModel().getId());
        p.put("num", num);
        String json = StringUtil.toJson(p);
        String encrypt = null;
        try {
            encrypt = AESCrypt.getInstance().encrypt(json);

        } catch (Exception e) {
            e.printStackTrace();
        }
        String replace = StringUtil.replaceBlank(encrypt);
        Map<String, Object> map = new HashMap<>();
        map.put("args", replace);
        Log.e("TAG",replace );

        // The subscriber is tied to rootView. completeDialog dismisses the loading dialog when the
        // request finishes.
        HttpUtils.test_random(new SubscriberRes<ArrayBean<EveryBean>>(rootView) {
            @Override
            public void completeDialog() {
                dissmissZLDialog();
            }

            // Left empty, because the outcome is decided in onNext from the response code and not
            // from the data list.
            @Override
            public void onSuccess(ArrayBean<EveryBean> DataList) {

            }

            @Override
            public void onNext(BaseEntityRes<ArrayBean<EveryBean>> t) {
                super.onNext(t);
                // Code 200 opens XuanZeActivity with title, num taken from tv_final, type 6 and
                // the "suiji" extra. Code 402 shows the purchase popup anchored at tv_head. Any
                // other code gets only the handling in super.onNext.
                if (t.code == 200)
                    startActivity(new Intent(getContext(), XuanZeActivity.class)
                            .putExtra("title", "集中连做").putExtra("num", tv_final.getText().toString()).putExtra("type", 6).putExtra("suiji", "shuliang"));
                else if (t.code == 402) {
                    ToolsUtils.showPopwindowbuy(getContext(), tv_head, "抱歉，您尚未购买题库", "无法进入做题");
                }
            }
        }, map);
    }

}
