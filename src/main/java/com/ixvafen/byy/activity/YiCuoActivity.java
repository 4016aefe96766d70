/*
 * Shows the user's error-prone questions as an expandable list of groups and topics, and opens a
 * practice screen for the tapped topic. initAllMembersView finds the list view and asks
 * YiCuoPresenter to fetch data. model then flattens a TypeBBean list into parallel group and child
 * lists that feed YiCuoAdapter. Each child click reports a usage event through limits and raises a
 * shared counter in BaseApp's model. For users whose power is 0, a click shows a purchase prompt
 * instead once that counter passes the allowed number.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.YiCuoAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.TypeBBean;
import com.ixvafen.byy.beans.TypeaBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.presenter.YiCuoPresenter;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YiCuoActivity extends ToolBarActivity<YiCuoPresenter> implements EntityView<ArrayList<TypeBBean>> {

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_zhangjie;
    }

    @Bind(R.id.iv_kong)
    ImageView iv_kong;
    public ArrayList<TypeaBean> typelist = new ArrayList<>();
    ExpandableListView type_list;
    public YiCuoAdapter yiCuoAdapter;
    ImageView iv_more;

    @Override
    protected String provideTitle() {
        // Hands the bound empty-state image to the presenter as a side effect of supplying the
        // title.
        presenter.setIv_kong(iv_kong);
        return "易错题";
    }

    @Override
    public YiCuoPresenter createPresenter() {
        return new YiCuoPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Registers this screen with ActivityUtil and hides the toolbar's more icon.
        ActivityUtil.addActivity(this);
        type_list = (ExpandableListView) findViewById(R.id.type_list);
        iv_more = (ImageView) findViewById(R.id.iv_more);
        iv_more.setVisibility(View.GONE);
        presenter.getyicuo(rootView);

    }

    /**
     * These lists are parallel. group and groupnum get one entry per group. child, childNum and
     * childId hold one inner list per group with one entry per topic, so childId.get(g).get(c) is
     * the topic id behind child c of group g.
     */
    public List<String> group = new ArrayList<>();
    public List<List<String>> child = new ArrayList<>();
    public List<String> groupnum = new ArrayList<>();
    public List<List<String>> childNum = new ArrayList<>();
    public List<List<String>> childId = new ArrayList<>();
    public String[] str;

    @Override
    public void model(ArrayList<TypeBBean> model) {
        // For example, take a model of two groups whose first has count 3 and three sons. It
        // yields group of size 2 and groupnum.get(0) as "共3道题" (3 questions in total).
        // child.get(0), childNum.get(0) and childId.get(0) each come out with size 3.
        for (int i = 0; i < model.size(); i++) {
            group.add(model.get(i).name);
            groupnum.add("共" + model.get(i).count + "道题");
            List<String> childTitles = new ArrayList<>();
            List<String> childNums = new ArrayList<>();
            List<String> childIds = new ArrayList<>();
            for (int j = 0; j < model.get(i).son.size(); j++) {
                childTitles.add(model.get(i).son.get(j).title);
                childNums.add(model.get(i).son.get(j).lvs);
                childIds.add(model.get(i).son.get(j).topicId);
            }
            child.add(childTitles);
            childNum.add(childNums);
            childId.add(childIds);
        }
        yiCuoAdapter = new YiCuoAdapter(getContext(), group, groupnum, child, childNum, childId);
        type_list.setAdapter(yiCuoAdapter);
        type_list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView exlv, View v, int pos1, int pos2, long l) {
                limits(rootView,2);
                // The counter is raised before the check, so it includes this click. With power 0,
                // nums 3 and bar starting at 0, the first three taps open questions and the fourth
                // shows the purchase popup.
                BaseApp.getModel().setBar(BaseApp.getModel().getBar()+1);
                if (BaseApp.getModel().getPower() == 0) {
                    if (BaseApp.getModel().getBar() > BaseApp.getModel().getNums()) {
                        ToolsUtils.showPopwindowbuy(getContext(), tv_head, "抱歉，您尚未购买题库", "无法进入做题");
                    } else {
                        LianXiActivitys.isover = 0;
                        startActivity(new Intent(getContext(), LianXiActivitys.class)
                                .putExtra("title", "易错题")
                                .putExtra("topicId", childId.get(pos1).get(pos2))
                                .putExtra("type", 5));
                    }
                } else {
                    // Users with non-zero power open the topic regardless of the counter.
                    LianXiActivitys.isover = 0;
                    startActivity(new Intent(getContext(), LianXiActivitys.class)
                            .putExtra("title", "易错题")
                            .putExtra("topicId", childId.get(pos1).get(pos2))
                            .putExtra("type", 5));
                }
                // Returning false tells ExpandableListView the click was not consumed.
                return false;
            }
        });
        yiCuoAdapter.refresh(type_list, 0);
    }

    /**
     * Reports a usage event of the given type for the current member. The memberId and type map
     * becomes JSON, is AES-encrypted, has its blanks stripped by StringUtil.replaceBlank, and is
     * sent as the single "args" field. The returned list is ignored, and header is simply passed
     * to SubscriberRes.
     */
    public void limits(final View header,int type){
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("type", type);
        String json = StringUtil.toJson(map);
        String encrypt = null;
        try {
            encrypt = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        encrypt = StringUtil.replaceBlank(encrypt);
        Log.e("TAG",encrypt);
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("args", encrypt);
        HttpUtils.limit(new SubscriberRes<ArrayList<String>>(header) {
            @Override
            public void onSuccess(ArrayList<String> list) {


            }

            @Override
            public void completeDialog() {
            }
        }, map1);

    }

}
