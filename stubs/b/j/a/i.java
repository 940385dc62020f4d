package b.j.a;

import android.app.FragmentManager;

/**
 * Stand-in for the support library's fragment manager, on the framework's.
 */
public class i {
    private final FragmentManager manager;

    public i(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public p a() {
        return new p(manager.beginTransaction());
    }
}
