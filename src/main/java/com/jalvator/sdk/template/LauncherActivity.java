/*
 * Shows a splash layout, then after three seconds starts com.pellalix.MainActivity in this package
 * and finishes itself.
 */
package com.jalvator.sdk.template;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class LauncherActivity extends Activity {
    private static final int LAUNCH = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is found by its resource name at run time, not through a generated R
        // constant.
        setContentView(getResources().getIdentifier("common_sdk_launcher_template", "layout", getPackageName()));

        // The handler is built on the main thread, so the delayed LAUNCH message is handled there.
        new LaunchHandler(this).sendEmptyMessageDelayed(LAUNCH, 3000);
    }

    private static class LaunchHandler extends Handler {
        /**
         * Held weakly so a pending message does not keep a destroyed activity alive; handleMessage
         * then returns early.
         */
        WeakReference<LauncherActivity> reference;

        LaunchHandler(LauncherActivity activity) {
            this.reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LauncherActivity activity = this.reference.get();
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case LAUNCH:
                    activity.launch();
                    break;
                default:
                    break;
            }
        }
    }

    private void launch() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(getPackageName(), "com.pellalix.MainActivity"));
        startActivity(intent);
        // Finishing takes the splash screen off the back stack, so Back does not return to it.
        finish();
    }
}
