/*
 * Checks MainActivity's sign-in form against the ServerBase server, and its forwarding of a user
 * who is already signed in. signInWith fills the form for the seeded TILLEULS account and presses
 * the button. The asynchronous result is awaited through waitFor, which runs the main looper where
 * Retrofit posts its callbacks.
 */
package com.dev.com.advisorguest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dev.com.advisorguest.Global.Global;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends ServerBase {

    private MainActivity signInWith(String password) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.email)).setText(TILLEULS);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.email_sign_in_button).performClick();
        return activity;
    }

    @Test
    public void rightPasswordKeepsUserAndOpensChooseType() throws Exception {
        MainActivity activity = signInWith(PASSWORD);
        // Polls until onResponse stores the user; the callback runs only while the main looper is
        // being run.
        waitFor(() -> Global.getInstance().getUser() != null);

        // The stored user is the account the server returned for this email, including its
        // selected school "7".
        assertEquals("7", Global.getInstance().getUser().getSelectedSchool().getId());
        assertEquals("Claire", Global.getInstance().getUser().getFirstname());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChooseType.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() throws Exception {
        MainActivity activity = signInWith("faux");
        // The error body's messages are joined into the toast, and here the server sends a single
        // message.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Email ou mot de passe incorrect", ShadowToast.getTextOfLatestToast());
        // A refusal leaves Global without a user and keeps the form open.
        assertNull(Global.getInstance().getUser());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void signedInUserGoesStraightToChooseTypeWithoutType() throws Exception {
        // signIn sets a user but no type, so MainActivity forwards to ChooseType rather than
        // AwnserActivity.
        signIn(TILLEULS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(ChooseType.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
