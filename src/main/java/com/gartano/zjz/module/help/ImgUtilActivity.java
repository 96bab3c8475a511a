/*
 * Lets the user choose between local and cloud image processing, stored as the localengin
 * preference, where true means local. onCreate shows the stored choice and uses local when the key
 * is absent. A tap on either row or either check box sets both boxes at once and writes the
 * preference right away.
 */
package com.gartano.zjz.module.help;

import android.os.Bundle;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartano.zjz.R;
import com.gartano.zjz.base.BaseActivity;
import com.gartano.zjz.utils.SharePreUtils;

public class ImgUtilActivity extends BaseActivity {
    @BindView(R.id.cloud_checkBox)
    CheckBox cloud_checkBox;
    @BindView(R.id.loacal_checkBox)
    CheckBox loacal_checkBox;

    /**
     * Read only in onCreate to pick the initial check state; the click handlers write the
     * preference without updating this field.
     */
    private boolean local=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imgutil_setting);
        ButterKnife.bind(this);
        local=new SharePreUtils().getBoolean("localengin",true);
        if(local){//本地状态
            loacal_checkBox.setChecked(true);
            cloud_checkBox.setChecked(false);
        }else{//云端处理
            loacal_checkBox.setChecked(false);
            cloud_checkBox.setChecked(true);
        }

    }

    @OnClick(R.id.back_img)
    public void back(){
        finish();
    }

    /**
     * The row and the check box of each option run the same code. Every handler sets the two boxes
     * to opposite states, so exactly one stays checked after any tap.
     */
    @OnClick(R.id.loacal_lay)
    public void checkLocal(){
        loacal_checkBox.setChecked(true);
        cloud_checkBox.setChecked(false);
        new SharePreUtils().putBoolean("localengin",true);
    }

    @OnClick(R.id.cloud_lay)
    public void checkClound(){
        loacal_checkBox.setChecked(false);
        cloud_checkBox.setChecked(true);
        new SharePreUtils().putBoolean("localengin",false);
    }

    @OnClick(R.id.loacal_checkBox)
    public void checkLocalbox(){
        loacal_checkBox.setChecked(true);
        cloud_checkBox.setChecked(false);
        new SharePreUtils().putBoolean("localengin",true);
    }

    @OnClick(R.id.cloud_checkBox)
    public void checkcloudbox(){
        loacal_checkBox.setChecked(false);
        cloud_checkBox.setChecked(true);
        new SharePreUtils().putBoolean("localengin",false);
    }
}
