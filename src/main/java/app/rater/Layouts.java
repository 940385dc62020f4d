/*
 * A compile-time constant, so classes that use it inline the number and must be rebuilt whenever
 * it changes.
 */
package app.rater;

/**
 * Layout resource IDs. Dialog.setContentView throws Resources.NotFoundException for an ID it
 * cannot resolve, so each value must match the app's resource table.
 */
public final class Layouts {
  public static final int mydialog = 2131492928;
}
