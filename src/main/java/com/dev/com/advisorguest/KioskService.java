/*
 * Runs as a JobIntentService whose work loops for as long as Global has a user. Every INTERVAL
 * milliseconds it checks the running process list from ActivityManager, and if this app's process
 * is not in the foreground it starts MainActivity in a new task. Any setUser(null), such as the
 * one in Global.Logout, ends the loop within one pass.
 */
package com.dev.com.advisorguest;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.dev.com.advisorguest.Global.Global;

import java.util.List;

/**
 * Keeps the kiosk in front: while a user is signed in, it looks every two seconds whether this
 * app is in the foreground and brings MainActivity back when another app is.
 */
public class KioskService extends JobIntentService {

    static final int JOB_ID = 377;
    static final long INTERVAL = 2000;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, KioskService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // The user is read again on each pass, so a sign-out is noticed within one INTERVAL of
        // 2000 ms.
        while (Global.getInstance().getUser() != null) {
            if (!isInForeground()) {
                Intent main = new Intent(this, MainActivity.class);
                main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(main);
            }
            try {
                Thread.sleep(INTERVAL);
            } catch (InterruptedException e) {
                // An interrupt ends the work instead of starting another pass.
                return;
            }
        }
    }

    private boolean isInForeground() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Both conditions must hold for the same process, so a foreground process of
                // another app does not count.
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && process.processName.equals(getPackageName())) {
                    return true;
                }
            }
        }
        // A null or non-matching process list counts as background, which makes the loop start
        // MainActivity.
        return false;
    }
}
