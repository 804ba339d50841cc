/*
 * Drives the answer pager of an AwnserActivity opened through the ServerBase helpers. Each page
 * has a star bar, a comment field and a send button. The tests check the label and send-button
 * state that follow the stars, and the comment counter with its background. They also check the
 * rating posted to the server and the paging that follows it, the thanks on the last page followed
 * by a new adapter, and the toasts shown on refusal and when the server is stopped. Results arrive
 * asynchronously, so they are polled with waitFor instead of being checked right after a click.
 */
package com.dev.com.advisorguest.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dev.com.advisorguest.AwnserActivity;
import com.dev.com.advisorguest.Global.Global;
import com.dev.com.advisorguest.R;
import com.dev.com.advisorguest.ServerBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AwnserPagerAdapterTest extends ServerBase {

    /**
     * Sets the stars and the comment before clicking send, so the click sees both values. The ids
     * are looked up on the given page view rather than on the activity, because several pages
     * share the same ids.
     */
    private static void rate(View page, int stars, String comment) {
        ((RatingBar) page.findViewById(R.id.ratingBar)).setRating(stars);
        ((EditText) page.findViewById(R.id.comment)).setText(comment);
        page.findViewById(R.id.send).performClick();
    }

    /**
     * The Robolectric shadow returns the drawable resource id the counter background was created
     * from, so tests can compare it with R.drawable constants.
     */
    private static int background(View page) {
        return shadowOf(page.findViewById(R.id.size).getBackground()).getCreatedFromResId();
    }

    @Test
    public void starsSetLabelAndCounterFollowsTheComment() throws Exception {
        View page = page(open(TILLEULS, "3"), 0);
        RatingBar stars = page.findViewById(R.id.ratingBar);

        // Before any star is chosen, the send button is dimmed to half alpha.
        assertEquals(0.5f, page.findViewById(R.id.send).getAlpha(), 0f);
        String[] labels = {"Catastrophique", "Catastrophique", "Pas terrible", "Moyen", "Super", "Excellent, Bravo !"};
        // Counts down from 5 to 0 so the label index equals the rating, and ratings 0 and 1 share
        // one label.
        for (int rating = 5; rating >= 0; rating--) {
            stars.setRating(rating);
            assertEquals(labels[rating], text(page, R.id.notation));
        }
        // Although the loop last set 0, the bar reads 1, send is fully opaque and the explanation
        // stays hidden.
        assertEquals(1f, stars.getRating(), 0f);
        assertEquals(1f, page.findViewById(R.id.send).getAlpha(), 0f);
        assertEquals(View.GONE, page.findViewById(R.id.explique).getVisibility());

        EditText comment = page.findViewById(R.id.comment);
        // A four-character comment reads 4/200 on the green background.
        comment.setText("Bien");
        assertEquals("4/200", text(page, R.id.size));
        assertEquals(R.drawable.rounded_green, background(page));
        // At 171 characters the background changes to the login-active drawable.
        comment.setText(new String(new char[171]).replace('\0', 'a'));
        assertEquals(R.drawable.rounded_login_active, background(page));
        // After 250 characters are set, the counter reads 200/200 rather than 250, and the
        // background turns red.
        comment.setText(new String(new char[250]).replace('\0', 'a'));
        assertEquals("200/200", text(page, R.id.size));
        assertEquals(R.drawable.rounded_red, background(page));
    }

    @Test
    public void sendPostsTheRatingThenShowsTheNextPage() throws Exception {
        AwnserActivity activity = open(TILLEULS, "3");
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // These are the ratings held before this test, so the new rating is expected at index
        // kept.
        int kept = server.getRatings().size();

        rate(page(activity, 0), 4, "Très bon accueil");

        // The post completes after the click returns, so the test polls until exactly one more
        // rating is held.
        waitFor(() -> server.getRatings().size() == kept + 1);
        JsonObject rating = server.getRatings().get(kept).getAsJsonObject();
        assertEquals(4, rating.get("rating").getAsInt());
        // The test expects app_type to equal the "3" passed to open.
        assertEquals(3, rating.get("app_type").getAsInt());
        assertEquals("Très bon accueil", rating.get("comment").getAsString());
        assertEquals(101, rating.get("question_publication_id").getAsInt());
        assertEquals(7, rating.get("school_id").getAsInt());
        // The pager moves to page 1 and the thanks toast appears only after the post.
        waitFor(() -> pager.getCurrentItem() == 1);
        assertEquals("Merci pour votre réponse", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendWithoutStarsAsksForThem() throws Exception {
        AwnserActivity activity = open(TILLEULS, "3");
        int kept = server.getRatings().size();

        // Sending with no stars set posts nothing, so the count below stays at kept.
        page(activity, 0).findViewById(R.id.send).performClick();

        assertEquals("Merci de mettre une note de 1 à 5", ShadowToast.getTextOfLatestToast());
        assertEquals(kept, server.getRatings().size());
    }

    @Test
    public void lastPageShowsThanksThenPageOneAgain() throws Exception {
        AwnserActivity activity = open(TILLEULS, "3");
        ViewPager pager = activity.findViewById(R.id.view_pager);
        PagerAdapter first = pager.getAdapter();
        // Jumps to the third and last page before rating there.
        pager.setCurrentItem(2);
        View last = page(activity, 2);

        rate(last, 5, "");

        // On the last page the thanks view appears first. Then a different adapter with three
        // pages replaces the first one, and the pager is back at page 0.
        waitFor(() -> last.findViewById(R.id.thanks).getVisibility() == View.VISIBLE);
        waitFor(() -> pager.getAdapter() != first && pager.getCurrentItem() == 0);
        assertEquals(3, pager.getAdapter().getCount());
    }

    /**
     * In the LoadToast shown here, addContentView adds the toast last to the content frame, with
     * the spinner at child 0 and the label at child 1; this helper depends on that order.
     */
    private static String loadToastText(AwnserActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup loadToast = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        return ((TextView) loadToast.getChildAt(1)).getText().toString();
    }

    @Test
    public void refusalMarksTheLoadToastFailedAndNoServerAsksAgain() throws Exception {
        AwnserActivity activity = open(TILLEULS, "3");
        // Signing out from under the open activity makes the next rating post be refused.
        Global.getInstance().getRestClient(activity).logOut(0).execute();

        rate(page(activity, 0), 3, "");

        // The load toast's error state puts a cross in front of its text, and the pager stays on
        // page 0.
        waitFor(() -> loadToastText(activity).startsWith("\u2717"));
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());

        // With the server stopped, the second send cannot get an answer and asks the user to try
        // again.
        stopServer();
        rate(page(activity, 0), 3, "");
        waitFor(() -> "Merci de ré-essayer".equals(ShadowToast.getTextOfLatestToast()));
    }
}
