/*
 * Robolectric tests of two account screens. One covers the help form: its input check, and the
 * phone and content it posts to the stub feedback endpoint. The other covers the settings screen's
 * teen-mode switch, which is guarded by a password dialog. Both tests click real views and poll
 * the main looper with waitFor. They read results from toasts, from AccountEndpoints' recorded
 * requests and from TeenUtils.
 */
package com.gartano.zjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Switch;

import androidx.fragment.app.DialogFragment;

import com.gartano.zjz.activity.SettingActivity;
import com.gartano.zjz.module.help.HelpActivity;
import com.gartano.zjz.stub.AccountEndpoints;
import com.gartano.zjz.utils.TeenUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class AccountScreensTest extends AppTestBase {

    @Test
    public void helpFormSendsPhoneAndContentOnly() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // Counting before the click lets the test show that an empty form adds nothing, whatever
        // earlier tests recorded.
        int sent = AccountEndpoints.feedback.size();
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入您的电话号码", ShadowToast.getTextOfLatestToast());
        // An always-true condition idles the main looper once, so a request the click queued would
        // have been sent before the count is compared.
        waitFor(() -> true);
        assertEquals(sent, AccountEndpoints.feedback.size());

        ((EditText) activity.findViewById(R.id.ed_phone)).setText("13800000003");
        ((EditText) activity.findViewById(R.id.ed_content)).setText("背景色不对");
        activity.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The newest entry is the one this submit produced; the content field arrives under the
        // key comment.
        Map<String, String> last = AccountEndpoints.feedback.get(AccountEndpoints.feedback.size() - 1);
        assertEquals("13800000003", last.get("phone"));
        assertEquals("背景色不对", last.get("comment"));
    }

    @Test
    public void teenPasswordIsSetThenChecked() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Switch teen = activity.findViewById(R.id.switch_activity_teenager);
        // While the switch is off, the first password entered is stored and turns teen mode on.
        enterPassword(activity, teen, "1234");
        assertTrue(teen.isChecked());
        assertEquals("1234", TeenUtils.getTeenPsw());

        // A wrong password only shows a toast and leaves the switch on; the stored password turns
        // it off.
        enterPassword(activity, teen, "4321");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(teen.isChecked());
        enterPassword(activity, teen, "1234");
        assertFalse(teen.isChecked());
    }

    private static void enterPassword(SettingActivity activity, Switch teen, String psw) {
        teen.performClick();
        // The dialog is found by its fragment tag, teen_psw. Waiting for it to be removed ensures
        // the sure button's handling has finished before the caller asserts.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("teen_psw") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("teen_psw");
        ((EditText) dialog.requireView().findViewById(R.id.edit_dialog_psw)).setText(psw);
        dialog.requireView().findViewById(R.id.tv_dialog_sure).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("teen_psw") == null);
    }
}
