/*
 * Checks ChooseType's choice of questionnaire under Robolectric, with no server. Each test starts
 * with a user holding one school and no type. choose optionally checks a radio button, then
 * presses the confirm button. assertStored checks that the type went both to the first_pref
 * preference and to Global, and that AwnserActivity was started.
 */
package com.dev.com.advisorguest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;

import com.dev.com.advisorguest.Global.Global;
import com.dev.com.advisorguest.model.User;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChooseTypeTest {

    @Before
    public void signedIn() {
        // Parsed from JSON so the user has one school with id "7"; the type is cleared because
        // Global outlives each test.
        Global.getInstance().setUser(new Gson().fromJson("{\"schools\":[{\"id\":\"7\"}]}", User.class));
        Global.getInstance().setAppType(null);
    }

    private ChooseType choose(int id) {
        ChooseType activity = Robolectric.buildActivity(ChooseType.class).setup().get();
        // An id of 0 means no radio button is checked before the press.
        if (id != 0) {
            ((RadioButton) activity.findViewById(id)).setChecked(true);
        }
        activity.findViewById(R.id.email_sign_in_button).performClick();
        return activity;
    }

    private static void assertStored(ChooseType activity, String type) {
        assertEquals(type, activity.getSharedPreferences("first_pref", 0).getString("type", null));
        assertEquals(type, Global.getInstance().getAppType());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AwnserActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void residentStoresThreeAndVisitorTwo() {
        // resident stores "3" and visiteur stores "2"; the second call builds a new activity,
        // which overwrites the first stored type.
        assertStored(choose(R.id.resident), "3");
        assertStored(choose(R.id.visiteur), "2");
    }

    @Test
    public void nothingCheckedShowsToastAndOpensNothing() {
        ChooseType activity = choose(0);
        assertEquals("Vous devez choisir un type de questionnaire", ShadowToast.getTextOfLatestToast());
        // With no choice nothing is started, and Global keeps a null type.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(Global.getInstance().getAppType());
    }
}
