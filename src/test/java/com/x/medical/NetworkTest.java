/*
 * Subscribes login calls to the stub server through the app's observer and checks which callback
 * fires. The right password gives success data. A wrong one gives onFails with the server's code
 * and message. A port with nothing listening gives onError.
 */
package com.x.medical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.x.common.model.http.exception.ApiException;
import com.x.common.model.http.observer.HttpDisposableObserver;
import com.x.common.model.http.observer.HttpObservable;
import com.x.ucenter.data.UcenterHttpUtils;
import com.x.ucenter.data.entity.LoginBean;

import org.junit.Test;

import java.net.ServerSocket;
import java.util.List;

/** The rules the network layer rests on: the envelope's code picks the callback. */
public class NetworkTest extends ServerTestCase {

    /**
     * Keeps whatever arrives; done() turns true at the first callback, and waitFor polls it.
     */
    static class Recorder extends HttpDisposableObserver<List<LoginBean>> {
        List<LoginBean> data;
        Integer failCode;
        String failMsg;
        ApiException error;

        boolean done() {
            return data != null || failCode != null || error != null;
        }

        @Override
        protected void onSuccess(List<LoginBean> data) {
            this.data = data;
        }

        @Override
        protected void onFails(int code, String msg) {
            failCode = code;
            failMsg = msg;
        }

        @Override
        protected void onError(ApiException e) {
            error = e;
        }
    }

    /**
     * Phone and type are fixed, so only the password decides the server's answer here.
     */
    private Recorder login(String password) {
        Recorder recorder = new Recorder();
        HttpObservable.subscribeWith(UcenterHttpUtils.getService().login("13800000000", password, "1"), recorder);
        waitFor(recorder::done);
        return recorder;
    }

    @Test
    public void successCodeGivesTheDataAndAnyOtherCodeTheServersMessage() {
        Recorder ok = login("abc123");
        assertEquals("u1001", ok.data.get(0).getUserId());

        Recorder refused = login("wrong1");
        assertEquals(Integer.valueOf(500), refused.failCode);
        assertFalse(refused.failMsg.isEmpty());
        assertTrue(refused.data == null && refused.error == null);
    }

    @Test
    public void transportFailureGivesOnError() throws Exception {
        int closedPort;
        // Port 0 gets a free port, and closing the socket leaves it with no listener, so the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // This repoints only this test's client; the base class's @Before points the next test
        // back at the server.
        pointAppAt("http://127.0.0.1:" + closedPort + "/");
        Recorder failed = login("abc123");
        assertNotNull(failed.error);
        assertEquals(HttpDisposableObserver.UNKNOWN_ERROR, failed.error.getCode());
    }
}
