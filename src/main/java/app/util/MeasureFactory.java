/*
 * Wraps the android.icu Measure constructor, pairing a number with a unit in one static call.
 */
package app.util;

import android.icu.util.Measure;
import android.icu.util.MeasureUnit;

/**
 * Creates android.icu Measure instances.
 */
public final class MeasureFactory {

  public static Measure createMeasure(Number number, MeasureUnit unit) {
    return new Measure(number, unit);
  }
}
