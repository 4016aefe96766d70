/*
 * Shows the chapters and sections of one question-bank category in an expandable list, with a
 * header that switches category. The launching intent supplies the categories; the first one is
 * loaded at once, and a short delayed message then opens either a category chooser or a prompt to
 * resume saved progress. Each load sends the category's classId, encrypted by AESCrypt, to
 * HttpUtils.typebc, rebuilds five index-aligned lists from the reply and puts a fresh adapter on
 * the list. Taps on a section, and the resume prompt, open LianXiActivitys with the section's
 * title, chapter name and classId.
 */
package com.ixvafen.byy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.ExpandableListAdapter;
import com.ixvafen.byy.adapter.SelectAdapter;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.JiXuBean;
import com.ixvafen.byy.beans.TypeBBean;
import com.ixvafen.byy.beans.TypeaBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wheel.FenLeiPicker;
import wheel.OptionPicker;

public class ZhangJieActivity extends ToolBarActivity {

    LinearLayout ll_head;
    @Bind(R.id.iv_kong)
    ImageView iv_kong;
    TextView tv_head;
    ImageView iv_back;
    ExpandableListView type_list;
    ImageView iv_more;

    /**
     * Categories from the launching intent under "list", which replace this initial empty list;
     * the header picker and the chooser popup both index into it.
     */
    public ArrayList<TypeaBean> typelist = new ArrayList<>();
    /**
     * Names of typelist in the same order, built once in initAllMembersView for FenLeiPicker; it
     * is not rebuilt if typelist changes.
     */
    public String[] str;

    /**
     * Chapter rows for the current category: group holds names and groupnum the matching "共N道题"
     * count labels, so both share one index per chapter.
     */
    public List<String> group = new ArrayList<>();
    public List<String> groupnum = new ArrayList<>();
    /**
     * Per-chapter section lists kept index-aligned with group: child holds titles, childNum count
     * labels and childId the classId passed on to LianXiActivitys, so child.get(g).get(c) and
     * childId.get(g).get(c) describe the same section. getTypebc only appends to these lists, so
     * the picker and chooser clear all five before starting a new load.
     */
    public List<List<String>> child = new ArrayList<>();
    public List<List<String>> childNum = new ArrayList<>();
    public List<List<String>> childId = new ArrayList<>();

    public ExpandableListAdapter expandableAdapter;
    public SelectAdapter selectAdapter;
    /**
     * Last popup shown by showPopwindowSelect or showPopwindowJixu; each call replaces it, and the
     * click handlers dismiss whichever is current.
     */
    public PopupWindow window;
    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_zhangjie;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);

        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_more = (ImageView) findViewById(R.id.iv_more);
        ll_head = (LinearLayout) findViewById(R.id.ll_head);
        type_list = (ExpandableListView) findViewById(R.id.type_list);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_head = (TextView) findViewById(R.id.tv_head);
        // The cast expects the caller to have put an ArrayList<TypeaBean> under "list"; everything
        // below reads typelist's size, so the extra must be present.
        typelist = (ArrayList<TypeaBean>)getIntent().getSerializableExtra("list");

        // Example: categories named A and B give str = {A, B}, and picking B in the picker maps
        // back to typelist index 1 by name.
        str = new String[typelist.size()];
        for (int i=0;i<typelist.size();i++){
            str[i] = typelist.get(i).name;
        }

        // With at least one category the first is shown and loaded straight away; with none, only
        // the iv_kong image is shown and tapping the header just shows a toast.
        if (typelist.size() > 0){
            TextUtil.setText(tv_head,typelist.get(0).name);
            getTypebc(typelist.get(0).classId);

                iv_kong.setVisibility(View.GONE);
                // An empty saved value sends message 0 (category chooser); anything else is
                // treated as saved-progress JSON and sends message 1 (resume prompt). The 100 ms
                // delay lets the activity window attach first, since a PopupWindow cannot be
                // anchored to ll_head before its window exists.
                if (StringUtil.isEmpty(BaseApp.getModel().getJixu())){
                    showPopWindowHandler.sendEmptyMessageDelayed(0,100);
                }else {
                    showPopWindowHandler.sendEmptyMessageDelayed(1,100);
                }
        }else{
            iv_kong.setVisibility(View.VISIBLE);
        }

        ll_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typelist.size() != 0) {
                    FenLeiPicker picker = new FenLeiPicker(ZhangJieActivity.this, str);
                    picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                        @Override
                        public void onOptionPicked(String option) {
                            TextUtil.setText(tv_head, option);
                            // Matches by display name rather than index, so if two categories
                            // share a name, each match clears the lists and starts its own load.
                            for (int i = 0;i < typelist.size();i++) {
                                if (option.equals(typelist.get(i).name)){
                                    child.clear();
                                    childId.clear();
                                    childNum.clear();
                                    group.clear();
                                    groupnum.clear();
                                    getTypebc(typelist.get(i).classId);
                                }
                            }
                        }
                    });
                    picker.show();
                }else {
                    ToolsUtils.toast(getContext(),"没有相关题目");
                }
            }
        });


    }

    /**
     * Opens a full-screen chooser below ll_head listing every category; picking one clears the
     * chapter lists, updates the header, reloads through getTypebc and closes the popup.
     */
    private void showPopwindowSelect() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.ui_pop_select, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        window = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        // Translucent black backdrop, alpha 0x38 out of 0xFF.
        ColorDrawable dw = new ColorDrawable(0x38000000);
        window.setBackgroundDrawable(dw);
        //设置动画
        window.setAnimationStyle(R.style.Animation_Popup);
        ToolsUtils.showAsDropDown(window,ll_head,0,0, 0);

        RecyclerView recycle_view = (RecyclerView) view.findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new LinearLayoutManager(getContext()));
        selectAdapter=new SelectAdapter(getContext());
        // Positions in the chooser follow typelist's order, which the click handler below relies
        // on when it indexes typelist by position.
        selectAdapter.addDatas(typelist, 1);
        recycle_view.setAdapter(selectAdapter);
        selectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                child.clear();
                childId.clear();
                childNum.clear();
                group.clear();
                groupnum.clear();
                TextUtil.setText(tv_head,typelist.get(position).name);
                getTypebc(typelist.get(position).classId);
                window.dismiss();
            }
        });


        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                window.dismiss();
            }
        });
    }

    /**
     * Asks whether to resume the saved section: "no" clears the saved value with setJixu(null),
     * and "continue" opens LianXiActivitys for that section with sss "kemu" rather than the "jie"
     * used by chapter taps.
     */
    private void showPopwindowJixu(String title, String zhang, String classId) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.ui_pop_jixu, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        window = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x38000000);
        window.setBackgroundDrawable(dw);
        //设置动画
        window.setAnimationStyle(R.style.Animation_Popup);
        ToolsUtils.showAsDropDown(window,ll_head,0,0, 0);

        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_no = (TextView) view.findViewById(R.id.tv_no);
        TextView tv_continue = (TextView) view.findViewById(R.id.tv_continue);

        // Reads: you last reached section <title> of chapter <zhang>, continue practising this
        // section?
        TextUtil.setText(tv_content,"您上次做到"+zhang+"章的"+title+"小节,是否继续练习本章节?");
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApp.getModel().setJixu(null);
                window.dismiss();
            }
        });

        tv_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(),LianXiActivitys.class).putExtra("title",title).putExtra("classId",classId).putExtra("zhang",zhang).putExtra("type",0).putExtra("sss","kemu"));
                window.dismiss();
            }
        });


        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                window.dismiss();
            }
        });
    }

    /**
     * Created on the activity's main thread, so its messages run there after the delay set in
     * initAllMembersView. Message 0: when getPower() is 0 the chooser opens only if getBar() <=
     * getNums(), e.g. bar 3 and nums 5 shows it while bar 6 and nums 5 does not; any other power
     * value always shows it.
     */
    private Handler showPopWindowHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    if (BaseApp.getModel().getPower() == 0) {
                        if (BaseApp.getModel().getBar()<=BaseApp.getModel().getNums()){
                            showPopwindowSelect();
                        }

                    }else {
                        showPopwindowSelect();
                    }
                    break;
                case 1:
                    // Message 1 parses the saved JSON into JiXuBean and passes its topicId on as
                    // the classId of the resumed section.
                    JiXuBean jiXuBean = new Gson().fromJson(BaseApp.getModel().getJixu(),JiXuBean.class);
                        showPopwindowJixu(jiXuBean.title,jiXuBean.zhang,jiXuBean.topicId);
                    break;
            }

        }
    };

    /**
     * Loads the chapters and sections of one category: the classId goes into a one-entry map, is
     * turned into JSON by StringUtil.toJson, encrypted and sent as the single "args" parameter,
     * with the loading dialog shown until the reply.
     */
    public void getTypebc(String classId) {
        Map<String,String> map = new HashMap<>();
        map.put("classId",classId);
        String json = StringUtil.toJson(map);
        String args = null;
        // If encryption throws, the stack trace is printed and args stays null for the steps
        // below.
        try {
            args = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        args = StringUtil.replaceBlank(args);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        Log.e("TAG",args);
        showDialog();
        HttpUtils.typebc(new SubscriberRes<ArrayList<TypeBBean>>(tv_head) {

            @Override
            public void onSuccess(ArrayList<TypeBBean> typeBBeans) {
                dismissDialog();
                // Before the first load expandableAdapter is null, so this clearing and redraw
                // only happen on reloads, emptying the previous adapter's lists before the rows
                // are rebuilt.
                if (expandableAdapter != null){
                    expandableAdapter.mGroup.clear();
                    expandableAdapter.mGroupNum.clear();
                    expandableAdapter.mChild.clear();
                    expandableAdapter.mChildNum.clear();
                    expandableAdapter.refresh(type_list,0);
                }
                // Adds one group entry per returned chapter and one inner list per chapter from
                // its son entries. Example: a chapter named "Ch1" with count 12 and two sons adds
                // "Ch1" to group, "共12道题" to groupnum and a two-item list to each of child,
                // childNum and childId.
                for (int i = 0; i < typeBBeans.size(); i++) {
                    group.add(typeBBeans.get(i).name);
                    groupnum.add("共"+typeBBeans.get(i).count+"道题");
                    List<String> childTitles=new ArrayList<>();
                    List<String> childNums=new ArrayList<>();
                    List<String> childIds=new ArrayList<>();
                    for (int j = 0; j < typeBBeans.get(i).son.size(); j++) {
                        childTitles.add(typeBBeans.get(i).son.get(j).name);
                        childNums.add("共"+typeBBeans.get(i).son.get(j).count+"道题");
                        childIds.add(typeBBeans.get(i).son.get(j).classId);
                    }
                    child.add(childTitles);
                    childNum.add(childNums);
                    childId.add(childIds);
                }

                // A new adapter is built over the activity's lists on every load, and the child
                // click listener is set again each time.
                expandableAdapter = new ExpandableListAdapter(getContext(), group, groupnum, child, childNum);
                //ExpandableListView为view容器，类似ListView之于ListActivity
                type_list.setAdapter(expandableAdapter);
                type_list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                        // Same gate as message 0: with getPower() 0 and getBar() above getNums(),
                        // a purchase popup is shown instead of opening the section.
                        if (BaseApp.getModel().getPower() == 0) {
                            if (BaseApp.getModel().getBar()>BaseApp.getModel().getNums()){
                                ToolsUtils.showPopwindowbuy(ZhangJieActivity.this.getContext(), tv_head, "抱歉，您尚未购买题库", "无法进入做题");
                            }else {
                                startActivity(new Intent(getContext(), LianXiActivitys.class)
                                        .putExtra("title", child.get(groupPosition).get(childPosition))
                                        .putExtra("zhang", group.get(groupPosition))
                                        .putExtra("classId", childId.get(groupPosition).get(childPosition))
                                        .putExtra("type", 0).putExtra("sss", "jie"));
                            }
                        } else {
                            startActivity(new Intent(getContext(), LianXiActivitys.class)
                                    .putExtra("title", child.get(groupPosition).get(childPosition))
                                    .putExtra("zhang", group.get(groupPosition))
                                    .putExtra("classId", childId.get(groupPosition).get(childPosition))
                                    .putExtra("type", 0).putExtra("sss", "jie"));
                        }
                        // Returning false leaves the click unconsumed, so ExpandableListView's own
                        // child-click handling still runs.
                        return false;
                    }

                });
                expandableAdapter.refresh(type_list,0);

            }

            @Override
            public void completeDialog() {
                dismissDialog();
            }
        }, params);
    }
}
