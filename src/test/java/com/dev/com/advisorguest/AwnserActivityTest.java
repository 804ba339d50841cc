/*
 * Drives AwnserActivity under Robolectric against the local server that ServerBase starts. In that
 * server's seed, the TILLEULS account has three type "3" questions and one type "2" question, and
 * the PLATANES account has no type "3" question. Each test signs in and sets the type through
 * ServerBase.open, which waits for the first load to end. The tests then read pager pages,
 * indicator dots, buttons, toasts and Global's state. The sign-out cases share assertSignedOut,
 * which also starts the MainActivity intent it finds and checks that the sign-in form appears.
 */
package com.dev.com.advisorguest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.dev.com.advisorguest.Global.Global;
import com.dev.com.advisorguest.model.User;
import com.dev.com.advisorguest.tools.MyViewPager;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class AwnserActivityTest extends ServerBase {

    @Test
    public void showsOnePagePerPublicationAndTheLitDotFollowsThePage() throws Exception {
        // Type "3" is the resident questionnaire, as ChooseTypeTest shows.
        AwnserActivity activity = open(TILLEULS, "3");
        MyViewPager pager = activity.findViewById(R.id.view_pager);

        // One page for each publication the server returned for this school and type.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.logo).getVisibility());
        View first = page(activity, 0);
        assertEquals("Comment jugez-vous l'accueil ?", text(first, R.id.question));
        assertEquals("École des Tilleuls", text(first, R.id.school_name));
        // numberend shows the total page count, here 3.
        assertEquals("/ 3", text(first, R.id.numberend));

        LinearLayout dots = activity.findViewById(R.id.indicator);
        assertEquals(3, dots.getChildCount());
        // The current page's dot has alpha 1 and the others 0.5, as the checks after the move
        // show.
        assertEquals(1f, dots.getChildAt(0).getAlpha(), 0f);
        // Moving to the third page dims dot 0 and lights dot 2.
        pager.setCurrentItem(2);
        assertEquals("Vous sentez-vous bien dans l'école ?", text(page(activity, 2), R.id.question));
        assertEquals(0.5f, dots.getChildAt(0).getAlpha(), 0f);
        assertEquals(1f, dots.getChildAt(2).getAlpha(), 0f);
    }

    @Test
    public void visitorsGetTheirOwnQuestions() throws Exception {
        // Type "2" returns only the visitor question, so the pager has a single page.
        AwnserActivity activity = open(TILLEULS, "2");

        assertEquals(1, ((MyViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals("Comment s'est passée votre visite ?", text(page(activity, 0), R.id.question));
    }

    @Test
    public void emptyListShowsReloadAndResetAndReloadFetchesAgain() throws Exception {
        // With no publication, the logo and both buttons are shown instead of pages.
        AwnserActivity activity = open(PLATANES, "3");

        assertEquals(View.VISIBLE, activity.findViewById(R.id.reloadbutton).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.resetbutton).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.logo).getVisibility());

        activity.findViewById(R.id.reloadbutton).performClick();
        // Checked right after the click, before the fetch has returned: the spinner shows and the
        // reload button is INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar2).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.reloadbutton).getVisibility());
        // Once the fetch ends with the list still empty, the reload button is visible again.
        waitFor(() -> activity.findViewById(R.id.progressBar2).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reloadbutton).getVisibility());
    }

    @Test
    public void pullToRefreshFetchesAgainAndStopsItsSpinner() throws Exception {
        AwnserActivity activity = open(TILLEULS, "3");
        MyViewPager pager = activity.findViewById(R.id.view_pager);
        PagerAdapter before = pager.getAdapter();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh);

        // The listener is read from SwipeRefreshLayout's private mListener field and called
        // directly, as a swipe would trigger it.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();

        // The activity stops the spinner at once, before the new data arrive.
        assertEquals(false, refresh.isRefreshing());
        // A new adapter instance, rather than a changed count, shows that the reload finished.
        waitFor(() -> pager.getAdapter() != before);
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void noSchoolOrNoServerSignsOut() throws Exception {
        signIn(TILLEULS);
        // A user parsed from "{}" has no school; the activity signs out with a reconnect toast.
        Global.getInstance().setUser(new Gson().fromJson("{}", User.class));
        Global.getInstance().setAppType("3");
        Robolectric.buildActivity(AwnserActivity.class).setup();
        waitFor(() -> Global.getInstance().getUser() == null);
        assertEquals("Merci de vous reconnecter", ShadowToast.getTextOfLatestToast());

        signIn(TILLEULS);
        // stopServer also sets server to null, so the next test's setup starts a fresh one; here
        // the failed request gives the connection toast and a sign-out.
        stopServer();
        Robolectric.buildActivity(AwnserActivity.class).setup();
        waitFor(() -> Global.getInstance().getUser() == null);
        assertEquals("Vérifiez votre connexion internet", ShadowToast.getTextOfLatestToast());
    }

    private void assertSignedOut(AwnserActivity activity) {
        assertNull(Global.getInstance().getUser());
        assertNull(Global.getInstance().getAppType());
        // first_pref is the preferences file whose "type" key Global.Logout removes.
        assertNull(activity.getSharedPreferences("first_pref", 0).getString("type", null));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Starting the sent intent shows that, with the user null, MainActivity displays its form
        // instead of forwarding.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Se connecter", text(main.getWindow().getDecorView(), R.id.email_sign_in_button));
    }

    @Test
    public void resetSignsOut() throws Exception {
        AwnserActivity activity = open(TILLEULS, "3");
        // The type is stored first, so assertSignedOut can see that Logout removed it.
        activity.getSharedPreferences("first_pref", 0).edit().putString("type", "3").commit();

        activity.findViewById(R.id.resetbutton).performClick();

        assertSignedOut(activity);
    }

    @Test
    public void disconnectCommentSignsOutWithoutRating() throws Exception {
        AwnserActivity activity = open(TILLEULS, "3");
        // Counted before sending, to show that the disconnect comment adds no rating on the
        // server.
        int ratings = server.getRatings().size();
        View first = page(activity, 0);

        ((EditText) first.findViewById(R.id.comment)).setText("Disconnect377");
        // Sending with this exact comment signs out instead of rating, as the checks below show.
        first.findViewById(R.id.send).performClick();

        assertSignedOut(activity);
        assertEquals(ratings, server.getRatings().size());
    }
}
