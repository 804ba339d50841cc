/*
 * Serves as the entry screen: onCreate either forwards a signed-in user and finishes, or shows an
 * email and password form. signIn posts the credentials through Global's RestClient. The callback,
 * delivered on the main thread, stores the returned account's user in Global and opens ChooseType,
 * or shows a toast built from the server's error body. Because the shared client's cookie jar
 * keeps the session, later requests from other screens go out with it.
 */
package com.dev.com.advisorguest;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dev.com.advisorguest.Global.Global;
import com.dev.com.advisorguest.model.Account;
import com.dev.com.advisorguest.model.ErrorParser;
import com.dev.com.advisorguest.util.JsonBuilder;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launcher and sign-in screen. A user already signed in goes straight on to the questionnaire, or
 * to the type choice when no type is chosen yet.
 */
public class MainActivity extends AppCompatActivity {
    EditText email, password;
    Button email_sign_in_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before setContentView, so a forwarded launch never inflates the form; the return
        // keeps the listener setup from running on views that were never looked up.
        if (Global.getInstance().getUser() != null) {
            if (Global.getInstance().getAppType() != null) {
                startActivity(new Intent(MainActivity.this, AwnserActivity.class));
            } else {
                startActivity(new Intent(MainActivity.this, ChooseType.class));
            }
            // Finishing removes this screen, so Back from the next screen does not land on it.
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        email = findViewById(R.id.email);
        password = findViewById(R.id.password);
        email_sign_in_button = findViewById(R.id.email_sign_in_button);

        email_sign_in_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
    }

    private void signIn() {
        // enqueue runs the call off the main thread, and the result comes back through the
        // callback below.
        Global.getInstance().getRestClient(this).logIn(new JsonBuilder("user")
                .put("email", email.getText())
                .put("password", password.getText())
                .toJson()).enqueue(new Callback<Account>() {
            @Override
            public void onResponse(Call<Account> call, Response<Account> response) {
                // A 2xx reply with an empty body is handled like a refusal and goes to
                // errorMessage.
                if (response.isSuccessful() && response.body() != null) {
                    // Set before ChooseType starts, so any later launch of MainActivity forwards
                    // on this non-null user.
                    Global.getInstance().setUser(response.body().getUser());
                    startActivity(new Intent(MainActivity.this, ChooseType.class));
                    finish();
                } else {
                    Toast.makeText(MainActivity.this, errorMessage(response), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<Account> call, Throwable t) {
                // Reached only when no HTTP response arrived, for example with no network or an
                // unreachable server; HTTP error codes go to onResponse instead.
                Toast.makeText(MainActivity.this, "Vérifiez votre connexion internet", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // The server's refusal reads {"errors": [...]}; its messages are shown one per line.
    private String errorMessage(Response<Account> response) {
        try {
            // For a 2xx reply with an empty body errorBody is null, and string can throw; these
            // failures, a body that does not parse, or a null errors list all end in the catch.
            // Example: {"errors":["a","b"]} becomes "a\nb".
            ErrorParser parser = new Gson().fromJson(response.errorBody().string(), ErrorParser.class);
            return TextUtils.join("\n", parser.getErrors());
        } catch (Exception e) {
            return "Connexion impossible";
        }
    }
}
