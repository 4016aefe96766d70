/*
 * Presents an answer sheet: a five-column grid of DaTiKaBean questions passed in through the
 * intent. Tapping a cell returns that index to the caller, and the submit button starts a
 * confirm-and-send flow. Submitting counts unanswered items (status -1) and asks for confirmation.
 * It then collects topicId/status pairs for the answered items and chooses request parameters from
 * the intent's type extra. The payload is encrypted and sent through HttpUtils.back, and on
 * success the sheet closes and ResultActivity opens with the report and the question list.
 */
package com.ixvafen.byy.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.DaTiKaAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.RecycleViewActivity;
import com.ixvafen.byy.beans.BaoGaoBean;
import com.ixvafen.byy.beans.DaTiKaBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.presenter.DaTiKaPresenter;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.JsonUtils;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.ToolsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DaTiKaActivity extends RecycleViewActivity<DaTiKaPresenter, DaTiKaAdapter, DaTiKaBean> {

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new GridLayoutManager(getContext(), 5);
    }

    @Override
    protected DaTiKaAdapter provideAdapter() {
        return new DaTiKaAdapter(getContext());
    }

    @Override
    public DaTiKaPresenter createPresenter() {
        return new DaTiKaPresenter();
    }

    @Override
    protected String provideTitle() {
        return "答题卡";
    }

    @Override
    protected String provideButton() {
        return null;
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_datika;
    }

    /**
     * type selects which request parameters are used at submission; id is the paper or simulation
     * id that goes with it.
     */
    public String type, id;
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        iv_back.setImageResource(R.mipmap.zero_guanbi);
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        // The caller's serializable list under "datika" is stored in the static field, so opening
        // another sheet replaces it for every reader.
        datika = (ArrayList<DaTiKaBean>) getIntent().getSerializableExtra("datika");
        // Submission is offered only when an id was passed; with an empty id the button is hidden.
        if (StringUtil.isEmpty(id)){
            tv_submit.setVisibility(View.GONE);
        }else {
            tv_submit.setVisibility(View.VISIBLE);
        }
        adapter.addDatas(datika, 1);
    }

    //底部按钮交卷
    @Bind(R.id.tv_submit)
    TextView tv_submit;
    /**
     * 控件点击事件
     *
     * @param view
     */
    @OnClick(R.id.tv_submit)
    protected void button(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // w counts questions still marked -1; for example, 3 unanswered out of 10 produces
                // a warning that names 3.
                int w = 0;
                for (int i = 0; i < datika.size(); i++) {
                    if (datika.get(i).status == -1) {
                        w++;
                    }
                }
                if (w > 0) {
                    submit("您还有" + w + "道题未作答，确定要交卷吗？");
                } else {
                    submit("确定要交卷吗？");
                }

                break;
        }
    }


    /**
     * Shows a confirm dialog with st as its message; setButton and setButton2 fill the legacy
     * positive and negative slots, and the shared listener handles both.
     */
    public void submit(String st) {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this).create();
        dialog.setTitle("系统提示");
        dialog.setMessage(st);
        dialog.setButton("确定交卷", listener);
        dialog.setButton2("继续做题", listener);
        dialog.show();

    }

    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:// "继续做题"按钮，只关闭对话框

                    break;
                case DialogInterface.BUTTON_POSITIVE:// "确定交卷"按钮，提交已作答的题目
                    ArrayList<Map> map = new ArrayList<>();
                    for (int i = 0; i < datika.size(); i++) {
                        if (datika.get(i).status != -1) {
                            Map jsonMap = new HashMap<>();
                            jsonMap.put("topicId", datika.get(i).topicId);
                            jsonMap.put("status", datika.get(i).status);
                            map.add(jsonMap);
                        }
                    }
                    // The time sent is the header's current text, taken as shown without parsing.
                    String time = tv_head.getText().toString();
                    if (map.size() != 0) {
                        // type maps to back's arguments (l, request type, types, id): empty gives
                        // 0,4,0 with no id; papersId gives 1,4,1; paperesId gives 2,4,1;
                        // simulationId gives 3,2,2; suiji gives 0,3,0 with no id. Any other value
                        // sends nothing and shows no message.
                        if (StringUtil.isEmpty(type)) {
                            back(rootView, 0, map, 4,0,"",time);
                        } else if (type.equals("papersId")) {
                            back(rootView, 1, map, 4,1,id,time);
                        } else if (type.equals("paperesId")) {
                            back(rootView, 2, map, 4,1,id,time);
                        } else if (type.equals("simulationId")) {
                            back(rootView, 3, map, 2,2,id,time);
                        } else if (type.equals("suiji")) {
                            back(rootView, 0, map, 3,0,"",time);
                        }
                    } else {
                        ToolsUtils.toast(getContext(), "至少做一道题才能交卷");
                    }


                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Static, so it stays reachable after the activity finishes and is replaced by the next sheet
     * that is opened.
     */
    public static ArrayList<DaTiKaBean> datika;

    @Override
    public void onItemClick(View v, int position) {
        // Returns result code 3 with the tapped grid position as "index", then closes.
        setResult(3, new Intent().putExtra("index", position));
        finishActivity();
    }

    public HashMap<String,String> mymap;
    /**
     * 返回试卷结果
     *
     * @param view
     * @param l
     * @param map2
     */
    //json 已作答题目的集合，每项为题目id topicId 与答案 status
    public void back(View view, final int l, ArrayList<Map> map2, int type,int types,String id,String time) {
        // l chooses which id key is added (1 papersId, 2 paperesId, 3 simulationId, 0 none) and is
        // copied into report.type on success; the int parameter type here is the request type and
        // shadows the String field of the same name.
        Map map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("json", JsonUtils.getJson(map2));
        map.put("type", type);
        map.put("time", time);
        if (l==1){
            map.put("papersId", id);
        }else if (l==2){
            map.put("paperesId", id);
        }else if (l==3){
            map.put("simulationId", id);
        }
        map.put("types", types);
        // The whole parameter map is serialized to JSON, encrypted by AESCrypt, stripped of blanks
        // and sent as the single "args" entry.
        String jsonStr = StringUtil.toJson(map);
        String args = null;
        try {
            args = AESCrypt.getInstance().encrypt(jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        args = StringUtil.replaceBlank(args);
        Log.e("TAG", args);
        HashMap<String, Object> mymap = new HashMap<String, Object>();
        mymap.put("args", args);
        HttpUtils.back(new SubscriberRes<BaoGaoBean>(view) {
            @Override
            public void onSuccess(BaoGaoBean report) {
                // Tags the report with l, closes the sheet and opens the result screen with the
                // report, the full question list and the caller's "mylist" extra passed on
                // unchanged.
                report.type = l;
                finishActivity();
                startActivity(new Intent(getContext(), ResultActivity.class).putExtra("data", report).putExtra("list", datika)
                        .putExtra("mylist", getIntent().getSerializableExtra("mylist")));
            }

            // Overridden with an empty body, so nothing runs here on completion.
            @Override
            public void completeDialog() {
            }
        }, mymap);
    }
}
