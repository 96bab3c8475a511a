package com.gartano.zjz;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.gartano.zjz.stub.StubServer;

import com.gartano.base.net.CookieJarImpl;
import com.gartano.zjz.bean.login.UserBean;
import com.gartano.zjz.retrofit.PhotoHttpManger;
import com.gartano.zjz.utils.SharePreUtils;
import com.gartano.zjz.utils.UserUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.function.BooleanSupplier;

/** Robolectric tests against the stub photo service, started once and named by zjz.baseUrl. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
    public static final StubServer SERVER;

    static {
        try {
            SERVER = new StubServer();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("zjz.baseUrl", SERVER.baseUrl());
    }

    /** The app's stores are process-wide singletons: each test starts logged out and unconsented. */
    @Before
    public void resetStores() {
        // Each Robolectric sandbox (e.g. per graphics mode) loads this class, and so a server, of its own.
        System.setProperty("zjz.baseUrl", SERVER.baseUrl());
        LocalSp.INSTANCE.getSp().getSp().edit().clear().commit();
        SharePreUtils.zjzSp = RuntimeEnvironment.getApplication().getSharedPreferences(SharePreUtils.DEFAULT_NAME, 0);
        UserUtil.getInstance().setUser(new UserBean());
        ((CookieJarImpl) PhotoHttpManger.client.cookieJar()).clear();
    }

    /** ButterKnife's click debouncing re-arms on the next main-looper turn: let it, before the next test. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
