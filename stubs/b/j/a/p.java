package b.j.a;

import android.app.Fragment;
import android.app.FragmentTransaction;

/**
 * Stand-in for the support library's fragment transaction, on the framework's.
 */
public class p {
    private final FragmentTransaction transaction;

    p(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Replaces the fragment in a container. */
    public p b(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    /** Commits. */
    public int a() {
        return transaction.commit();
    }
}
