/*
 * Picks the theme once per creation. A subclass that implements d.a.a.q.a_2 supplies it through
 * k(). Any other subclass goes through onCreate with no setTheme call at all.
 */
package com.allarel.player.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens. A screen that implements d.a.a.q.a_2 wears the theme its k() returns; the
 * theme is set before the framework's onCreate, so the content set afterwards is styled by it.
 */
public class BaseThemedActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle b) {
        // An instanceof check on this, so a subclass opts in just by implementing the interface.
        if (this instanceof d.a.a.q.a_2) {
            setTheme(((d.a.a.q.a_2) this).k());
        }
        super.onCreate(b);
    }
}
