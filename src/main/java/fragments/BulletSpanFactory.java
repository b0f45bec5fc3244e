/*
 * Wraps the Android BulletSpan constructor that takes gap width, color and radius in a static
 * call.
 */
package fragments;

import android.text.style.BulletSpan;

public final class BulletSpanFactory {
	public static BulletSpan createBulletSpan(int gapWidth, int color, int radius) {
		return new BulletSpan(gapWidth, color, radius);
	}
}
