/*
 * Robolectric tests of the launch screen's privacy consent and auto-login. Agreeing stores
 * consent, sets up analytics and opens the main screen, and declining closes the screen without
 * consent. A stored user whose auto-login fails is cleared along with the session cookie. launch
 * sets the screen up, runs the looper once and returns the latest dialog only if it is showing, so
 * null means there was no consent prompt.
 */
package com.gartano.zjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;

import com.gartano.base.net.CookieJarImpl;
import com.gartano.zjz.activity.MainActivity;
import com.gartano.zjz.module.splash.SplashActivity;
import com.gartano.zjz.retrofit.PhotoHttpManger;
import com.gartano.zjz.utils.UserUtil;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SplashTest extends AppTestBase {

    private Dialog launch(ActivityController<SplashActivity> controller) {
        controller.setup();
        waitFor(() -> true);
        // ShadowDialog keeps the last dialog shown in the test even after it closes, hence the
        // isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void agreeingStoresConsentAndOpensMain() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        Dialog dialog = launch(controller);
        assertNotNull(dialog);
        ((Button) dialog.findViewById(R.id.btn_pos)).performClick();
        // Tapping agree both records consent and initialises analytics before the main screen is
        // started.
        assertTrue(LocalSp.isAgreePrivacy());
        assertTrue("analytics set up", UMConfigure.isInit);
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());

        // Resetting ShadowDialog drops the first launch's dialog, so the second launch is judged
        // only by its own.
        ShadowDialog.reset();
        assertNull("a launch after consent asks nothing", launch(Robolectric.buildActivity(SplashActivity.class)));
    }

    @Test
    public void decliningFinishesAndAsksAgain() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        ((Button) launch(controller).findViewById(R.id.btn_neg)).performClick();
        assertTrue(controller.get().isFinishing());
        assertFalse(LocalSp.isAgreePrivacy());
        // Declining starts no activity and stores no consent, so the next launch asks again.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        ShadowDialog.reset();
        assertNotNull(launch(Robolectric.buildActivity(SplashActivity.class)));
    }

    @Test
    public void failedAutoLoginClearsUserAndCookies() {
        // Consent is stored first, so the launch does not stop at the prompt.
        LocalSp.afterAgreePrivacy();
        UserUtil.getInstance().setId(42);
        // A local id of 42 and a stale SESSION cookie for the service's base URL act as an earlier
        // login.
        CookieJarImpl jar = (CookieJarImpl) PhotoHttpManger.client.cookieJar();
        HttpUrl url = HttpUrl.get(PhotoHttpManger.getBaseUrl());
        jar.saveFromResponse(url, Collections.singletonList(Cookie.parse(url, "SESSION=stale; Path=/")));
        launch(Robolectric.buildActivity(SplashActivity.class));
        // Once the id drops back to 0, the cookie jar must hold nothing for the base URL.
        waitFor(() -> UserUtil.getInstance().getId() == 0);
        assertTrue(jar.loadForRequest(url).isEmpty());
    }
}
