/*
 * Checks the kiosk behaviour under Robolectric, using the server from ServerBase. The tests cover
 * AwnserActivity swallowing volume keys and Back, keeping the screen on, reacting to lost focus
 * and to pause, and KioskService bringing MainActivity back. The service test runs onHandleWork on
 * its own thread because its loop blocks. It steers the loop through the process list of the
 * shadowed ActivityManager and through Global's user.
 */
package com.dev.com.advisorguest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.dev.com.advisorguest.Global.Global;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.Collections;

public class KioskTest extends ServerBase {

    @Test
    public void volumeKeysAndBackAreSwallowedAndTheScreenStaysOn() throws Exception {
        AwnserActivity activity = open(TILLEULS, "3");

        // A true return from dispatchKeyEvent means the activity consumed the volume key.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        activity.onBackPressed();
        // Back leaves the activity running.
        assertFalse(activity.isFinishing());
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // The activity has taken a wake lock and still holds it.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void lostFocusClosesSystemDialogsAndTurnsWifiOn() throws Exception {
        AwnserActivity activity = open(TILLEULS, "3");
        WifiManager wifi = app.getSystemService(WifiManager.class);
        // Wi-Fi is turned off first, so turning it back on can be observed.
        wifi.setWifiEnabled(false);

        // Calls the focus callback directly, as if another window had taken focus.
        activity.onWindowFocusChanged(false);

        assertTrue(wifi.isWifiEnabled());
        // The first broadcast sent is the close-system-dialogs intent.
        assertEquals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void pauseReopensMainWhichSendsTheUserBack() throws Exception {
        // The controller is built before open signs in, but setup runs after it, so onCreate
        // already sees the user and the type.
        ActivityController<AwnserActivity> controller = Robolectric.buildActivity(AwnserActivity.class);
        open(TILLEULS, "3");
        // Driving the activity through onPause makes it start MainActivity in a new task.
        controller.setup().pause();

        Intent main = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // With user and type set, that MainActivity forwards straight back to AwnserActivity and
        // finishes.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(AwnserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serviceBringsMainBackWhileSignedInAndStopsWhenSignedOut() throws Exception {
        signIn(TILLEULS);
        // A single process named after this package and marked foreground, so the service's first
        // check finds the app in front.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        KioskService service = Robolectric.setupService(KioskService.class);
        // onHandleWork loops until sign-out, so it runs on a separate thread to leave the test
        // thread free.
        Thread work = new Thread(() -> service.onHandleWork(new Intent()));

        work.start();
        // 200 ms is shorter than one INTERVAL but long enough for the first check, which must
        // start nothing.
        Thread.sleep(200);
        assertNull(shadowOf(app).peekNextStartedActivity());
        // The list holds this very object, so changing its importance changes what the next check
        // sees.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        // The next check, within one INTERVAL, finds no foreground process and starts
        // MainActivity.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Global.getInstance().setUser(null);
        // Two INTERVALs cover a sleep already in progress plus the next check of the user, after
        // which the loop exits.
        work.join(KioskService.INTERVAL * 2);
        assertFalse(work.isAlive());
    }
}
