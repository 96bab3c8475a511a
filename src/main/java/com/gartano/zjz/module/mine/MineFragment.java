/*
 * Provides the account page as a fragment, inflating the same activity_mine layout and treating a
 * UserUtil id of 0 as logged out. ButterKnife binds the nickname field and routes twelve view ids
 * to onViewClicked. From there the fragment opens other screens, refuses some of them with a toast
 * when logged out, logs out, or asks the presenter to delete the account. The presenter field is
 * filled through setPresenter, and a HelpPresenter is built with this view in onCreateView.
 * viewfeedback shows the deletion result, and its dialog logs the user out when dismissed.
 */
package com.gartano.zjz.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gartano.base.net.CookieJarImpl;
import com.gartano.zjz.R;
import com.gartano.zjz.activity.SettingActivity;
import com.gartano.zjz.base.BaseFragment;
import com.gartano.zjz.module.about.AboutActivity;
import com.gartano.zjz.module.album.AlbumActivity;
import com.gartano.zjz.module.help.HelpActivity;
import com.gartano.zjz.module.help.HelpContract;
import com.gartano.zjz.module.help.HelpPresenter;
import com.gartano.zjz.module.help.ImgUtilActivity;
import com.gartano.zjz.module.help.KeFuActivity;
import com.gartano.zjz.module.help.WenTiActivity;
import com.gartano.zjz.module.login.LoginActivity;
import com.gartano.zjz.module.orderlist.OrderListActivity;
import com.gartano.zjz.module.util.UtilFragment;
import com.gartano.zjz.retrofit.PhotoHttpManger;
import com.gartano.zjz.utils.ToastUtil;
import com.gartano.zjz.utils.UserUtil;
import com.brivaza.base.ui.activity.FragmentContainerActivity;
import com.umeng.analytics.MobclickAgent;

public class MineFragment extends BaseFragment implements HelpContract.View {



    @BindView(R.id.mine_nickname)
    TextView mine_nickname;


    Unbinder unbinder;
    /**
     * Filled only through setPresenter; the delete-account confirmation dereferences it.
     */
    private HelpContract.Presenter presenter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false lets the fragment manager attach the view; the container is used only for
        // layout parameters.
        View view = inflater.inflate(R.layout.activity_mine, container,false);
        // The returned Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        new HelpPresenter(this);


        return view;
    }


    @Override
    protected void setData(View view) {
        super.setData(view);
    }


    @OnClick({R.id.mine_nickname,  R.id.mine_feedback_layout, R.id.mine_setting_layout, R.id.mine_about_layout, R.id.mine_zjzoutlogin, R.id.mine_order_layout, R.id.notfindphoto_lay, R.id.mine_help_layout, R.id.imageUtils, R.id.mine_imgutil_layout, R.id.mine_zjzlayout, R.id.mine_deleuser_layout})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.mine_nickname://未登录时进入登录页

                // Login state is inferred from the label text itself. Only the exact prompt opens
                // LoginActivity; tapping a shown user ID does nothing.
                if ("点击登录".equals(mine_nickname.getText().toString().trim())){
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }

                break;
            case R.id.imageUtils:
                // Hosts UtilFragment inside a container activity, passing no extra arguments.
                FragmentContainerActivity.Companion.open(requireContext(), UtilFragment.class,null,null,null);
                break;
            case R.id.mine_order_layout:
                // Orders, help and logout are allowed only with a nonzero id; otherwise the user
                // just sees a toast.
                if (UserUtil.getInstance().getId() != 0){
                    startActivity(new Intent(getContext(), OrderListActivity.class));
                }else {
                    ToastUtil.showToast("请先登录");
                }
                break;
            case R.id.mine_feedback_layout:
                startActivity(new Intent(getContext(), KeFuActivity.class));
                break;
            case R.id.mine_about_layout:
                startActivity(new Intent(getContext(), AboutActivity.class));
                break;
            case R.id.mine_help_layout:
                if (UserUtil.getInstance().getId() != 0){
                    startActivity(new Intent(getContext(), HelpActivity.class));
                }else {
                    ToastUtil.showToast("请先登录");
                }
                break;
            case R.id.mine_imgutil_layout:
                startActivity(new Intent(getContext(), ImgUtilActivity.class));
                break;
                //问题反馈
            case R.id.notfindphoto_lay:
                startActivity(new Intent(getContext(), WenTiActivity.class));
                break;
            case R.id.mine_zjzoutlogin:
                if (UserUtil.getInstance().getId() != 0){
                    logout();
                }else {
                    ToastUtil.showToast("请先登录");
                }

                break;

            case R.id.mine_zjzlayout:
                startActivity(new Intent(getContext(), AlbumActivity.class));
                break;
            case R.id.mine_setting_layout:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.mine_deleuser_layout:
                // Returning here has the same effect as breaking, since nothing follows the
                // switch.
                if (UserUtil.getInstance().getId() == 0){
                        ToastUtil.showToast("请先登录");
                    return;
                }
                // The positive button is labelled as cancel and does nothing. Only the negative
                // "注销" button triggers deletion.
                AlertDialog dialog = new AlertDialog.Builder(getContext())
//                设置对话框标题
                        .setTitle("注销账号")
//                设置显示的内容
                        .setMessage("确认要注销帐号吗？如果注销账户，则该账户拥有的所有的权益和信息都会被删除，请您谨慎操作！！！")
//                添加取消按钮监听
                        .setPositiveButton("取消", (dialogInterface, which) -> {

                })
//                添加注销按钮监听
                        .setNegativeButton("注销", (dialogInterface, which) -> {
                    // The id is sent as a plain decimal string, e.g. 25 becomes "25", without the
                    // "3000" prefix used in the label.
                    presenter.deleteUser(""+UserUtil.getInstance().getId());
                })
//                对话框图标
                        .setIcon(R.mipmap.ic_launcher)
//                对话框创建
                        .create();
//                    显示对话框
                dialog.show();
                break;
            default:
                break;
        }
    }


    /**
     * 退出
     */
    private void logout() {
        // Resetting the id, then the cookies, then the label keeps later checks consistent. After
        // this, the order, help and logout rows refuse with a toast, and a nickname tap opens
        // login again because the label matches the prompt.
        UserUtil.getInstance().setId(0);
        // Same cast as in MineActivity: the shared client's cookie jar must be a CookieJarImpl.
        CookieJarImpl cookieJar = (CookieJarImpl) PhotoHttpManger.client.cookieJar();
        cookieJar.clear();

        ToastUtil.showToast("退出成功");

        mine_nickname.setText("点击登录");


    }



    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart("utilfm");
        // Runs on every resume, so returning from LoginActivity shows the new id. The label is
        // visible in both branches; only its text differs.
        if (UserUtil.getInstance().getId() != 0) {
            mine_nickname.setVisibility(View.VISIBLE);
            mine_nickname.setText("用户ID:3000" + UserUtil.getInstance().getId());
        } else {
            mine_nickname.setVisibility(View.VISIBLE);
            mine_nickname.setText("点击登录");
        }

    }

    @Override
    public void onDestroyView() {
            super.onDestroyView();
        // Clears the bound nickname field and detaches every click listener; a second unbind
        // throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setPresenter(HelpContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void viewfeedback(String data) {
        // The dismiss listener runs logout however the dialog closes, whether by the confirm
        // button or by backing out.
        AlertDialog dialog = new AlertDialog.Builder(getContext())
//                设置对话框标题
                .setTitle("注销账号")
//                设置显示的内容
                .setMessage("账号已注销成功. 重新登录会自动创建新的账号.")
//                添加确定按钮监听
                .setPositiveButton("确认", (dialogInterface, which) -> {

        })
                .setOnDismissListener(dialogInterface -> logout())
//                对话框图标
                .setIcon(R.mipmap.ic_launcher)
//                对话框创建
                .create();
//                    显示对话框
        dialog.show();
    }
}
