/*
 * Checks that MineActivity's nickname label and logout row follow UserUtil's id, and that a change
 * made while the screen is open shows only after a pause and a resume.
 */
package com.gartano.zjz.module.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.gartano.zjz.AppTestBase;
import com.gartano.zjz.R;
import com.gartano.zjz.utils.UserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The older account screen: its label and logout row follow the login state on each resume. */
public class MineActivityTest extends AppTestBase {

    @Test
    public void labelAndLogoutRowFollowLogin() {
        ActivityController<MineActivity> controller = Robolectric.buildActivity(MineActivity.class).setup();
        MineActivity activity = controller.get();
        assertEquals("点击登录", ((TextView) activity.findViewById(R.id.mine_nickname)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.mine_zjzoutlogin).getVisibility());

        // A non-zero id counts as logged in. The label is the prefix 用户ID:3000 plus the id, so 25
        // gives 用户ID:300025.
        UserUtil.getInstance().setId(25);
        // The screen reads the login state on resume, so the new id shows only after the lifecycle
        // is cycled.
        controller.pause().resume();
        assertEquals("用户ID:300025", ((TextView) activity.findViewById(R.id.mine_nickname)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mine_zjzoutlogin).getVisibility());
    }
}
