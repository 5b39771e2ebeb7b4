/*
 * Checks the request signature twice. SignUtils.sign is compared with an MD5 built by hand from
 * the same sorted pairs. A real request sent through CommonHttpHelper is then checked from its
 * params map: the signature must cover exactly the parameters sent, and BackEndServer must accept
 * it and store an SMS code.
 */
package com.drasavia.lib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.constants.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import server.BackEndServer;

/**
 * The request signature: the parameters but "sign" sorted by name, joined as name=value with "&",
 * the key appended, MD5 in lower-case hex. Parameters without a value (the sid of a logged-out
 * user) are not sent, so they are not signed.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUtilsTest {

    @Before
    public void setUp() {
        // reset clears state such as SMS codes stored by earlier tests, so the final check here
        // sees only this test's code.
        BackEndServer.start();
        BackEndServer.reset();
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // BigInteger(1, …) treats the digest as positive, and %032x keeps leading zeros, so every
        // hash is exactly 32 lower-case hex digits.
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    public void signIsTheMd5OfTheSortedPairsWithTheKeyAppended() throws Exception {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ts", "1700000000000");
        params.put("phone", "13812345678");
        params.put("address", "北京市海淀区");
        // The null sid and the stale sign are both left out of the signed text below.
        params.put("sid", null);
        params.put("sign", "stale");
        // Names sort as address, phone, ts. The key follows the last value with no separator, and
        // the Chinese text is hashed as UTF-8.
        assertEquals(md5("address=北京市海淀区&phone=13812345678&ts=1700000000000k3y"), SignUtils.sign(params, "k3y"));
        // With no parameters, the signature is just the MD5 of the key.
        assertEquals(md5("k3y"), SignUtils.sign(new HashMap<String, String>(), "k3y"));
    }

    @Test
    public void commonHttpHelperSignsWhatItSendsAndTheServerAcceptsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // An array, so the anonymous handler can record whichever callback fires.
        final String[] answer = new String[1];
        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", "13812345678");
        CommonHttpHelper.postWithHandler(context, 1, "https://api.app.example/uc/spcode/send4register", params,
                new SimpleHttpResponseHandler1(context) {
                    @Override
                    public void onSuccess2(int requestCode, String content, int requestType) {
                        answer[0] = content;
                    }

                    @Override
                    public void onSuccessWithExtra(int requestCode, String content, int code, int requestType) {
                        answer[0] = code + " " + content;
                    }

                    @Override
                    public void onFailure2(int requestCode, int statusCode, String message, Throwable e, int requestType) {
                        answer[0] = statusCode + " " + message;
                    }
                });

        // The helper adds the session and sign parameters to the map it sends.
        assertEquals("MD5", params.get("sign_type"));
        assertNull("logged out: no sid", params.get("sid"));
        StringBuilder text = new StringBuilder();
        // Rebuilds the signed text the way SignUtils does: names sorted by TreeMap, with sign and
        // null values skipped.
        for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
            if (!e.getKey().equals("sign") && e.getValue() != null) {
                text.append(text.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            }
        }
        // For a logged-out user, district_id and uid are 0 and there is no sid. tmpid is 32 hex
        // digits and ts is all digits.
        assertTrue(text.toString(), text.toString().matches(
                "district_id=0&phone=13812345678&sign_type=MD5&tmpid=[0-9a-f]{32}&ts=\\d+&uid=0"));
        // The key appended is AppConstants.GreetingText.
        assertEquals(md5(text + AppConstants.GreetingText), params.get("sign"));

        // Runs the main looper for up to 10 s so the answer from the HTTP thread can be delivered
        // to the handler.
        AppDriver.runUntil(() -> answer[0] != null, 10000);
        assertTrue(answer[0], answer[0].startsWith("{\"code\":0"));
        // The server stored a code, so it accepted the signature and handled the request.
        assertTrue(BackEndServer.smsCode("13812345678") != null);
    }
}
