package d.a.a.q;

/**
 * Stand-in for one of the theme engine's bar customizers; nothing here reads it.
 */
public interface c_2 {
    int f();

    int g();
}
