package com.x.medical;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.x.common.model.http.HttpClient;
import com.x.medical.data.source.remote.MedicalHttpUtils;
import com.x.stub.server.StubServer;
import com.x.ucenter.data.UcenterHttpUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests that run the app against the stub server. The server starts once, on a free port (so
 * that a running host or another build may keep 18080), and each test points the app's client at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = new StubServer(0);
            server.start();
        }
    }

    @Before
    public void pointAppAtServer() throws Exception {
        pointAppAt("http://127.0.0.1:" + server.port() + "/");
        // a phone has one Application per process; Robolectric makes one per test, but ARouter.init only takes
        // the first, so its navigation() would start activities from a gone test's Application
        Field router = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        router.setAccessible(true);
        router.set(null, RuntimeEnvironment.getApplication());
        // ButterKnife lets the next click through once a message on the main looper says so; a finished test
        // may have left that message unrun
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    protected static void pointAppAt(String baseUrl) throws Exception {
        Constructor<HttpClient> client = HttpClient.class.getDeclaredConstructor(String.class);
        client.setAccessible(true);
        Field instance = HttpClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, client.newInstance(baseUrl));
        for (Class<?> utils : new Class<?>[]{MedicalHttpUtils.class, UcenterHttpUtils.class}) {
            Field service = utils.getDeclaredField("service");
            service.setAccessible(true);
            service.set(null, null);
        }
    }

    /** Registers the phone with pwd as the register screen does (an SMS code, then register); the server's code. */
    protected static int register(String phone, String pwd) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", "0");
        UcenterHttpUtils.getService().getCode(map).blockingFirst();
        map.clear();
        map.put("lgnName", phone);
        map.put("pwd", pwd);
        map.put("code", server.lastCode(phone));
        return UcenterHttpUtils.getService().register(map).blockingFirst().getCode();
    }

    /** A tap; the main loop then runs what it posted (ButterKnife takes one click a pass of the loop). */
    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets network work finish and the main looper run until {@code done} holds (10 s at most). */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
