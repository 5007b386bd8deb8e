package com.pellalix.utility;

import android.os.Process;

import com.pellalix.MainActivity;

public class Helper {
    /** Closes the app: the game's activity finishes and the process is asked to end. */
    public static void ExitApplication() {
        MainActivity.Get().finish();
        Process.killProcess(Process.myPid());
    }
}
