/*
 * Collects an email and a name, signs in through FirebaseAuth with both, then opens the Group
 * screen and finishes itself.
 */
package com.brinolia.meme;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Launcher: signs in with the typed email and name, then opens the category grid.
 */
public class Signin extends AppCompatActivity {
    public EditText emailText, nameText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin);
        emailText = findViewById(R.id.signin_email);
        nameText = findViewById(R.id.signin_name);
        findViewById(R.id.signin_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed, so input made only of spaces counts as empty and is
                // rejected with a toast before any sign-in.
                String email = emailText.getText().toString().trim();
                String name = nameText.getText().toString().trim();
                if (TextUtils.isEmpty(email) || TextUtils.isEmpty(name)) {
                    Toast.makeText(Signin.this, "Enter your email and name", Toast.LENGTH_SHORT).show();
                    return;
                }
                FirebaseAuth.getInstance().signIn(email, name);
                startActivity(new Intent(Signin.this, Group.class));
                // finish takes this screen off the back stack, so Back from Group does not return
                // to the form.
                finish();
            }
        });
    }
}
