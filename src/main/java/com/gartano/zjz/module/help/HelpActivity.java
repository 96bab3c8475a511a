/*
 * Feedback screen: the user enters a phone number and a message, and a submit tap sends both
 * through the presenter together with the user id, ParamId and VersionName. ButterKnife fills the
 * two text fields and routes clicks to onViewClicked once bind runs in onCreate. The presenter
 * field is set only through setPresenter, which must have run before a submit tap reaches
 * feedback. viewfeedback then reports the reply.
 */
package com.gartano.zjz.module.help;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartano.zjz.R;
import com.gartano.zjz.activity.MyApplication;
import com.gartano.zjz.base.BaseActivity;
import com.gartano.zjz.bean.help.HelpBean;
import com.gartano.zjz.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity implements HelpContract.View{

    private RecyclerView recyclerView;
    private ImageView back;

    private List<HelpBean> list = new ArrayList<>();
    private HelpContract.Presenter presenter;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.ed_phone)
    EditText edPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);

        new HelpPresenter(this);

    }



    @Override
    public void setPresenter(HelpContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.help_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.help_back:
                finish();
                break;
            // Phone is checked before content, and each empty field stops with its own toast. Only
            // text containing whitespace still passes isEmpty. The numeric user id is turned into
            // a string by concatenating it with an empty string.
            case R.id.btn_submit:
                String phone = edPhone.getText().toString();
                if (TextUtils.isEmpty(phone)){
                    Toast.makeText(this, "请输入您的电话号码",Toast.LENGTH_SHORT).show();
                    break;
                }
                String content = edContent.getText().toString();
                if (TextUtils.isEmpty(content)){
                    Toast.makeText(this, "请输入您的反馈内容",Toast.LENGTH_SHORT).show();
                    break;
                }

                presenter.feedback(UserUtil.getInstance().getId()+"",phone,content, MyApplication.ParamId,MyApplication.VersionName);

                break;
        }
    }

    /**
     * The data argument is not read; any call shows the same success toast.
     */
    @Override
    public void viewfeedback(String data) {
        Toast.makeText(this, "提交成功",Toast.LENGTH_LONG).show();
    }
}
