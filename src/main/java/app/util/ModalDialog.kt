package app.util

import android.app.Activity
import android.app.Dialog
import com.telsavel.android.gm21.R

/**
 * Dialog that cannot be cancelled by touching outside, shown on a transparent background.
 */
class ModalDialog(activity: Activity) : Dialog(activity) {

    /**
     * Only the close action or dismissDialog closes it; touches outside are ignored.
     */
    init {
        setCanceledOnTouchOutside(false)
        // If there is no window, the default background stays.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.dialog_modal)
    }

    fun showDialog() {
        show()
    }

    fun dismissDialog() {
        dismiss()
    }
}
