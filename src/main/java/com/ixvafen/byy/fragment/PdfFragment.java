/*
 * Lists the PDF files returned by saveUtils.getFilePdf in a RecyclerView and opens a tapped one in
 * WebUrlActivity. During view setup, each File becomes a PdfBean with its file name as title and
 * its absolute path as path, and the list goes to the adapter. onItemClick reads the bean at the
 * tapped position back from adapter.mData and passes its title and path with type 6.
 */
package com.ixvafen.byy.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.WebUrlActivity;
import com.ixvafen.byy.adapter.PdfAdapter;
import com.ixvafen.byy.base.RecycleViewFragment;
import com.ixvafen.byy.beans.PdfBean;
import com.ixvafen.byy.presenter.DownloadPresenter;
import com.ixvafen.byy.utils.saveUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PdfFragment extends RecycleViewFragment<DownloadPresenter, PdfAdapter, PdfBean> {
    public List<File> files;
    public ArrayList<PdfBean> downloadlist;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public DownloadPresenter createPresenter() {
        return new DownloadPresenter();
    }

    @Override
    protected PdfAdapter provideAdapter() {
        return new PdfAdapter(getContext());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_recyclelist;
    }

    @Override
    protected String provideTitle() {
        return null;
    }


    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        files = saveUtils.getFilePdf(getContext());
        downloadlist = new ArrayList<>();
        // A null or empty result leaves downloadlist empty. That empty list is still handed to the
        // adapter, so the screen shows no rows.
        if (files != null && files.size() > 0) {
            for (int i = 0; i < files.size(); i++) {
                PdfBean pdfBean = new PdfBean();
                pdfBean.title = files.get(i).getName();
                pdfBean.path = files.get(i).getAbsolutePath();
                downloadlist.add(pdfBean);
            }

        }
        // The list is filled only once, when the view is set up. Files saved later appear only
        // when the view is next rebuilt.
        adapter.addDatas(downloadlist, 1);


    }

    /**
     * position indexes adapter.mData directly, so it relies on the adapter keeping the same order
     * as downloadlist.
     */
    @Override
    public void onItemClick(View view, int position) {
        startActivity(new Intent(getContext(), WebUrlActivity.class)
                .putExtra("title", adapter.mData.get(position).title)
                .putExtra("path", adapter.mData.get(position).path)
                .putExtra("type", 6));
    }
}
