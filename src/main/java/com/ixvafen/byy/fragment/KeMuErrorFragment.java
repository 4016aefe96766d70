/*
 * Shows wrong-answer questions grouped in an expandable list. initAllMembersView finds the list
 * and calls presenter.error(rootView). model() turns each TypeBBean group and its son entries into
 * five parallel lists, then builds an ErrorAdapter over them. Tapping a child opens
 * LianXiActivitys in type 5 with that child's topicId.
 */
package com.ixvafen.byy.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.LianXiActivitys;
import com.ixvafen.byy.adapter.ErrorAdapter;
import com.ixvafen.byy.base.ToolBarFragment;
import com.ixvafen.byy.beans.TypeBBean;
import com.ixvafen.byy.beans.TypeaBean;
import com.ixvafen.byy.presenter.KeMuErrorPresenter;
import com.ixvafen.byy.view.EntityView;

import java.util.ArrayList;
import java.util.List;

public class KeMuErrorFragment extends ToolBarFragment<KeMuErrorPresenter> implements EntityView<ArrayList<TypeBBean>> {
    public ArrayList<TypeaBean> typelist = new ArrayList<>();
    ExpandableListView type_list;
    public List<String> group = new ArrayList<String>();
    public List<List<String>> child = new ArrayList<>();
    public List<String> groupnum = new ArrayList<>();
    public List<List<String>> childNum = new ArrayList<>();
    public List<List<String>> childId = new ArrayList<>();
    public String[] str;
    public ErrorAdapter sela = null;

    @Override
    public KeMuErrorPresenter createPresenter() {
        return new KeMuErrorPresenter();
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        type_list=(ExpandableListView) view.findViewById(R.id.type_list);
            // type_list is assigned first because model() sets the adapter and click listener on
            // it.
            presenter.error(rootView);
    }

    @Override
    public void model(ArrayList<TypeBBean> models) {
        // Each delivery replaces the parallel lists; index i of group, groupnum, child, childNum
        // and childId must always describe the same group.
        group.clear();
        groupnum.clear();
        child.clear();
        childNum.clear();
        childId.clear();
        for (int i=0;i<models.size();i++){
            group.add(models.get(i).name);
            // The header count comes from the group's count field, not from son.size(), so the two
            // can differ.
            groupnum.add("共"+models.get(i).count + "道题错题");
            List<String> titles = new ArrayList<String>();
            List<String> answers = new ArrayList<String>();
            List<String> topicId = new ArrayList<String>();
            // Each son entry adds to titles, answers and topicId at the same index j, so
            // childId.get(i).get(j) identifies the question shown at child (i, j).
            for (int j = 0; j < models.get(i).son.size(); j++) {
                titles.add(models.get(i).son.get(j).title);
                answers.add(models.get(i).son.get(j).answer);
                topicId.add(models.get(i).son.get(j).topicId);
            }
            child.add(titles);
            childNum.add(answers);
            childId.add(topicId);
        }
            // The adapter is rebuilt on every delivery and also receives the presenter, alongside
            // the shared list objects.
            sela = new ErrorAdapter(getContext(),group,groupnum, child, childNum,childId,presenter);
            type_list.setAdapter(sela);

            type_list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    // The static isover flag on LianXiActivitys is reset to 0 before each launch.
                    LianXiActivitys.isover=0;
                    // The topicId is looked up from the click's group and child positions, which
                    // rely on childId staying aligned with child.
                    startActivity(new Intent(getContext(), LianXiActivitys.class).putExtra("title", "我的错题").putExtra("topicId",childId.get(groupPosition).get(childPosition)).putExtra("type", 5));
                    // Returning false leaves the click unconsumed, so default handling still runs.
                    return false;
                }
            });
            sela.refresh(type_list, 0);


    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_kemu_error;
    }

    @Override
    protected String provideTitle() {
        return null;
    }
}
