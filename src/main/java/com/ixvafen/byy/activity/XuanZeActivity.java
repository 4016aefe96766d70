/*
 * Lists the practice categories a user can pick and opens LianXiActivitys for the one tapped.
 * initAllMembersView copies the launching Intent's extras into public fields and builds the list.
 * onItemClick later reads those fields to choose which extras to forward. The suiji extra selects
 * the mode. When StringUtil.isEmpty(suiji) holds, all three entries appear and clicks forward
 * chapter data. When it is "suiji" or "shuliang", only the first two appear and clicks forward
 * classId or num with a types value.
 */
package com.ixvafen.byy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.XuanZeAdapter;
import com.ixvafen.byy.base.RecycleViewActivity;
import com.ixvafen.byy.beans.XuanZeBean;
import com.ixvafen.byy.presenter.XuanZePresenter;
import com.ixvafen.byy.utils.StringUtil;

import java.util.ArrayList;

public class XuanZeActivity extends RecycleViewActivity<XuanZePresenter, XuanZeAdapter, XuanZeBean> {

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected XuanZeAdapter provideAdapter() {
        return new XuanZeAdapter(getContext());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_recycle_list;
    }

    @Override
    protected String provideTitle() {
        // The toolbar title comes straight from the launching Intent's "title" extra, which is the
        // same value later stored in the title field.
        return getIntent().getStringExtra("title");
    }

    @Override
    public XuanZePresenter createPresenter() {
        return new XuanZePresenter();
    }

    /**
     * These hold the launching Intent's extras. They are filled in initAllMembersView and read in
     * onItemClick. suiji decides both how many entries are listed and which extras each click
     * forwards.
     */
    public String classId, zhang, kemu, title, sss, suiji, num;
    public int type;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        classId = getIntent().getStringExtra("classId");
        zhang = getIntent().getStringExtra("zhang");
        kemu = getIntent().getStringExtra("kemu");
        title = getIntent().getStringExtra("title");
        sss = getIntent().getStringExtra("sss");
        suiji = getIntent().getStringExtra("suiji");
        // type defaults to 0 when the extra is absent, and it is only forwarded in the "suiji" and
        // "shuliang" branches.
        type = getIntent().getIntExtra("type", 0);
        num = getIntent().getStringExtra("num");

        // Each bean pairs a display name (multiple choice, reading comprehension, essay) with a
        // type from 1 to 3. The list position, not this type, is what onItemClick branches on.
        XuanZeBean b1 = new XuanZeBean();
        b1.name = "选择题";
        b1.type = 1;
        XuanZeBean b2 = new XuanZeBean();
        b2.name = "阅读理解";
        b2.type = 2;
        XuanZeBean b3 = new XuanZeBean();
        b3.name = "作文";
        b3.type = 3;

        ArrayList<XuanZeBean> list = new ArrayList<>();
        list.add(b1);
        list.add(b2);
        // The essay entry is only added outside random mode, so position 2 can only be tapped when
        // suiji is empty. This is why the pos == 2 branch never checks suiji.
        if (StringUtil.isEmpty(suiji)) {
            list.add(b3);
        }

        adapter.addDatas(list, 1);
    }

    @Override
    public void onItemClick(View v, int pos) {
        // Positions follow the list built in initAllMembersView. In chapter mode each position
        // maps to a fixed practice type: 0 for choice questions, 9 for reading and 10 for essay,
        // each sent with sss set to "zhang".
        if (pos == 0) {//选择题
            if (StringUtil.isEmpty(suiji)) {
                // LianXiActivitys.isover is static state on the target class rather than an Intent
                // extra, so it is reset to 0 here before each chapter-mode launch.
                LianXiActivitys.isover = 0;
                startActivity(new Intent(getContext(), LianXiActivitys.class)
                        .putExtra("title", title)
                        .putExtra("zhang", zhang)
                        .putExtra("kemu", kemu)
                        .putExtra("classId", classId)
                        .putExtra("type", 0)
                        .putExtra("sss", "zhang"));

            } else if (suiji.equals("suiji")) {
                // Random mode forwards the incoming classId and type unchanged, with types 1
                // marking the choice category; the reading branch below sends types 2 instead.
                startActivity(new Intent(getContext(), LianXiActivitys.class)
                        .putExtra("title", getIntent().getStringExtra("title"))
                        .putExtra("classId", classId)
                        .putExtra("type", type)
                        .putExtra("types", 1)
                        .putExtra("suiji", suiji));
            } else if (suiji.equals("shuliang")) {
                // Quantity mode sends num in place of classId. A non-empty suiji value other than
                // "suiji" or "shuliang" matches no branch and launches nothing.
                startActivity(new Intent(getContext(), LianXiActivitys.class)
                        .putExtra("title", getIntent().getStringExtra("title"))
                        .putExtra("num", num)
                        .putExtra("type", type)
                        .putExtra("types", 1)
                        .putExtra("suiji", suiji));
            }
        } else if(pos == 1){//阅读理解
            if (StringUtil.isEmpty(suiji)) {
                LianXiActivitys.isover = 0;
                startActivity(new Intent(getContext(), LianXiActivitys.class)
                        .putExtra("title", title)
                        .putExtra("zhang", zhang)
                        .putExtra("kemu", kemu)
                        .putExtra("classId", classId)
                        .putExtra("type", 9)
                        .putExtra("sss", "zhang"));
            } else if (suiji.equals("suiji")) {
                startActivity(new Intent(getContext(), LianXiActivitys.class)
                        .putExtra("title", getIntent().getStringExtra("title"))
                        .putExtra("classId", classId)
                        .putExtra("type", type)
                        .putExtra("types", 2)
                        .putExtra("suiji", suiji));
            } else if (suiji.equals("shuliang")) {
                startActivity(new Intent(getContext(), LianXiActivitys.class)
                        .putExtra("title", getIntent().getStringExtra("title"))
                        .putExtra("num", num)
                        .putExtra("type", type)
                        .putExtra("types", 2)
                        .putExtra("suiji", suiji));
            }
        }else if(pos == 2){//作文
            LianXiActivitys.isover = 0;
            startActivity(new Intent(getContext(), LianXiActivitys.class)

                    .putExtra("title", title)
                    .putExtra("zhang", zhang)
                    .putExtra("kemu", kemu)
                    .putExtra("classId", classId)
                    .putExtra("type", 10)
                    .putExtra("sss", "zhang"));
        }
    }
}
