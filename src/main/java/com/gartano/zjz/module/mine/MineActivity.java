/*
 * Runs the user's account page as an activity. It wires eight clickable rows, shows either the
 * user's numeric ID or a login prompt, and opens other screens on click. Login state is read from
 * the UserUtil id (0 means nobody is logged in) and from a separate SetUtils flag. The presenter
 * field is filled through setPresenter, and a MinePresenter is built with this view in initData.
 * The share row uses that presenter, which is given loading, loadingEnd, showServerMessage and
 * shareApp to report back. Page views go to Umeng analytics between onResume and onPause.
 */
package com.gartano.zjz.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartano.base.net.CookieJarImpl;
import com.gartano.zjz.R;
import com.gartano.zjz.base.BaseActivity;
import com.gartano.zjz.bean.share.ShareAppBean;
import com.gartano.zjz.bean.share.ShareContent;
import com.gartano.zjz.dialog.LodingDialog;
import com.gartano.zjz.dialog.PhotoDialog;
import com.gartano.zjz.module.about.AboutActivity;
import com.gartano.zjz.module.album.AlbumActivity;
import com.gartano.zjz.module.help.HelpActivity;
import com.gartano.zjz.module.help.KeFuActivity;
import com.gartano.zjz.module.login.LoginActivity;
import com.gartano.zjz.module.login.LoginModel;
import com.gartano.zjz.module.orderlist.OrderListActivity;
import com.gartano.zjz.retrofit.PhotoHttpManger;
import com.gartano.zjz.utils.DialogUtil;
import com.gartano.zjz.utils.SetUtils;
import com.gartano.zjz.utils.UserUtil;
import com.umeng.analytics.MobclickAgent;

public class MineActivity extends BaseActivity implements View.OnClickListener, MineContract.View {
    private static final String TAG = "我的";

    private LinearLayout orderLayout;
    private LinearLayout feedback;
    private ImageView back;
    private TextView nickname;
    private LinearLayout logout;
    private LinearLayout about;
    private LinearLayout share;
    /**
     * Replaced with a new Handler on every nickname click; it only schedules the delayed label
     * refresh.
     */
    private Handler handler;
    private LinearLayout mine_zjzlayout;
    /**
     * Filled only through setPresenter; the share click dereferences it.
     */
    private MineContract.Presenter presenter;
    /**
     * Created once in initView; loading and loadingEnd test isShowing so repeated calls neither
     * stack nor double-dismiss the dialog.
     */
    private LodingDialog lodingDialog;
    private LinearLayout help;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById returns views only from the
        // content view. initView must run before initData, which writes to nickname.
        this.setContentView(R.layout.activity_mine);
        initView();
        initData();
    }

    private void initView() {
        lodingDialog = new LodingDialog(this);
        orderLayout = this.findViewById(R.id.mine_order_layout);
        feedback = this.findViewById(R.id.mine_feedback_layout);
        about = this.findViewById(R.id.mine_about_layout);
        share = this.findViewById(R.id.mine_share_layout);
        nickname = this.findViewById(R.id.mine_nickname);
        help = findViewById(R.id.mine_help_layout);
        mine_zjzlayout = findViewById(R.id.mine_zjzlayout);
        logout = findViewById(R.id.mine_zjzoutlogin);
        nickname.setOnClickListener(this);
        orderLayout.setOnClickListener(this);
        feedback.setOnClickListener(this);
        about.setOnClickListener(this);
        logout.setOnClickListener(this);
        share.setOnClickListener(this);
        help.setOnClickListener(this);
        mine_zjzlayout.setOnClickListener(this);
    }

    private void initData() {
        // initData runs from onCreate and again from every onResume, so a new presenter is
        // constructed each time the activity comes to the front.
        new MinePresenter(this);
        // The label is built by string concatenation rather than addition, e.g. id 25 shows
        // "用户ID:300025"; id 0 shows the login prompt instead.
        if (UserUtil.getInstance().getId() != 0) {
            nickname.setText("用户ID:3000" + UserUtil.getInstance().getId());

        } else {
            nickname.setText("点击登录");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This row's visibility follows the SetUtils login flag, not the UserUtil id that initData
        // checks.
        if (SetUtils.getInstance().getIsLogin()) {
            logout.setVisibility(View.VISIBLE);
        } else {
            logout.setVisibility(View.GONE);
        }
        // Re-reading the id on resume updates the label after returning from LoginActivity.
        initData();
        MobclickAgent.onPageStart("minefm");
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_nickname://获取用户信息
                // onSuccess leaves the label alone; the delayed runnable below is what rewrites
                // it.
                new LoginModel().autologin(new LoginModel.LoginCallBack() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailed() {
                        // On failure the stored id is reset, cookies in the shared HTTP client are
                        // dropped, and the login screen is opened.
                        UserUtil.getInstance().setId(0);
                        // The cast assumes the client's cookie jar is a CookieJarImpl; any other
                        // jar type throws ClassCastException here.
                        CookieJarImpl cookieJar = (CookieJarImpl) PhotoHttpManger.client.cookieJar();

                        cookieJar.clear();
                        Intent intent = new Intent(MineActivity.this, LoginActivity.class);
                        startActivity(intent);

                    }
                });
                // After 3000 ms the label shows whatever id is stored then, independent of whether
                // autologin has answered; e.g. if onFailed already reset it, the text becomes
                // "用户ID:30000".
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nickname.setText("用户ID:3000" + UserUtil.getInstance().getId());
                    }
                },3000);
                break;
            case R.id.mine_order_layout:
                startActivity(new Intent(MineActivity.this, OrderListActivity.class));
                break;
            case R.id.mine_feedback_layout:
                startActivity(new Intent(MineActivity.this, KeFuActivity.class));
                break;
            case R.id.mine_about_layout:
                startActivity(new Intent(MineActivity.this, AboutActivity.class));
                break;
            case R.id.mine_share_layout:
                // Share data is requested from the presenter rather than built here.
                presenter.getShareAppConfig();
                break;
            case R.id.mine_help_layout:
                startActivity(new Intent(MineActivity.this, HelpActivity.class));
                break;
            case R.id.mine_zjzlayout:
                startActivity(new Intent(MineActivity.this, AlbumActivity.class));
                break;
        }
    }

    @Override
    public void setPresenter(MineContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loading() {
        if (lodingDialog!=null&&!lodingDialog.isShowing()){
            lodingDialog.show();
        }
    }

    @Override
    public void loadingEnd() {
        if (lodingDialog!=null&&lodingDialog.isShowing()){
            lodingDialog.dismiss();
        }
    }

    @Override
    public void showServerMessage(String message) {
        // Both buttons have empty handlers, so the dialog only displays the server message.
        DialogUtil.showNoticeDialog(MineActivity.this, message, new PhotoDialog.OnDialogClickListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void confirm() {

            }
        });

    }

    @Override
    public void shareApp(ShareAppBean content) {
        // Copies icon, link, summary and title from the server bean into a ShareContent.
        ShareContent shareContent = new ShareContent();

        shareContent.setIcon(content.getIcon());
        //设置网页链接，网页是指可以打开的链接地址
        shareContent.setLinkUrl(content.getUrl());
        //设置摘要
        shareContent.setSummary(content.getSummary());
        //设置分享标题
        shareContent.setTitle(content.getTitle());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the "minefm" page session opened in onResume.
        MobclickAgent.onPageEnd("minefm");
    }
}
