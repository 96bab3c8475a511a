/*
 * Builds the about screen. It shows a version line built from the package version name, the build
 * channel label and the debug flag, and it routes taps on that line and on four other views
 * through one onClick switch. Back finishes the activity. The version line toasts the package,
 * channel and product values held statically in MyApplication. userxy, yszc and teenager each open
 * WebViewActivity with a page address passed as the "url" extra.
 */
package com.gartano.zjz.module.about;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.gartano.zjz.R;
import com.gartano.zjz.activity.MyApplication;
import com.gartano.zjz.base.BaseActivity;
import com.brivaza.base.ui.activity.WebViewActivity;
import com.gartano.zjz.utils.CommontUtil;
import com.gartano.zjz.utils.LogUtils;
import com.gartano.zjz.utils.PublicUtil;

public class AboutActivity extends BaseActivity  implements View.OnClickListener {
    private TextView about_version,userxy,yszc;
    private ImageView back;
    private static final String TAG="关于我们";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initview();
    }

    private void initview() {
        back = findViewById(R.id.about_back);
        userxy = findViewById(R.id.userxy);
        yszc = findViewById(R.id.yszc);
        about_version = findViewById(R.id.about_version);
        back.setOnClickListener(this);
        userxy.setOnClickListener(this);
        yszc.setOnClickListener(this);
        findViewById(R.id.teenager).setOnClickListener(this);

        // The version name is followed by "_" so the channel label joins with an underscore; for
        // example, versionName 1.2 with an unmapped channel in a release build gives
        // 版本号:1.2_verifyphoto_release.
        String version ="版本号:" + CommontUtil.getAppPackageInfo(AboutActivity.this).versionName + "_";
        // A channel with no entry yields null, and the next line falls back for it.
        String channelLabel = PublicUtil.getChannelMap().get(PublicUtil.getChannelName(MyApplication.getContext()));
        version += TextUtils.isEmpty(channelLabel) ? "verifyphoto" : channelLabel;

        version += LogUtils.APP_DBG ? "_debug" : "_release";
        about_version.setText(version);
        // The version line gets its click listener only after its text is set; tapping it shows
        // the toast handled in onClick.
        about_version.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.about_back:
                AboutActivity.this.finish();
                break;
            case R.id.about_version:
                Toast.makeText(AboutActivity.this,"包名:"+MyApplication.PackName+"--渠道号:"+
                        MyApplication.ParamId+"--产品名:"+MyApplication.AppName,Toast.LENGTH_LONG).show();
                break;
            case R.id.userxy:
                Bundle  bundle = new Bundle();
                // The userxy page is read from the app's bundled assets, while the teenager and
                // yszc pages below are loaded over the network; WebViewActivity receives each
                // address under the key "url".
                bundle.putString("url", "file:///android_asset/user-agree.html");
                Intent intent = new Intent(AboutActivity.this, WebViewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.teenager:
                Bundle  bundle1 = new Bundle();
                bundle1.putString("url", "http://app.example/static/projs/ja_zjz/teenager.html");
                Intent intent1 = new Intent(AboutActivity.this, WebViewActivity.class);
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
            case R.id.yszc:
                Bundle  bundle2 = new Bundle();
                bundle2.putString("url", "http://app.example/static/projs/ja_zjz/privacy.html");
                Intent intent2 = new Intent(AboutActivity.this, WebViewActivity.class);
                intent2.putExtras(bundle2);
                startActivity(intent2);
                break;
        }
    }
}
