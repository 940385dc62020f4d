package d.a.a.q;

/**
 * Stand-in for one of the theme engine's bar customizers; nothing here reads it.
 */
public interface e_2 {
    int h();

    int i();
}
