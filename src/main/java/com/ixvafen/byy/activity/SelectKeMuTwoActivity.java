/*
 * Shows the second level of a practice menu as a two-column grid. Its entries depend on the
 * intent's "type" extra: 1 loads the children of a classId, while 2, 3 and 4 load member lists
 * from the easymistake, types and hot requests. Each request builds a small map, turns it into
 * JSON, encrypts it with AESCrypt and sends it as "args"; each success hands the list to the
 * adapter. A type 1 click drills into SelectKeMuThreeActivity when the entry has children.
 * Otherwise it offers to resume saved progress or asks topictypenum which screen to open. Clicks
 * under types 2 to 4 open LianXiActivitys with type 8.
 */
package com.ixvafen.byy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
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
import com.ixvafen.byy.adapter.SelectKeMuTwoAdapter;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.TypeBBean;
import com.ixvafen.byy.beans.TypedBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.utils.saveUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectKeMuTwoActivity extends ToolBarActivity{
    @Bind(R.id.recycle_view)
    RecyclerView recycle_view;
    public SelectKeMuTwoAdapter selectKeMuAdapter;
    /**
     * Chooses both the data source and the click behaviour; read once with default 0, which loads
     * nothing and makes clicks do nothing.
     */
    private int type;
    /**
     * Read with default 1 and only forwarded to LianXiActivitys by type 2, 3 and 4 clicks.
     */
    public int types;

    @Override
    protected String provideTitle() {
        // The caller's title, also forwarded as "kemu" to the next screens.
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
        // Two columns, though the layout is the same one SelectKeMuThreeActivity shows as a single
        // column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);
        recycle_view.setLayoutManager(gridLayoutManager);
        selectKeMuAdapter = new SelectKeMuTwoAdapter(getContext());
        recycle_view.setAdapter(selectKeMuAdapter);
        type = getIntent().getIntExtra("type",0);
        types = getIntent().getIntExtra("types",1);
        // Type 1 reads classId as a String extra; types 2 to 4 need only the member id.
        if (type==1){
            getTypebc(getIntent().getStringExtra("classId"));
        }else if (type==2){
            easymistake();
        }else if (type==3){
            types();
        }else if (type==4){
            hot();
        }
        //题型练习二级点击
        selectKeMuAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (type==1){
                    // An entry with a non-empty son list opens the next level with that list as
                    // "list", so SelectKeMuThreeActivity shows it without a request, titled by the
                    // entry's name.
                    if (selectKeMuAdapter.mData.get(position).son!=null&&selectKeMuAdapter.mData.get(position).son.size()!=0) {
                        startActivity(new Intent(getContext(),SelectKeMuThreeActivity.class).putExtra("list",selectKeMuAdapter.mData.get(position).son).putExtra("title",selectKeMuAdapter.mData.get(position).name).putExtra("kemu",getIntent().getStringExtra("title")));
                    }else {
                        // Leaf entry: the progress key is the name with classId appended, as on
                        // the next level.
                        final Map map = saveUtils.getSettingNotes(getContext(), selectKeMuAdapter.mData.get(position).name + selectKeMuAdapter.mData.get(position).classId);
                        if (map != null && map.size() != 0 && !StringUtil.isEmpty(map.get("index").toString())) {
                            showPopwindowJixu(map);
                        } else {
                            // No saved index: the entry's name serves as both title and zhang.
                            topictypenum(selectKeMuAdapter.mData.get(position).name, selectKeMuAdapter.mData.get(position).name, selectKeMuAdapter.mData.get(position).classId);
                        }
                    }
                }else if (type==2){
                    // Types 2, 3 and 4 differ only in typeId, which is type minus one, so type 3
                    // sends typeId 2; all reset isover first and pass type 8 plus the forwarded
                    // types.
                    LianXiActivitys.isover =0;
                    startActivity(new Intent(getContext(),LianXiActivitys.class).putExtra("title",selectKeMuAdapter.mData.get(position).name).putExtra("classId",selectKeMuAdapter.mData.get(position).classId).putExtra("type",8).putExtra("typeId",1).putExtra("types",types));
                }else if (type==3){
                    LianXiActivitys.isover =0;
                    startActivity(new Intent(getContext(),LianXiActivitys.class).putExtra("title",selectKeMuAdapter.mData.get(position).name).putExtra("classId",selectKeMuAdapter.mData.get(position).classId).putExtra("type",8).putExtra("typeId",2).putExtra("types",types));
                }else if (type==4){
                    LianXiActivitys.isover =0;
                    startActivity(new Intent(getContext(),LianXiActivitys.class).putExtra("title",selectKeMuAdapter.mData.get(position).name).putExtra("classId",selectKeMuAdapter.mData.get(position).classId).putExtra("type",8).putExtra("typeId",3).putExtra("types",types));
                }
            }
        });
    }

    /**
     * Same encrypted request shape as on the next level, but it takes a String classId, goes
     * through HttpUtils.typebc and yields TypeBBean items. If encryption throws, the trace is
     * printed and null goes on to replaceBlank.
     */
    public void getTypebc(String classId) {
        Map map = new HashMap();
        map.put("classId",classId);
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
        HttpUtils.typebc(new SubscriberRes<ArrayList<TypeBBean>>(tv_head) {
            @Override
            public void onSuccess(ArrayList<TypeBBean> data) {
                // Appended with addDatas(..., 1), like every loader here.
                selectKeMuAdapter.addDatas(data,1);
            }

            @Override
            public void completeDialog() {

            }
        }, parms);
    }

    /**
     * Fetches the member's question-type counts, then decides where a leaf entry opens; title and
     * zhang become extras and id is sent as classId. The request carries only memberId from
     * BaseApp.getModel().
     */
    public void topictypenum(final String title,final String zhang, final String id) {
        Map map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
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
        HttpUtils.topictypenum(new SubscriberRes<TypedBean>(tv_head) {
            @Override
            public void onSuccess(TypedBean data) {
                // Practice starts directly only when typetwo and typethree are both 0; any
                // non-zero count opens XuanZeActivity with the same extras plus the whole
                // TypedBean. Only the direct path resets isover.
                if (data.typetwo==0&&data.typethree==0){
                    //走题型练习
                    LianXiActivitys.isover = 0;
                    startActivity(new Intent(getContext(),LianXiActivitys.class).putExtra("title",title).putExtra("zhang",zhang).putExtra("kemu",getIntent().getStringExtra("title")).putExtra("classId",id).putExtra("type",0).putExtra("sss","zhang"));
                }else {
                    startActivity(new Intent(getContext(),XuanZeActivity.class).putExtra("title",title).putExtra("zhang",zhang).putExtra("kemu",getIntent().getStringExtra("title")).putExtra("classId",id).putExtra("type",0).putExtra("sss","zhang").putExtra("typedbean",data));
                }
            }
            // Empty, so this subscriber adds no completion step of its own.
            @Override
            public void completeDialog() {
            }
        }, parms);
    }

    /**
     * Type 2 source: a memberId-only request, encrypted like the rest, sent to
     * HttpUtils.easymistake.
     */
    public void easymistake() {
        Map map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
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
        HttpUtils.easymistake(new SubscriberRes<ArrayList<TypeBBean>>(tv_head) {
            @Override
            public void onSuccess(ArrayList<TypeBBean> data) {
                selectKeMuAdapter.addDatas(data,1);
            }

            @Override
            public void completeDialog() {

            }
        }, parms);
    }
    /**
     * Type 3 source: the same memberId request sent to HttpUtils.types.
     */
    public void types() {
        Map map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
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
        HttpUtils.types(new SubscriberRes<ArrayList<TypeBBean>>(tv_head) {
            @Override
            public void onSuccess(ArrayList<TypeBBean> data) {
                selectKeMuAdapter.addDatas(data,1);
            }
            @Override
            public void completeDialog() {
            }
        }, parms);
    }
    /**
     * Type 4 source: the same memberId request sent to HttpUtils.hot.
     */
    public void hot() {
        Map map = new HashMap();
        map.put("memberId", BaseApp.getModel().getId());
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
        HttpUtils.hot(new SubscriberRes<ArrayList<TypeBBean>>(tv_head) {
            @Override
            public void onSuccess(ArrayList<TypeBBean> data) {
                selectKeMuAdapter.addDatas(data,1);
            }

            @Override
            public void completeDialog() {

            }
        }, parms);
    }
    /**
     * Held so the popup's own handlers can dismiss it; replaced on each showing.
     */
    public PopupWindow window;

    /**
     * Same resume popup as on the next level, except the message names the saved "zhang" rather
     * than "title" and both buttons send sss "zhang". A stored index of "0" is shown as question
     * 1.
     */
    private void showPopwindowJixu(final Map maps) {
        View contentView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ui_pop_jixu, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Covers the full width and height over the grid.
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
        tv_content.setText(Html.fromHtml("您上次做到<font color='#04CDAD'>" + maps.get("zhang").toString() + "</font>的第<font color='#04CDAD'>" + (Integer.parseInt(maps.get("index").toString()) + 1) + "</font>道题"));
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新开始
                startActivity(new Intent(getContext(), LianXiActivitys.class).putExtra("title", maps.get("title").toString()).putExtra("classId", maps.get("classId").toString()).putExtra("zhang", maps.get("zhang").toString()).putExtra("type", 0).putExtra("sss", "zhang"));
                window.dismiss();
            }
        });
        tv_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //继续练习
                startActivity(new Intent(getContext(), LianXiActivitys.class).putExtra("title", maps.get("title").toString()).putExtra("classId", maps.get("classId").toString()).putExtra("zhang", maps.get("zhang").toString()).putExtra("index", maps.get("index").toString()).putExtra("type", 0).putExtra("sss", "zhang"));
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
    @Override
    public BasePresenter createPresenter() {
        // No presenter; each loader calls HttpUtils directly.
        return null;
    }
}
