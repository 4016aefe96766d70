/*
 * Shows the answer report for one set of marks. The id comes in the "marks" extra and is handed to
 * ScorePresenter, which calls model back with a ScoreBean. model then writes the values into the
 * bound text views. Tapping share posts the same id, encrypted, to the share endpoint and opens a
 * share popup from the reply. marks is set in initAllMembersView, so a share tap only sends a real
 * id after that setup has run.
 */
package com.ixvafen.byy.activity;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.ScoreBean;
import com.ixvafen.byy.beans.ShareBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.presenter.ScorePresenter;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.ActivityUtil;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.view.EntityView;

import java.util.HashMap;
import java.util.Map;

public class ScoreActivity extends ToolBarActivity<ScorePresenter> implements EntityView<ScoreBean> {

    @Bind(R.id.tv_score)
    TextView tv_score;
    @Bind(R.id.tv_all_score)
    TextView tv_all_score;
    @Bind(R.id.tv_num)
    TextView tv_num;
    @Bind(R.id.tv_gailv)
    TextView tv_gailv;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_fen)
    TextView tv_fen;
    /**
     * The id read from the "marks" extra, kept so the share request can reuse it; it is null when
     * the extra is absent.
     */
    public String marks;
    @Override
    public ScorePresenter createPresenter() {
        return new ScorePresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        marks=getIntent().getStringExtra("marks");
        // The presenter loads the report for this id and delivers it to model through the
        // EntityView callback.
        presenter.marks(rootView,marks);

    }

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
        return R.layout.ui_activity_score;
    }

    @OnClick({R.id.tv_share})
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // The request body is the JSON object {"markId": marks}. It is AES-encrypted,
                // blank characters are stripped, and the result is sent as the single "args"
                // parameter.
                Map map = new HashMap();
                map.put("markId", marks);
                String json = StringUtil.toJson(map);
                String encrypted = null;
                try {
                    encrypted = AESCrypt.getInstance().encrypt(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If encryption threw, encrypted is still null here and that null is what gets
                // passed on.
                String args = StringUtil.replaceBlank(encrypted);
                Log.e("TAG", args);
                HashMap<String, Object> params = new HashMap<>();
                params.put("args", args);
                // The subscriber is tied to rootView, and completeDialog is left empty so nothing
                // extra runs when the request completes.
                HttpUtils.dtshare(new SubscriberRes<ShareBean>(rootView) {
                    @Override
                    public void onSuccess(ShareBean obj) {
                        // The popup is anchored to tv_head from the toolbar base class and is
                        // filled with the title, image, text and link returned by the server.
                        ToolsUtils.showPopwindowShare(getContext(), tv_head, obj.title, obj.img, obj.content, obj.url);
                    }

                    @Override
                    public void completeDialog() {

                    }
                }, params);
                break;

        }
    }
    @Override
    public void model(ScoreBean obj) {
        // Sample output: for mark 85, allmark 100, rights 8, zong 10, errorlv 20 and a timed
        // value, the views read "85", "分", "总分100", "8/10", "20%" and the raw timed text.
        TextUtil.setText(tv_score,obj.mark);
        TextUtil.setText(tv_fen,"分");
        TextUtil.setText(tv_all_score,"总分"+obj.allmark);
        TextUtil.setText(tv_num,obj.rights+"/"+obj.zong);
        TextUtil.setText(tv_gailv,obj.errorlv+"%");
        TextUtil.setText(tv_time,obj.timed);
    }
}
