/*
 * Round-trips model objects through an Android Parcel under Robolectric. Each object is read from
 * JSON with Gson, written as a Parcelable, read back with a class loader and compared field by
 * field. The advisor Question is wrapped with Parceler's Parcels.wrap and unwrapped after reading.
 * The model Question is built with setters instead of JSON. The last test checks the contact
 * profile text built from a user's children.
 */
package com.dev.com.advisorguest.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.dev.com.advisorguest.model.advisor.Question;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {

    /**
     * Rewinds to position 0 after writing so the caller's readParcelable starts at the beginning
     * of the data, not after its end.
     */
    private static Parcel written(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(parcelable, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void accountKeepsUserSchoolsAndSelectsTheFirst() {
        Account account = new Gson().fromJson("{\"id\":\"1\",\"email\":\"a@b.fr\",\"user\":{\"id\":\"11\",\"firstname\":\"Claire\","
                + "\"schools\":[{\"id\":\"7\"},{\"id\":\"9\"}],\"sections\":[{\"id\":\"3\"}]}}", Account.class);

        Account back = written(account).readParcelable(Account.class.getClassLoader());

        assertEquals("1", back.getId());
        assertEquals("a@b.fr", back.getEmail());
        assertEquals("Claire", back.getUser().getFirstname());
        assertEquals(2, back.getUser().getSchools().size());
        assertEquals("9", back.getUser().getSchools().get(1).getId());
        // The selected school is the first of the two (id 7) even though the JSON never sets it.
        assertEquals("7", back.getUser().getSelectedSchool().getId());
        assertEquals("3", back.getUser().getSections().get(0).getId());
    }

    @Test
    public void advisorQuestionSurvivesParcelsWrap() {
        Question question = new Gson().fromJson("{\"id\":4,\"questions_theme_id\":2,\"national_perimeter\":true,"
                + "\"is_active\":\"true\",\"question_content\":{\"fr\":\"Comment jugez-vous l'accueil ?\"}}", Question.class);

        Question back = Parcels.unwrap(written(Parcels.wrap(question)).readParcelable(Question.class.getClassLoader()));

        assertEquals(Integer.valueOf(4), back.getId());
        assertEquals(Integer.valueOf(2), back.getQuestions_theme_id());
        // owner_id is absent from the JSON, so it is still null after the trip.
        assertEquals(null, back.getOwner_id());
        assertTrue(back.isNational_perimeter());
        // is_active is a string in the JSON and comes back as the string "true".
        assertEquals("true", back.getIs_active());
        assertEquals("Comment jugez-vous l'accueil ?", back.getQuestion_content().getFr());
    }

    @Test
    public void questionBuiltWithSettersSurvivesAParcel() {
        com.dev.com.advisorguest.model.Question question = new com.dev.com.advisorguest.model.Question();
        question.setQuestion_id("12");
        question.setContent_fr("Comment jugez-vous la cantine ?");
        question.setQuestion_starts_at(1);
        question.setQuestion_ends_at(5);
        question.setRating_submission_id(30);

        com.dev.com.advisorguest.model.Question back = written(question).readParcelable(Question.class.getClassLoader());

        assertEquals("12", back.getQuestion_id());
        assertEquals("Comment jugez-vous la cantine ?", back.getContent_fr());
        assertEquals(Integer.valueOf(5), back.getQuestion_ends_at());
    }

    @Test
    public void contactProfileNamesTheChildrenInParentheses() {
        User user = new Gson().fromJson("{\"children\":[{\"firstname\":\"Ann\"},{\"firstname\":\"Bo\"}]}", User.class);
        // The children's first names are joined with a comma and a space inside parentheses, after
        // the given label.
        assertEquals("Parent (Ann, Bo)", user.getContactProfile("Parent"));

        // With an empty children list, the label comes back alone without parentheses.
        assertEquals("Parent", new Gson().fromJson("{\"children\":[]}", User.class).getContactProfile("Parent"));
    }
}
