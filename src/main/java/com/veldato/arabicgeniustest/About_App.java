/*
 * Inflates the about_app layout and adds no handlers or state, so everything the screen shows
 * comes from that layout.
 */
package com.veldato.arabicgeniustest;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The about screen: the app's name and a short text about it.
 */
public class About_App extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_app);
    }
}
