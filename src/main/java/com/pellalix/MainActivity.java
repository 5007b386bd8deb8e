/*
 * The game's activity: creates the qy1 agent as the channel layer's singleton and hands it the
 * activity's lifecycle and Back. The engine's own view is not part of this layer.
 */
package com.pellalix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pellalix.channelagent.Accessor;
import com.pellalix.qy1.MainAgent;

/**
 * The single activity feeds its lifecycle to whichever agent is Accessor.Singleton(), so every
 * override below relies on onCreate having created that agent first.
 */
public class MainActivity extends Activity {
    /**
     * Holds the activity for static callers such as Helper.ExitApplication; Get() returns null
     * until onCreate has run.
     */
    private static MainActivity instance;

    public static MainActivity Get() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the agent is built, so Get() already returns this activity while the agent's
        // onCreate runs.
        instance = this;
        // The Accessor constructor makes this new agent the singleton that every override below
        // forwards to.
        new MainAgent().onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // The default Back, which finishes the activity, runs only when the agent reports that it
        // did not handle the press; the base Accessor answers true, so by default the press is
        // swallowed.
        if (!Accessor.Singleton().ExitPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Accessor.Singleton().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Accessor.Singleton().onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Accessor.Singleton().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Accessor.Singleton().onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Accessor.Singleton().onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Accessor.Singleton().onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Accessor.Singleton().onDestroy();
    }
}
