/*
 * Inflates the home layout and wires its start button to open Do_The_Test. This screen never calls
 * finish, so it stays under the test in the back stack.
 */
package com.veldato.arabicgeniustest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The home screen: its start button opens the test.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Button btn_start = findViewById(R.id.btn_start);
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The application context only names the package for the intent. The call is still
                // the activity's own startActivity, and no extras are passed, so the test begins
                // with none.
                startActivity(new Intent(getApplicationContext(), Do_The_Test.class));
            }
        });
    }
}
