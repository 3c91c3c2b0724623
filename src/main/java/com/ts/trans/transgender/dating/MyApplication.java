/*
 * Multidex-enabled application that keeps its own instance in a static field. It also offers a
 * helper that finds the current process name by matching this process's pid against the running
 * app processes.
 */
package com.ts.trans.transgender.dating;

import android.app.ActivityManager;
import android.content.Context;
import android.support.multidex.MultiDexApplication;

public class MyApplication extends MultiDexApplication {

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        // Reached when no listed process has this pid, so a caller comparing names sees no match.
        return null;
    }
}
