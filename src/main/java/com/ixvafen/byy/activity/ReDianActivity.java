/*
 * Fetches a member-specific set of groups, each holding topics, through an encrypted request, and
 * shows them in an expandable list, or shows an empty-state image when none come back. The success
 * callback flattens each group into parallel lists that the adapter reads and that the click
 * handler indexes by group and child position. Clicking a topic sends a second encrypted request
 * and bumps a counter on the shared model. When the model's power is zero and that counter passes
 * its limit, a purchase popup appears instead of the practice screen.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.TypeBBean;
import com.ixvafen.byy.beans.TypeaBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReDianActivity extends ToolBarActivity {
    /**
     * Bound by the generated binder and made visible only when the fetch returns nothing.
     */
    @Bind(R.id.iv_kong)
    ImageView iv_kong;
    ExpandableListView type_list;
    ImageView iv_more;
    public ArrayList<TypeaBean> typelist = new ArrayList<>();
    /**
     * These lists run in parallel: for group i, its children sit at child.get(i), childNum.get(i)
     * and childId.get(i), and the adapter holds the same list objects.
     */
    public List<String> group = new ArrayList<>();
    public List<List<String>> child = new ArrayList<>();
    public List<String> groupnum = new ArrayList<>();
    public List<List<String>> childNum = new ArrayList<>();
    public List<List<String>> childId = new ArrayList<>();
    ImageView iv_back;
    public ReDianAdapter reDianAdapter;
    public String[] str;
    @Override
    protected String provideTitle() {
        return "热点试题";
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
        type_list = (ExpandableListView) findViewById(R.id.type_list);
        iv_more = (ImageView) findViewById(R.id.iv_more);
        // The more button is hidden on this screen.
        iv_more.setVisibility(View.GONE);
        // type_list must already be looked up here, because the success callback sets its adapter.
        gethot();
    }
    /**
     * Builds the memberId into JSON, encrypts it, strips blanks and sends the result as the single
     * "args" parameter.
     */
    public void gethot() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        String json = StringUtil.toJson(map);
        String encrypted = null;
        // If encryption throws, encrypted stays null and is still passed on to replaceBlank and
        // the request.
        try {
            encrypted = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(encrypted);
        HashMap<String, Object> restmap = new HashMap<>();
        restmap.put("args", args);
        Log.e("TAG",args);
        // The dialog closes again in completeDialog or at the start of onSuccess.
        showDialog();
        HttpUtils.hot(new SubscriberRes<ArrayList<TypeBBean>>(tv_head) {
            @Override
            public void completeDialog() {
                ReDianActivity.this.dismissDialog();
            }

            @Override
            public void onSuccess(ArrayList<TypeBBean> subjectBeanArrayList) {
                ReDianActivity.this.dismissDialog();
                // A null or empty reply only shows the empty image and leaves the lists and
                // adapter untouched.
                if(subjectBeanArrayList==null||subjectBeanArrayList.size()==0){
                    iv_kong.setVisibility(View.VISIBLE);
                }else{
                for (int j = 0; j < subjectBeanArrayList.size(); j++) {     //group
                    group.add(subjectBeanArrayList.get(j).name);
                    // For example, a group count of 12 becomes the label "共12道题".
                    groupnum.add("共"+subjectBeanArrayList.get(j).count+"道题");
                    List<String> childs = new ArrayList<String>();          //childText
                    List<String> childsnums = new ArrayList<String>();      //childNum
                    List<String> childIds = new ArrayList<String>();        //childId
                    // Each group's topic list must be non-null here, or the loop throws.
                    for (int p = 0; p < subjectBeanArrayList.get(j).topic.size(); p++) {
                        // Titles are trimmed before display, while ids are kept as received.
                        childs.add(subjectBeanArrayList.get(j).topic.get(p).title.trim());
                        childsnums.add(subjectBeanArrayList.get(j).topic.get(p).collect+"人收藏");
                        childIds.add(subjectBeanArrayList.get(j).topic.get(p).topicId);
                    }
                    child.add(childs);
                    childNum.add(childsnums);
                    childId.add(childIds);
                }
                // The adapter receives groupnum and childNum for its labels, but not childId,
                // which stays here for the click handler.
                reDianAdapter = new ReDianAdapter(ReDianActivity.this.getContext(), group, groupnum,child,childNum);
                type_list.setAdapter(reDianAdapter);
                type_list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                        // Reports the click with type 2 on every click, whatever the outcome
                        // below, and its response is not used.
                        limits(rootView,2);
                        // The counter is raised before the comparison: with bar at 0 and nums at
                        // 3, clicks one to three open the screen, and the fourth makes bar 4 > 3
                        // and shows the popup.
                        BaseApp.getModel().setBar(BaseApp.getModel().getBar()+1);
                        // A nonzero power skips the counter limit entirely.
                        if(BaseApp.getModel().getPower()==0){
                            if(BaseApp.getModel().getBar()>BaseApp.getModel().getNums()){
                                ToolsUtils.showPopwindowbuy(ReDianActivity.this.getContext(),tv_head,"抱歉，您尚未购买题库","无法进入做题");
                            }else{
                                // A static flag on the practice activity is reset before each
                                // launch.
                                LianXiActivitys.isover = 0;
                                // The topic id is taken from childId at the same group and child
                                // positions the adapter used to draw the row.
                                startActivity(new Intent(ReDianActivity.this.getContext(),LianXiActivitys.class).putExtra("title","热点试题").putExtra("topicId",childId.get(groupPosition).get(childPosition)).putExtra("type",5));
                            }
                        }else{
                            LianXiActivitys.isover = 0;
                            startActivity(new Intent(ReDianActivity.this.getContext(),LianXiActivitys.class).putExtra("title","热点试题").putExtra("topicId",childId.get(groupPosition).get(childPosition)).putExtra("type",5));
                        }

                        // Returning false reports the click as not consumed by this listener.
                        return false;
                    }
                });
                // Schedules notifyDataSetChanged through the adapter's handler rather than calling
                // it directly.
                reDianAdapter.refresh(type_list,0);

                    // Hides the empty image once the list has data.
                    iv_kong.setVisibility(View.GONE);
                }
            }
        }, restmap);
    }

    /**
     * Encrypts memberId and type the same way gethot does and posts them, with rootView passed to
     * the subscriber; both callbacks are empty, so nothing is done with the reply.
     */
    public void limits(View rootView, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("type", type);
        String json = StringUtil.toJson(map);
        String encrypted = null;
        try {
            encrypted = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(encrypted);
        Log.e("TAG", args);
        HashMap<String, Object> restmap = new HashMap<>();
        restmap.put("args", args);
        HttpUtils.limit(new SubscriberRes<ArrayList<String>>(rootView) {
            @Override
            public void completeDialog() {
            }

            @Override
            public void onSuccess(ArrayList<String> topiclist) {
            }
        }, restmap);
    }
}
