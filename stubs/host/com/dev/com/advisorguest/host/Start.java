/*
 * Stand-in for the tablet that hosts AdvisorGuest: starts the server stand-in with a seed file,
 * launches MainActivity under Robolectric and prints the texts that the screen shows.
 * Usage: Start [seed.json]   (default stubs/server/seed.json)
 */
package com.dev.com.advisorguest.host;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dev.com.advisorguest.MainActivity;
import com.dev.com.advisorguest.R;
import com.dev.com.advisorguest.server.AdvisorServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        System.setProperty("advisorguest.seed", args.length > 0 ? args[0] : "stubs/server/seed.json");
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.server_url);
        AdvisorServer server = new AdvisorServer(Uri.parse(url).getPort(), System.getProperty("advisorguest.seed"));
        server.start();
        try {
            System.out.println("Server stand-in on " + url);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            print(activity.findViewById(android.R.id.content));
        } finally {
            server.stop();
        }
    }

    // Prints each shown text, or a field's hint while it is empty.
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(text.length() > 0 ? "  " + text.getText() : "  [" + text.getHint() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
