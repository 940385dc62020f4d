package d.a.a;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Stand-in for the theme engine's colours: they are read from the theme the context wears.
 */
public class f_2 {
    /** The accent colour. */
    public static int a(Context context, String themeKey) {
        return themeColor(context, android.R.attr.colorAccent);
    }

    /** The dark primary colour, the status bar's. */
    public static int n(Context context, String themeKey) {
        return themeColor(context, android.R.attr.colorPrimaryDark);
    }

    private static int themeColor(Context context, int attr) {
        TypedArray values = context.getTheme().obtainStyledAttributes(new int[]{attr});
        int color = values.getColor(0, 0);
        values.recycle();
        return color;
    }
}
