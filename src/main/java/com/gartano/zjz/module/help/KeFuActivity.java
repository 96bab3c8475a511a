/*
 * Customer-service screen: it shows a contact string from UserUtil, copies it to the clipboard on
 * request and opens the service chat. A user id of 0 counts as signed out. In that case the submit
 * tap starts LoginActivity for a result instead, with request code 888 and an isfrom extra of "1".
 * isQQInstall scans the installed packages for one fixed package name.
 */
package com.gartano.zjz.module.help;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartano.zjz.R;
import com.gartano.zjz.base.BaseActivity;
import com.gartano.zjz.module.login.LoginActivity;
import com.gartano.zjz.utils.UserUtil;
import com.brivaza.chatai.utils.CustomerService;

import java.util.List;

public class KeFuActivity extends BaseActivity {

    @BindView(R.id.kefu_tx)
    TextView kefu_tx;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kefu_layout);
        ButterKnife.bind(this);
        // Read once at creation and never refreshed.
        kefu_tx.setText(UserUtil.getInstance().getwechat());
    }

    @OnClick({R.id.help_back, R.id.btn_submit,R.id.copy_img_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.help_back:
                finish();
                break;
            case R.id.btn_submit:
                // Only a non-zero id opens the service. With id 0 the login screen is started for
                // a result, and request code 888 identifies that reply.
                if (UserUtil.getInstance().getId() != 0) {
                    CustomerService.INSTANCE.openService(this);
                }else{
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("isfrom", "1");
                    startActivityForResult(intent, 888);
                }
                break;
            case R.id.copy_img_btn:
                // The copy reads getwechat again on each tap, so the clipboard can differ from the
                // shown text if UserUtil changed after onCreate.
                ClipboardManager cm = (ClipboardManager)
                        getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", UserUtil.getInstance().getwechat());
                cm.setPrimaryClip(mClipData);
                Toast.makeText(this, "联系方式已复制",Toast.LENGTH_LONG).show();
                break;
        }

    }

    /**
     * Compares each returned package name exactly, using flags 0. A null list or no match gives
     * false. On Android 11 and later the list holds only packages visible to this app, so an
     * installed app can be missed.
     */
    public static boolean isQQInstall(Context act) {
        final String qqPackageName = "com.tencent.mobileqq";
        final List<PackageInfo> packageInfos = act.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                final String pn = packageInfos.get(i).packageName;
                if (pn.equals(qqPackageName)) {
                    return true;
                }
            }
        }
        return false;
    }

}
