/*
 * Single-field edit screen: the caller passes title and content extras, and the title chooses the
 * input length limit and the result code. Saving checks the text and returns it under the content
 * extra, while the clean button empties the field.
 */
package com.ixvafen.byy.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.byy.R;
import com.ixvafen.byy.base.BasePresenter;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.utils.IdcardValidator;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;

public class XiuGaiActivity extends ToolBarActivity {
    @Bind(R.id.et_edit)
    EditText et_edit;
    public String title;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_xiugai;
    }

    @Override
    protected String provideTitle() {
        // Also stores title for initAllMembersView and message, which compare it against three
        // fixed labels.
        title = getIntent().getStringExtra("title");
        return title;
    }

    @Override
    protected String provideButton() {
        return "保存";
    }
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Relies on title having been set by provideTitle; limits are 10 characters for 昵称, 18 for
        // 身份证号码 and 20 for 毕业院校, and any other title gets no limit.
        et_edit.setHint("请输入" + title);
        String content = getIntent().getStringExtra("content");
        TextUtil.setText(et_edit, content);
        if (title.equals("昵称")) {
            InputFilter[] filters = {new InputFilter.LengthFilter(10)};
            et_edit.setFilters(filters);
        } else if (title.equals("身份证号码")) {
            InputFilter[] filters = {new InputFilter.LengthFilter(18)};
            et_edit.setFilters(filters);
        } else if (title.equals("毕业院校")) {
            InputFilter[] filters = {new InputFilter.LengthFilter(20)};
            et_edit.setFilters(filters);
        }
        // tv_edit is an inherited field and is the same view that message treats as the save
        // button.
        tv_edit.setTextColor(getResources().getColor(R.color.theme_blacker));
    }
    @OnClick({R.id.tv_edit, R.id.iv_clean})
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                String content = et_edit.getText().toString();
                if (StringUtil.isEmpty(content)) {
                    ToolsUtils.toast(getContext(), "内容不能为空");
                } else {
                    // Result codes are 101 for 昵称, 102 for 身份证号码 and 103 for 毕业院校; any other title
                    // sets no result but still finishes, so the caller gets the default canceled
                    // result.
                    if (title.equals("昵称")) {
                        setResult(101, new Intent().putExtra("content", content));
                    } else if (title.equals("身份证号码")) {
                        IdcardValidator idcardValidator = new IdcardValidator();
                        // An invalid ID number keeps the screen open without setting any result.
                        if (!idcardValidator.isIdcard(content)) {
                            ToolsUtils.toast(getContext(), "身份证格式不正确");
                            return;
                        }
                        setResult(102, new Intent().putExtra("content", content));
                    } else if (title.equals("毕业院校")) {
                        setResult(103, new Intent().putExtra("content", content));
                    }
                    finish();
                }
                break;
            case R.id.iv_clean:
                et_edit.setText("");
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard using the window's decor view token.
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
