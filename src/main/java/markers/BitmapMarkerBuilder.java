/*
 * Draws either a set view or a drawable into a new ARGB_8888 bitmap to use as a map marker.
 * Callers set the view, the drawable and the background through the setters and then call build. A
 * set view wins over the drawable, and each build call measures again and creates a new bitmap.
 */
package markers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Draws a map marker into a bitmap: the marker's view (measured at its own size) or, without a
 * view, its drawable (at its intrinsic size), over the background colour.
 */
public class BitmapMarkerBuilder {
    private final Context context;
    private View view;
    private Drawable drawable;
    private int backgroundColor = Color.TRANSPARENT;

    public BitmapMarkerBuilder(Context context) {
        this.context = context;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Bitmap build() {
        int width;
        int height;
        if (view != null) {
            // UNSPECIFIED lets the view take the size it wants with no parent limit. Each side is
            // clamped to at least 1 because createBitmap rejects zero sizes. layout must run
            // before draw so that children are placed.
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
            width = Math.max(1, view.getMeasuredWidth());
            height = Math.max(1, view.getMeasuredHeight());
            view.layout(0, 0, width, height);
        } else {
            float density = context.getResources().getDisplayMetrics().density;
            // Without a usable intrinsic size, 32 dp is used, which is 64 pixels per side at
            // density 2.0. With neither a view nor a drawable, the result is a bitmap of that size
            // with only the background colour.
            int fallback = Math.max(1, Math.round(32 * density));
            width = drawable != null && drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : fallback;
            height = drawable != null && drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : fallback;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(backgroundColor);
        if (view != null) {
            view.draw(canvas);
        } else if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        return bitmap;
    }
}
