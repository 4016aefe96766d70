/*
 * Shows the third level of the question-type practice list and starts practice for a chosen entry.
 * Entries arrive either ready-made in the intent's "list" extra or, when that is absent, from an
 * encrypted barlist request keyed by classId; both routes fill the same adapter. A click looks up
 * saved progress under the entry's name plus classId. It then either shows a full-screen popup
 * offering restart or continue, or starts LianXiActivitys fresh. limit shows a separate notice
 * that can lead to RechargeActivity.
 */
package com.ixvafen.byy.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.SelectKeMuThreeAdapter;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.TypecBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.utils.saveUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectKeMuThreeActivity extends ToolBarActivity {
    @Bind(R.id.recycle_view)
    RecyclerView recycle_view;
    public SelectKeMuThreeAdapter selectKeMuAdapter;
    public ArrayList<TypecBean> arrayList;
    /**
     * Read from the intent with 0 as default; only used when no list was passed.
     */
    public int classId;

    @Override
    protected String provideTitle() {
        // The caller's title, also forwarded as the "zhang" extra on a fresh start.
        return getIntent().getStringExtra("title");
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_recycle_list_three;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recycle_view.setLayoutManager(linearLayoutManager);
        selectKeMuAdapter = new SelectKeMuThreeAdapter(getContext());
        recycle_view.setAdapter(selectKeMuAdapter);
        // Unchecked cast: the extra must be an ArrayList of TypecBean, such as the son list
        // SelectKeMuTwoActivity passes here.
        arrayList = (ArrayList<TypecBean>) getIntent().getSerializableExtra("list");
        classId = getIntent().getIntExtra("classId", 0);
        // Only a null list triggers the request, so an empty list that was passed in shows an
        // empty screen.
        if (arrayList != null)
            selectKeMuAdapter.addDatas(arrayList, 1);
        else
            getTypebc(classId);
        //题型练习三级点击
        selectKeMuAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The key is the name with classId appended, e.g. name "Unit 1" and classId 7 give
                // "Unit 17".
                final Map map = saveUtils.getSettingNotes(getContext(), selectKeMuAdapter.mData.get(position).name + selectKeMuAdapter.mData.get(position).classId);
                // Resume is offered only for a non-empty map with a non-empty "index".
                if (map != null && map.size() != 0 && !StringUtil.isEmpty(map.get("index").toString())) {
                    showPopwindowJixu(map);
                } else {
                    // Reset on a fresh start; the popup's buttons leave this static flag
                    // untouched.
                    LianXiActivitys.isover = 0;
                    startActivity(new Intent(getContext(), LianXiActivitys.class).putExtra("title", selectKeMuAdapter.mData.get(position).name).putExtra("zhang", getIntent().getStringExtra("title")).putExtra("classId", selectKeMuAdapter.mData.get(position).classId).putExtra("type", 0).putExtra("sss", "jie"));
                }
            }
        });
    }

    /**
     * Sends {"classId": classId} as JSON, encrypted by AESCrypt and stripped of blanks, as the
     * single "args" parameter of HttpUtils.barlist. If encryption throws, the trace is printed and
     * null goes on to replaceBlank.
     */
    public void getTypebc(int classId) {
        Map map = new HashMap();
        map.put("classId", classId);
        String json = StringUtil.toJson(map);
        String jiami = null;
        try {
            jiami = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(jiami);
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("args", args);
        Log.e("TAG", args);
        HttpUtils.barlist(new SubscriberRes<ArrayList<TypecBean>>(tv_head) {
            @Override
            public void onSuccess(ArrayList<TypecBean> data) {
                // Same addDatas(..., 1) call as for a passed-in list.
                selectKeMuAdapter.addDatas(data, 1);
            }

            @Override
            public void completeDialog() {

            }
        }, parms);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter; requests go straight through HttpUtils.
        return null;
    }

    /**
     * Shows the given text in a dialog that back or an outside touch can't close. setButton fills
     * the positive slot and setButton2 the negative one, which is how the shared listener tells
     * them apart.
     */
    public void limit(String gengxin) {
        final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this).create();
        dialog.setTitle("系统提示");
        dialog.setCancelable(false);
        dialog.setMessage(gengxin);
        dialog.setButton("前往购买", listener);
        dialog.setButton2("返回", listener);
        dialog.show();
    }

    /**
     * Positive opens RechargeActivity; any other button just lets the dialog close.
     */
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case AlertDialog.BUTTON_POSITIVE:// "前往购买"按钮
                    startActivity(RechargeActivity.class);
                    break;
                case AlertDialog.BUTTON_NEGATIVE:// "返回"
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Held as a field so the handlers inside showPopwindowJixu can dismiss it; each call replaces
     * it.
     */
    public PopupWindow window;

    /**
     * Offers to resume. maps needs "title", "classId", "zhang" and "index"; the index is
     * zero-based, so a stored "4" is shown as question 5 of the saved title.
     */
    private void showPopwindowJixu(final Map maps) {
        View contentView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ui_pop_jixu, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Fills the full width and height so it covers the list beneath.
        window = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Focusable, so it receives key input such as back.
        window.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x38000000);
        //设置弹出窗体的背景
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.Animation_Popup);
        ToolsUtils.showAsDropDown(window, tv_head, 0, 0, 0);
        TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);
        TextView tv_no = (TextView) contentView.findViewById(R.id.tv_no);
        TextView tv_continue = (TextView) contentView.findViewById(R.id.tv_continue);
        tv_content.setText(Html.fromHtml("您上次做到<font color='#04CDAD'>" + maps.get("title").toString() + "</font>的第<font color='#04CDAD'>" + (Integer.parseInt(maps.get("index").toString()) + 1) + "</font>道题"));
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新开始
                startActivity(new Intent(getContext(), LianXiActivitys.class).putExtra("title", maps.get("title").toString()).putExtra("classId", maps.get("classId").toString()).putExtra("zhang", maps.get("zhang").toString()).putExtra("type", 0).putExtra("sss", "jie"));
                window.dismiss();
            }
        });
        tv_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //继续练习
                startActivity(new Intent(getContext(), LianXiActivitys.class).putExtra("title", maps.get("title").toString()).putExtra("classId", maps.get("classId").toString()).putExtra("zhang", maps.get("zhang").toString()).putExtra("index", maps.get("index").toString()).putExtra("type", 0).putExtra("sss", "jie"));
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
}
