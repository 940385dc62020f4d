/*
 * Int constants, one per named dimension; as static final fields their values are inlined into
 * each class that reads them, so a changed value needs those classes rebuilt.
 */
package app.dimens;

public final class Dimens {
  public static final int axis_dist_from_label = 2131165261;
  public static final int axis_thickness = 2131165262;
  public static final int bar_spacing = 2131165263;
  public static final int dot_region_radius = 2131165368;
  public static final int font_size = 2131165373;
  public static final int grid_thickness = 2131165374;
  public static final int set_spacing = 2131165493;
}
