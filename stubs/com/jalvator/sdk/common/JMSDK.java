/* Stand-in for the channel's sign-in and payment SDK (not the real service). */
// Each call is logged under the tag JMSDK. Login signs in the account named by -Djmsdk.account.
package com.jalvator.sdk.common;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.jalvator.sdk.model.LoginMessageinfo;
import com.jalvator.sdk.model.PaymentInfo;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

public class JMSDK {
    private static UserApiListenerInfo userListener;
    private static String account;

    private static void log(String call, Object... args) {
        Log.d("JMSDK", call + " " + Arrays.toString(args));
    }

    public static void onCreate(Activity a) { log("onCreate", a); }

    public static void initInterface(Activity a, int appid, String appkey, InitListener l) {
        log("initInterface", appid, appkey);
        l.Success("Success");
    }

    public static void setUserListener(UserApiListenerInfo l) {
        log("setUserListener");
        userListener = l;
    }

    /** Answers null when no account is set, as a cancelled login does. */
    public static void login(Activity a, int appid, String appkey, ApiListenerInfo l) {
        account = System.getProperty("jmsdk.account");
        log("login", appid, appkey, account);
        l.onSuccess(account == null ? null : new LoginMessageinfo("success", "ok", UUID.randomUUID().toString(),
                UUID.nameUUIDFromBytes(account.getBytes(StandardCharsets.UTF_8)).toString(), account));
    }

    public static void switchAccount(Activity a) {
        log("switchAccount", account);
        account = null;
        if (userListener != null) userListener.onLogout(null);
    }

    /** Never paid: the answer is always null. */
    public static void payment(Activity a, PaymentInfo info, ApiListenerInfo l) {
        log("payment", info);
        l.onSuccess(null);
    }

    public static void setExtData(Activity a, String... data) { log("setExtData", (Object[]) data); }

    public static void exit(Activity a, ExitListener l) {
        log("exit");
        l.ExitSuccess("ExitSuccess");
    }

    public static void onActivityResult(Activity a, int requestCode, int resultCode, Intent data) {
        log("onActivityResult", requestCode, resultCode, data);
    }

    public static void onDestroy(Activity a) { log("onDestroy"); }

    public static void onPause(Activity a) { log("onPause"); }

    public static void onRestart(Activity a) { log("onRestart"); }

    public static void onResume(Activity a) { log("onResume"); }

    public static void onStop(Activity a) { log("onStop"); }

    public static void onNewIntent(Intent intent) { log("onNewIntent", intent); }
}
