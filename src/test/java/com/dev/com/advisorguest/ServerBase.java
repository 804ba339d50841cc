package com.dev.com.advisorguest;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dev.com.advisorguest.Global.Global;
import com.dev.com.advisorguest.model.Account;
import com.dev.com.advisorguest.server.AdvisorServer;
import com.dev.com.advisorguest.util.JsonBuilder;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Starts the server stand-in with the default seed on the port of server_url, and starts each test
 * signed out.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerBase {
    protected static final String TILLEULS = "accueil@tilleuls.fr";
    protected static final String PLATANES = "accueil@platanes.fr";
    protected static final String PASSWORD = "kiosque377";

    protected static AdvisorServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        if (server == null) {
            server = new AdvisorServer(Uri.parse(app.getString(R.string.server_url)).getPort(), "stubs/server/seed.json");
            server.start();
        }
        Global.getInstance().setUser(null);
        Global.getInstance().setAppType(null);
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Signs in through Global's client, as MainActivity does, and keeps the user. */
    protected Account signIn(String email) throws Exception {
        Account account = Global.getInstance().getRestClient(app).logIn(new JsonBuilder("user")
                .put("email", email).put("password", PASSWORD).toJson()).execute().body();
        Global.getInstance().setUser(account.getUser());
        return account;
    }

    /** Signs in, chooses the type and opens the questionnaire once its first load has ended. */
    protected AwnserActivity open(String email, String type) throws Exception {
        signIn(email);
        Global.getInstance().setAppType(type);
        AwnserActivity activity = Robolectric.buildActivity(AwnserActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.progressBar2).getVisibility() == View.GONE);
        return activity;
    }

    /** The pager's page that reads "position + 1". */
    protected static View page(AwnserActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (text(child, R.id.number).equals((position + 1) + " ")) {
                return child;
            }
        }
        throw new AssertionError("no page " + position);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Runs the main looper, 50 ms of its clock at a time, until the condition holds, for five
     * seconds at most.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }
}
