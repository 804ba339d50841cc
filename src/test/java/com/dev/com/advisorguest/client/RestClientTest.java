/*
 * Calls the app's Retrofit clients synchronously with execute() against the test server from
 * ServerBase. The tests check that the account call follows the sign-in session, that a password
 * reset succeeds only for a known email, and that advisor calls need the advisor session, which is
 * opened after signing in.
 */
package com.dev.com.advisorguest.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dev.com.advisorguest.Global.Global;
import com.dev.com.advisorguest.ServerBase;
import com.dev.com.advisorguest.model.ErrorParser;
import com.dev.com.advisorguest.model.advisor.Question;
import com.dev.com.advisorguest.util.JsonBuilder;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;

import retrofit2.Response;

public class RestClientTest extends ServerBase {

    @Test
    public void accountAndSignOutFollowTheSession() throws Exception {
        RestClient client = Global.getInstance().getRestClient(app);
        signIn(TILLEULS);

        // The signed-in account's first school has id 7.
        assertEquals("7", client.getAccount().execute().body().getUser().getSchools().get(0).getId());
        assertTrue(client.logOut(1).execute().isSuccessful());
        // After sign-out the same call is refused with 401. Its error body parses through
        // ErrorParser into a list of error messages.
        Response<?> refused = client.getAccount().execute();
        assertEquals(401, refused.code());
        assertEquals("Vous devez vous connecter",
                new Gson().fromJson(refused.errorBody().string(), ErrorParser.class).getErrors().get(0));
    }

    @Test
    public void resetPasswordAnswersAKnownEmailOnly() throws Exception {
        RestClient client = Global.getInstance().getRestClient(app);

        assertTrue(client.resetPassword(new JsonBuilder("user").put("email", TILLEULS).toJson()).execute().isSuccessful());
        assertFalse(client.resetPassword(new JsonBuilder("user").put("email", "inconnu@ecole.fr").toJson()).execute().isSuccessful());
    }

    @Test
    public void advisorCallsNeedTheAdvisorSession() throws Exception {
        RestClientAdvisor advisor = Global.getInstance().getRestClientAdvisor(app);
        signIn(TILLEULS);
        // Signing out right after signing in leaves no advisor session, so getQuestions is
        // refused.
        Global.getInstance().getRestClient(app).logOut(1).execute();
        assertEquals(401, advisor.getQuestions().execute().code());

        signIn(TILLEULS);
        // initAdvisor is called after signIn and before any other advisor call here.
        assertTrue(advisor.initAdvisor().execute().isSuccessful());
        int themes = advisor.getQuestion_themes().execute().body().getAsJsonArray().size();
        // Posting a theme adds exactly one theme to the count read before it.
        assertTrue(advisor.postQuestion_themes().execute().isSuccessful());
        assertEquals(themes + 1, advisor.getQuestion_themes().execute().body().getAsJsonArray().size());
        ArrayList<Question> questions = advisor.getQuestions().execute().body();
        assertEquals(3, questions.size());
        assertEquals("Comment jugez-vous l'accueil ?", questions.get(0).getQuestion_content().getFr());
    }
}
