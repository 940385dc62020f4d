package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for AppCompat's activity, under the member names the app calls. The action bar and
 * the fragments are the framework's own.
 */
public class AppCompatActivity extends Activity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar. */
    public ActionBar q() {
        return new ActionBar(getActionBar());
    }

    /** The fragment manager. */
    public b.j.a.i l() {
        return new b.j.a.i(getFragmentManager());
    }
}
