/*
 * Robolectric tests of the login screen against the stub account service. They cover
 * phone-and-code login and the result handed back to the caller. They also cover the checks that
 * stop empty input or a missing agreement, and WeChat login, both without the client installed and
 * through an auth response. Each test starts with user id 0 and WeChat registered, so a non-zero
 * id afterwards shows that a login was stored.
 */
package com.gartano.zjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.brivaza.translate_ja.open.wx.WxHelper;
import com.gartano.zjz.databinding.ActivityLoginBinding;
import com.gartano.zjz.module.login.LoginActivity;
import com.gartano.zjz.module.pay.PayTypeActivity;
import com.gartano.zjz.stub.AccountEndpoints;
import com.gartano.zjz.utils.UserUtil;
import com.gartano.zjz.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

    @Before
    public void setUp() {
        UserUtil.getInstance().setId(0);
        // Registration with WeChat runs before every test, ahead of any use of the WeChat button
        // or WXEntryActivity.
        WxHelper.regToWx();
    }

    private static ActivityController<LoginActivity> open(Intent intent) {
        return Robolectric.buildActivity(LoginActivity.class, intent).setup();
    }

    @Test
    public void phoneAndCodeLogInAndAnswerTheCaller() {
        // Only this test passes the isfrom extra ("1"); the other tests open the screen with no
        // intent.
        LoginActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("isfrom", "1")).get();
        ActivityLoginBinding vb = activity.getVb();
        // The agreement box is ticked through its selected state, not a checked state.
        vb.registerCheckBox.setSelected(true);
        vb.phoneEdt.setText("13800000001");
        vb.btnSpeech.performClick();
        assertFalse(vb.btnSpeech.isEnabled()); // no second code during the countdown
        // The stub records the code it issued for each phone, so the test can type the real code
        // without an SMS.
        waitFor(() -> AccountEndpoints.issuedCode("13800000001") != null);
        vb.etCode.setText(AccountEndpoints.issuedCode("13800000001"));
        vb.loginButton.performClick();
        waitFor(activity::isFinishing);
        assertNotEquals(0, UserUtil.getInstance().getId());
        // Both the non-zero id and the wechat value come from the stub's login reply.
        assertEquals("zjz_kefu", UserUtil.getInstance().getwechat());
        // After this login the screen returns result code 0 with the extra ret set to "0".
        assertEquals(0, shadowOf(activity).getResultCode());
        assertEquals("0", shadowOf(activity).getResultIntent().getStringExtra("ret"));
        PayTypeActivity payType = Robolectric.buildActivity(PayTypeActivity.class).setup().get();
        assertEquals(View.VISIBLE, payType.findViewById(R.id.wechat_layout).getVisibility()); // the user's WeChat app id
    }

    @Test
    public void emptyPhoneOrCodeSendsNothing() {
        ActivityLoginBinding vb = open(null).get().getVb();
        vb.registerCheckBox.setSelected(true);
        // The stub's count of received requests, taken before clicking, shows that neither click
        // reaches the server.
        int calls = AccountEndpoints.received.size();
        vb.btnSpeech.performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        vb.phoneEdt.setText("13800000002");
        vb.loginButton.performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // One looper pass gives any queued request the chance to be sent before the count is
        // compared.
        waitFor(() -> true);
        assertEquals(calls, AccountEndpoints.received.size());
    }

    @Test
    public void loginWithoutAgreementAsksFirst() {
        LoginActivity activity = open(null).get();
        activity.getVb().loginButton.performClick();
        // Without the agreement ticked, login opens the login_confirm dialog instead of sending
        // anything, and the box stays unticked.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("login_confirm") != null);
        assertFalse(activity.getVb().registerCheckBox.isSelected());
    }

    @Test
    public void wechatLoginWithoutWechatToasts() {
        LoginActivity activity = open(null).get();
        activity.getVb().registerCheckBox.setSelected(true);
        activity.getVb().wechatButton.performClick();
        // Robolectric has no WeChat client installed, so the button stops at this toast.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wechatAuthResponseLogsInOnResume() {
        // The login screen is paused and stopped, as it is while WeChat is in front.
        ActivityController<LoginActivity> login = open(null).pause().stop();
        // WeChat's own intent can't be made here: the response goes to the handler WeChat's API calls.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        // onResp is called directly with a SendAuth response carrying a code.
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        // The login with the handed-over code happens when the login screen resumes, and that
        // screen then finishes.
        login.start().resume();
        waitFor(() -> login.get().isFinishing());
        assertNotEquals(0, UserUtil.getInstance().getId());
    }
}
