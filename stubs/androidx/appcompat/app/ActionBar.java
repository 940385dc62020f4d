package androidx.appcompat.app;

/**
 * Stand-in for AppCompat's action bar, on the framework's.
 */
public class ActionBar {
    /**
     * Delegates to the framework's bar, unlike AppCompat's.
     */
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }
}
