package d.a.a.q;

/**
 * Stand-in for the theme engine's themed screen.
 */
public interface a_2 {
    /** The style resource of the screen's theme. */
    int k();
}
