/*
 * Lets the user choose the questionnaire type, resident or visitor, saves it and opens
 * AwnserActivity, whose reload parses this type as the app type.
 */
package com.dev.com.advisorguest;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dev.com.advisorguest.Global.Global;

public class ChooseType extends AppCompatActivity {
    RadioButton resident, visiteur;
    Button email_sign_in_button;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type);
        resident = findViewById(R.id.resident);
        visiteur = findViewById(R.id.visiteur);
        email_sign_in_button = findViewById(R.id.email_sign_in_button);

        email_sign_in_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Validate();
            }
        });
    }

    /**
     * Resident stores "3" and visitor "2", both under "type" in the "first_pref" preferences
     * (commit writes synchronously) and in Global. With neither checked, a toast asks for a choice
     * and nothing starts. The log line reads the selected school's id, so a selected school is
     * required first.
     */
    private void Validate() {

        if (resident.isChecked()) {
            SharedPreferences prefrence = getSharedPreferences("first_pref", MODE_PRIVATE);
            Log.e("SchoolID","ID    "+Global.getInstance().getUser().getSelectedSchool().getId());
            prefrence.edit().putString("type", "3").commit();
            Global.getInstance().setAppType("3");
            startActivity(new Intent(ChooseType.this, AwnserActivity.class));
        } else if (visiteur.isChecked()) {
            SharedPreferences prefrence = getSharedPreferences("first_pref", MODE_PRIVATE);
            Log.e("SchoolID","ID    "+Global.getInstance().getUser().getSelectedSchool().getId());
            prefrence.edit().putString("type", "2").commit();
            Global.getInstance().setAppType("2");
            startActivity(new Intent(ChooseType.this, AwnserActivity.class));
        } else {
            Toast.makeText(ChooseType.this, "Vous devez choisir un type de questionnaire", Toast.LENGTH_LONG).show();
        }
    }
}
