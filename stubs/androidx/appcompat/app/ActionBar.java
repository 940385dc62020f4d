package androidx.appcompat.app;

/**
 * Stand-in for AppCompat's action bar, on the framework's.
 */
public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Shows the up arrow. */
    public void d(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Sets the title. */
    public void a(CharSequence title) {
        bar.setTitle(title);
    }
}
