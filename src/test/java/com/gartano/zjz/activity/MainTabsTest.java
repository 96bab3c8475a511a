/*
 * Drives MainActivity through its bottom tabs and the account tab's rows, checking which fragment
 * is visible and which activity each click starts. Started screens are read from the activity's
 * shadow with getNextStartedActivity, which removes the intent, so each check sees only the click
 * just made. Login goes through the app's own API client: a verify code is requested, login is
 * called with the code AccountEndpoints reports as issued for that phone, and the returned id is
 * stored in UserUtil. Logout and account deletion are checked by UserUtil's id going back to 0 and
 * by the client's cookie jar holding nothing for the stub server.
 */
package com.gartano.zjz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.brivaza.base.ui.activity.FragmentContainerActivity;
import com.gartano.zjz.AppTestBase;
import com.gartano.zjz.R;
import com.gartano.zjz.module.about.AboutActivity;
import com.gartano.zjz.module.album.AlbumActivity;
import com.gartano.zjz.module.help.HelpActivity;
import com.gartano.zjz.module.help.ImgUtilActivity;
import com.gartano.zjz.module.help.KeFuActivity;
import com.gartano.zjz.module.help.WenTiActivity;
import com.gartano.zjz.module.login.LoginActivity;
import com.gartano.zjz.module.mine.MineFragment;
import com.gartano.zjz.module.orderlist.OrderFragment;
import com.gartano.zjz.module.orderlist.OrderListActivity;
import com.gartano.zjz.module.search.SearchActivity;
import com.gartano.zjz.module.selectsize.SelectSizeFragment;
import com.gartano.zjz.module.util.CutActivity;
import com.gartano.zjz.module.util.FormatActivity;
import com.gartano.zjz.module.util.UtilFragment;
import com.gartano.zjz.module.util.ZipActivity;
import com.gartano.zjz.retrofit.PhotoApi;
import com.gartano.zjz.retrofit.PhotoHttpManger;
import com.gartano.zjz.stub.AccountEndpoints;
import com.gartano.zjz.utils.UserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;

/** MainActivity's four tabs and the account tab's rows. */
public class MainTabsTest extends AppTestBase {

    /**
     * Returns the first visible fragment in the manager's list, or null when none is visible; the
     * tab checks expect one visible tab fragment at a time.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }

    @Test
    public void eachTabShowsItsFragment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Before any click, the size selection tab is the one shown.
        assertTrue(shown(main) instanceof SelectSizeFragment);
        // buttons[i] must line up with tabs[i]; ending on size_btn also checks that going back to
        // the first tab shows it again.
        int[] buttons = {R.id.order_btn, R.id.util_btn, R.id.my_btn, R.id.size_btn};
        Class<?>[] tabs = {OrderFragment.class, UtilFragment.class, MineFragment.class, SelectSizeFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            waitFor(() -> true);
            assertEquals(tabs[i], shown(main).getClass());
        }

        main.findViewById(R.id.util_btn).performClick();
        waitFor(() -> true);
        int[] tools = {R.id.util_layout_a, R.id.util_layout_b, R.id.util_layout_c};
        Class<?>[] screens = {CutActivity.class, FormatActivity.class, ZipActivity.class};
        for (int i = 0; i < tools.length; i++) {
            // The tool rows belong to UtilFragment's layout, so they are looked up in the visible
            // fragment's view, not in the activity's.
            shown(main).requireView().findViewById(tools[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        main.findViewById(R.id.camera_btn).performClick();
        // A click that started nothing would leave getNextStartedActivity null and fail at
        // getComponent instead of at the assertion.
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static MainActivity accountTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.my_btn).performClick();
        waitFor(() -> true);
        return main;
    }

    /** Clicks a row of the account tab and returns the screen it opened, or null. */
    private static String click(MainActivity main, int row) {
        // Each call consumes the intent it reads, so a row that opens nothing returns null rather
        // than an earlier click's screen.
        main.findViewById(row).performClick();
        waitFor(() -> true);
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static int logIn(String phone) {
        PhotoApi api = PhotoHttpManger.getPhotoApi();
        // The code request comes first; the login call then passes the code issued for the same
        // phone, and the id is read from the reply's data.
        api.getVerifyCode(phone).toBlocking().first();
        int id = api.login("", phone, AccountEndpoints.issuedCode(phone), "", "").toBlocking().first().getData().getId();
        // Stores the id in the place the account tab reads its login state from, so a tab built
        // after this call sees a logged-in user.
        UserUtil.getInstance().setId(id);
        return id;
    }

    private static boolean noCookies() {
        // True when the app client's cookie jar returns no cookies for the stub server's base URL,
        // meaning no session is left.
        return PhotoHttpManger.client.cookieJar().loadForRequest(HttpUrl.get(SERVER.baseUrl())).isEmpty();
    }

    @Test
    public void rowsNeedingLoginToastWhenLoggedOut() {
        MainActivity main = accountTab();
        assertEquals("点击登录", ((TextView) main.findViewById(R.id.mine_nickname)).getText().toString());
        // While logged out, each of these rows opens nothing and only toasts. The toast is reset
        // for each row so the assertion sees this row's toast, not the previous one's.
        for (int row : new int[]{R.id.mine_order_layout, R.id.mine_help_layout, R.id.mine_zjzoutlogin, R.id.mine_deleuser_layout}) {
            ShadowToast.reset();
            assertNull(click(main, row));
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        }
        // Unlike the other rows, the nickname opens the login screen while logged out.
        assertEquals(LoginActivity.class.getName(), click(main, R.id.mine_nickname));
    }

    @Test
    public void rowsOpenTheirScreensWhenLoggedIn() {
        int id = logIn("13800000011");
        MainActivity main = accountTab();
        // The label is the prefix 用户ID:3000 followed by the id; for example, id 25 gives
        // 用户ID:300025.
        assertEquals("用户ID:3000" + id, ((TextView) main.findViewById(R.id.mine_nickname)).getText().toString());
        // rows[i] must line up with screens[i].
        int[] rows = {R.id.mine_order_layout, R.id.mine_help_layout, R.id.mine_feedback_layout, R.id.mine_about_layout,
                R.id.mine_imgutil_layout, R.id.notfindphoto_lay, R.id.mine_zjzlayout, R.id.mine_setting_layout, R.id.imageUtils};
        Class<?>[] screens = {OrderListActivity.class, HelpActivity.class, KeFuActivity.class, AboutActivity.class,
                ImgUtilActivity.class, WenTiActivity.class, AlbumActivity.class, SettingActivity.class, FragmentContainerActivity.class};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screens[i].getName(), click(main, rows[i]));
        }
        // Once logged in, tapping the nickname opens nothing.
        assertNull(click(main, R.id.mine_nickname));

        // The tools row hosts the tools tab's fragment.
        main.findViewById(R.id.imageUtils).performClick();
        // The loop already consumed the tools row's intent, so the row is clicked again and this
        // new intent is used to build the host activity.
        Intent tools = shadowOf(main).getNextStartedActivity();
        FragmentContainerActivity host = Robolectric.buildActivity(FragmentContainerActivity.class, tools).setup().get();
        assertTrue(host.getSupportFragmentManager().getFragments().get(0) instanceof UtilFragment);
    }

    @Test
    public void logoutClearsTheUserAndCookies() {
        logIn("13800000012");
        MainActivity main = accountTab();
        click(main, R.id.mine_zjzoutlogin);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, UserUtil.getInstance().getId());
        assertTrue(noCookies());
        assertEquals("点击登录", ((TextView) main.findViewById(R.id.mine_nickname)).getText().toString());
    }

    @Test
    public void accountDeletionOnTheServerLogsOut() {
        int id = logIn("13800000013");
        MainActivity main = accountTab();
        click(main, R.id.mine_deleuser_layout);
        // Clicking the deletion row shows a confirmation dialog whose negative button carries on
        // with the deletion.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 注销
        // Waits until another dialog replaces the confirmation; that dialog carries the result of
        // the deletion request.
        waitFor(() -> ShadowAlertDialog.getLatestDialog() != confirm);
        AlertDialog done = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        // The last request the stub account endpoints received must be the deletion.
        assertEquals("user/delete", AccountEndpoints.received.get(AccountEndpoints.received.size() - 1));
        assertEquals(0, UserUtil.getInstance().getId());
        assertTrue(noCookies());
        // The old account is gone: the same phone signs in as a new user.
        assertTrue(logIn("13800000013") != id);
    }
}
