/*
 * Forwards a click on a view to Callback.onItemClick along with the position fixed at
 * construction, so one callback can serve many views told apart by index.
 */
package app.ui.click;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    public final int position;
    public final Callback callback;

    public IndexedClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        callback.onItemClick(position, v);
    }

    public interface Callback {
        void onItemClick(final int position, final View v);
    }
}
