/*
 * Drives WXEntryActivity with intents shaped like the OpenSDK's callback and checks the result it
 * leaves on closing. The helper builds each intent through the SDK's own sender, so the payload
 * matches what the SDK parses. A successful share must finish with RESULT_OK and its transaction
 * id, and a bare intent must finish with no result intent.
 */
package com.zalrivan.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /** The intent WeChat starts the page with after a share, carrying the response. */
    private static Intent callback(BaseResp resp) {
        Application wechat = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The test's own package is the target, so the started intent is recorded by Robolectric
        // and can be read back.
        args.targetPkgName = wechat.getPackageName();
        args.content = "weixin://sendresp?appid=wx0";
        args.bundle = new Bundle();
        // Writes the response into the bundle under the SDK's own keys, so the receiving page can
        // rebuild it.
        resp.toBundle(args.bundle);
        MMessageActV2.send(wechat, args);
        // Takes the intent that send just recorded and adds the token extra to it before the page
        // is built.
        return shadowOf(wechat).getNextStartedActivity()
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    @Test
    public void passesTheSharesResponseBackAndCloses() {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.transaction = "share1";
        // setup() runs create, start and resume, so onCreate has handled the intent and called
        // finish before get() returns.
        WXEntryActivity page = Robolectric.buildActivity(WXEntryActivity.class, callback(resp)).setup().get();

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Intent result = shadowOf(page).getResultIntent();
        System.out.println("WXEntryActivity result: " + shadowOf(page).getResultCode() + " " + result.getExtras());
        assertEquals("share1", result.getStringExtra("_wxapi_baseresp_transaction"));
    }

    @Test
    public void anIntentNotFromWeChatClosesWithNoResult() {
        // An empty intent carries no SDK payload, so the page finishes without setting a result.
        WXEntryActivity page = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();

        assertTrue(page.isFinishing());
        assertNull(shadowOf(page).getResultIntent());
    }
}
