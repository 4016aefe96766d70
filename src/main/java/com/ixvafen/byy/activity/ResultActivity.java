/*
 * Shows the answer report passed in through the intent: a header with score, total, right count,
 * rate and time, then a six-column grid of answer-sheet cells from list. Tapping a grid cell,
 * tv_quanbu or tv_cuotis opens JieXiActivity with one question, all questions, or a filtered set
 * from mylist. iv_col builds a share request, encrypts it and shows a share popup filled from the
 * reply. Leaving by the back arrow or the back key also finishes any LianXiActivity or
 * LianXiActivitys instance still held in their static lianxi fields.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.ResultAdapter;
import com.ixvafen.byy.base.RecycleViewActivity;
import com.ixvafen.byy.beans.BaoGaoBean;
import com.ixvafen.byy.beans.DaTiKaBean;
import com.ixvafen.byy.beans.EveryBean;
import com.ixvafen.byy.beans.ShareBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.presenter.ResultPresenter;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 结果列表
 */
public class ResultActivity extends RecycleViewActivity<ResultPresenter,ResultAdapter,DaTiKaBean> {
    @Override
    protected String provideTitle() {
        return "答题报告";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_baogao_list;
    }

    /**
     * Report summary, answer-sheet cells and full question list are all read from intent extras in
     * provideAdapter.
     */
    public BaoGaoBean data = null;
    public ArrayList<DaTiKaBean> list = null;
    public ArrayList<EveryBean> mylist = null;
    /**
     * zqlv is filled only by the xtshare branch of message.
     */
    public String marks,zqlv;
    @Bind(R.id.ll_jiexi)
    LinearLayout ll_jiexi;
    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new GridLayoutManager(this, 6);
    }

    View header;
    public TextView tv_score,tv_all_score,tv_num,tv_gailv,tv_time,tv_fen,tv_yongshi;
    @Override
    protected ResultAdapter provideAdapter() {
        // The header is inflated without a parent and handed to ResultAdapter, so its views are
        // looked up on header rather than on the activity.
        header = View.inflate(getContext(), R.layout.ui_head_chengji,null);

        tv_score = (TextView)header.findViewById(R.id.tv_score);
        tv_all_score = (TextView)header.findViewById(R.id.tv_all_score);
        tv_num = (TextView)header.findViewById(R.id.tv_num);
        tv_gailv = (TextView)header.findViewById(R.id.tv_gailv);
        tv_time = (TextView)header.findViewById(R.id.tv_time);
        tv_fen = (TextView)header.findViewById(R.id.tv_fen);
        tv_yongshi = (TextView)header.findViewById(R.id.tv_yongshi);

        // The extras are read here, so a "data" extra must be present when the adapter is built,
        // or data.mark below has no object to read.
        data = (BaoGaoBean)getIntent().getSerializableExtra("data");
        list = (ArrayList)getIntent().getSerializableExtra("list");
        mylist = (ArrayList)getIntent().getSerializableExtra("mylist");

        TextUtil.setText(tv_fen, "分");
        TextUtil.setText(tv_score,data.mark);
        TextUtil.setText(tv_all_score,"总分" + data.allmark);
        TextUtil.setText(tv_yongshi, "答题用时");
        // Right answers over the total; for example, rights 8 and count 10 show "8/10".
        TextUtil.setText(tv_num,data.rights+"/"+data.count);
        TextUtil.setText(tv_time,data.time);

        // ll_jiexi must already be bound when the adapter is provided, or this call has no view.
        ll_jiexi.setVisibility(View.VISIBLE);
        TextUtil.setText(tv_gailv,data.errorlv+"%");

        return new ResultAdapter(getContext(),header);
    }

    @Override
    public ResultPresenter createPresenter() {
        return new ResultPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        // iv_col is not declared in this class and comes from the base activity. Here it becomes
        // the share button.
        iv_col.setImageResource(R.mipmap.two_fenxiang);
        iv_col.setVisibility(View.VISIBLE);
        //监听左上角的返回箭头
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果lianxi不为空的话，将其结束
                if(LianXiActivity.lianxi!=null){
                    LianXiActivity.lianxi.finish();
                }
                if(LianXiActivitys.lianxi!=null){
                    LianXiActivitys.lianxi.finish();
                }
                finishActivity();
            }
        });

        // Relies on list having been read from the intent in provideAdapter.
        adapter.addDatas(list,0);
    }

    @OnClick({R.id.iv_col,R.id.tv_quanbu,R.id.tv_cuotis})
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.tv_quanbu:
                startActivity(new Intent(getContext(),JieXiActivity.class).putExtra("data",mylist).putExtra("title","全部解析"));
                break;
            case R.id.tv_cuotis:
                // The local list shadows the list field. It collects entries with status 0 and a
                // non-empty myanswer, so entries without an answer are left out.
                ArrayList<EveryBean> list = new ArrayList<>();
                for (int i = 0;i<mylist.size();i++) {
                    if (mylist.get(i).status == 0 && !StringUtil.isEmpty(mylist.get(i).myanswer)) {
                        list.add(mylist.get(i));
                    }
                }
                // An empty result shows a toast instead of opening an explanation screen with
                // nothing in it.
                if (list.size() == 0) {
                    ToolsUtils.toast(getContext(),"没有错题");
                } else {
                    startActivity(new Intent(getContext(),JieXiActivity.class).putExtra("data",list).putExtra("title","错题解析"));
                }

                break;
            case R.id.iv_col:
                String args = null;
                // There are three share routes. A non-empty markId goes to dtshare with only that
                // id, type 3 goes to markdd with the score fields, and anything else goes to
                // xtshare with the right and error rates.
                if(!StringUtil.isEmpty(data.markId)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("markId", data.markId);
                    String jsonStr = StringUtil.toJson(map);
                    try {
                        // Each route serialises its map to JSON, encrypts it with AESCrypt, strips
                        // blanks from the result and sends it as the single "args" parameter.
                        args = AESCrypt.getInstance().encrypt(jsonStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String sign = StringUtil.replaceBlank(args);
                    Log.e("TAG",sign);
                    HashMap<String, Object> maps = new HashMap<>();
                    maps.put("args", sign);
                    HttpUtils.dtshare(new SubscriberRes<ShareBean>(rootView) {
                        @Override
                        public void onSuccess(ShareBean bean) {
                            // The popup is anchored on tv_head and filled from the reply's title,
                            // image, content and url.
                            ToolsUtils.showPopwindowShare(getContext(),tv_head,bean.title,bean.img,bean.content,bean.url);
                        }
                        @Override
                        public void completeDialog() {

                        }
                    }, maps);
                } else {
                    if(data.type==3) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("mark",data.mark);
                        map.put("allmark",data.allmark);
                        map.put("rights",data.rights);
                        map.put("zong",data.count);
                        map.put("errorlv",data.errorlv);
                        map.put("timed",data.time);
                        // Key names differ from the bean's fields: count is sent as zong, time as
                        // timed and simulationId as id.
                        map.put("id",data.simulationId);

                        String jsonStr = StringUtil.toJson(map);
                        try {
                            args = AESCrypt.getInstance().encrypt(jsonStr);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String sign = StringUtil.replaceBlank(args);
                        Log.e("TAG",sign);
                        HashMap<String, Object> maps = new HashMap<>();
                        maps.put("args", sign);
                        HttpUtils.markdd(new SubscriberRes<ShareBean>(rootView) {
                            @Override
                            public void onSuccess(ShareBean bean) {
                                ToolsUtils.showPopwindowShare(getContext(),tv_head,bean.title,bean.img,bean.content,bean.url);
                            }
                            @Override
                            public void completeDialog() {

                            }
                        }, maps);

                    } else {
                        Map<String, Object> map = new HashMap<>();
                        // errorlv must parse as a number for BigDecimal; for example, "12.5" sends
                        // right as "87.5", while an empty rate sends right as 0.
                        if (!StringUtil.isEmpty(data.errorlv) ) {
                            // The accuracy is what the error rate leaves of 100 %.
                            zqlv = new BigDecimal(100).subtract(new BigDecimal(data.errorlv)).toPlainString();
                            map.put("right",zqlv);
                        } else {
                            map.put("right",0);
                        }
                        map.put("error",data.errorlv);
                        // count is sent under the key end.
                        map.put("end",data.count);
                        map.put("rights",data.rights);
                        String jsonStr = StringUtil.toJson(map);
                        try {
                            args = AESCrypt.getInstance().encrypt(jsonStr);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String sign = StringUtil.replaceBlank(args);
                        Log.e("TAG",sign);
                        HashMap<String, Object> maps = new HashMap<>();
                        maps.put("args", sign);
                        HttpUtils.xtshare(new SubscriberRes<ShareBean>(rootView) {
                            @Override
                            public void onSuccess(ShareBean bean) {
                                ToolsUtils.showPopwindowShare(getContext(),tv_head,bean.title,bean.img,bean.content,bean.url);
                            }
                            @Override
                            public void completeDialog() {

                            }
                        }, maps);
                    }
                }

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Only the back key gets the extra closing steps; every other key goes to the base class.
        if(keyCode != KeyEvent.KEYCODE_BACK){
            return super.onKeyDown(keyCode, event);
        }
        //如果lianxi不为空的话，将其结束
        if(LianXiActivity.lianxi!=null){
            LianXiActivity.lianxi.finish();
        }
        if(LianXiActivitys.lianxi!=null){
            LianXiActivitys.lianxi.finish();
        }
        finishActivity();
        // Returning false after finishActivity reports the back key as not consumed.
        return false;
    }

    @Override
    public void onItemClick(View v, int position) {
        // Position 0 is the header, so position n maps to mylist entry n-1; tapping position 3
        // opens the third question alone. This assumes mylist follows the same order as the grid
        // cells.
        if(position!=0) {
            ArrayList<EveryBean> data = new ArrayList<>();
            data.add(mylist.get(position-1));
            startActivity(new Intent(getContext(),JieXiActivity.class).putExtra("data",data).putExtra("title","题目解析"));
        }
    }
}
