/*
 * Checks that a WeChat response reaches the entry activity named in the manifest, and that the
 * activity reacts to the response. answer() passes the response to PhoneHost.answerAsWeChat. It
 * then takes the intent the application started, checks that the manifest resolves it to the
 * expected class, and runs that activity through setup so its handling code executes. pay() builds
 * a payment response with a given error code. The tests then compare the latest toast and whether
 * the activity is finishing.
 */
package com.x.medical.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.x.medical.host.PhoneHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The entry activities the WeChat app calls back with a response. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryTest {

    /** Sends the response as the WeChat app does and opens the activity it names, declared there in the manifest. */
    static <T extends Activity> T answer(Class<T> type, String entry, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        // The host call must report true before any intent is looked for.
        assertTrue(PhoneHost.answerAsWeChat(app, entry, resp));
        Intent intent = shadowOf(app).getNextStartedActivity();
        // A null result here means no manifest entry matches the intent, so the WeChat app could
        // not open the activity either.
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the activity has handled the intent's response
        // before it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static PayResp pay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wxP100";
        return resp;
    }

    @Test
    public void payEntryShowsSuccessForCodeZeroAndClosesForAnyOther() {
        WXPayEntryActivity paid = answer(WXPayEntryActivity.class, ".wxapi.WXPayEntryActivity", pay(BaseResp.ErrCode.ERR_OK));
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(paid.isFinishing());

        // Clears the toast history left by the paid answer, so the null check below sees only what
        // the cancelled answer showed.
        ShadowToast.reset();
        WXPayEntryActivity cancelled = answer(WXPayEntryActivity.class, ".wxapi.WXPayEntryActivity",
                pay(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void loginCallbackOpensAtTheSdksDefaultEntry() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "authcode";
        // A null entry leaves the target to the default, which must resolve to WXEntryActivity;
        // that activity finishes after taking the login response.
        assertTrue(answer(WXEntryActivity.class, null, resp).isFinishing());
    }
}
