/*
 * Supplies factory functions that each wrap one resource identifier in a new ResourceIcon and
 * return it typed as Icon. Each call builds a fresh object and nothing is cached, so two calls
 * yield equal-content but distinct instances.
 */
package app.hotel.details

import com.telsavel.android.gm21.R

import app.icon.Icon
import app.icon.ResourceIcon

class IconSet {
    /**
     * Living in the companion, these are called as IconSet.closeIcon() and so on without creating
     * an IconSet, which has no other members.
     */
    companion object {
        fun dynamicFeedIcon(): Icon {
            return ResourceIcon(
                resourceId = R.id.ic_dynamic_feed_24px_rounded,
            )
        }

        fun smallDividerIcon(): Icon {
            return ResourceIcon(
                resourceId = R.id.ic_small_divider,
            )
        }

        fun smallDividerFocusIcon(): Icon {
            return ResourceIcon(
                resourceId = R.id.ic_small_divider_focus,
            )
        }

        fun closeIcon(): Icon {
            return ResourceIcon(
                resourceId = R.id.ic_close_24px_rounded,
            )
        }

        fun fontIcon(): Icon {
            return ResourceIcon(
                resourceId = R.id.ic_font,
            )
        }

        fun fontCheckIcon(): Icon {
            return ResourceIcon(
                resourceId = R.id.ic_font_check,
            )
        }

        fun fontStylesIcon(): Icon {
            return ResourceIcon(
                resourceId = R.id.ic_font_styles,
            )
        }

        fun styleIcon(): Icon {
            return ResourceIcon(
                resourceId = R.id.ic_style,
            )
        }

        fun appIcon(): Icon {
            return ResourceIcon(
                resourceId = R.id.ic_app_icon_24,
            )
        }

        fun expandMoreIcon(): Icon {
            return ResourceIcon(
                resourceId = R.id.ic_expand_more_24px_rounded,
            )
        }

        fun textSelectionVerticalGrabberIcon(): Icon {
            return ResourceIcon(
                resourceId = R.id.ic_text_selection_vertical_grabber,
            )
        }

        fun expandLessIcon(): Icon {
            return ResourceIcon(
                resourceId = R.id.ic_expand_less_24px_rounded,
            )
        }

        fun icon18(): Icon {
            return ResourceIcon(
                resourceId = R.id.ic_18,
            )
        }

        fun textSelectionShadowIcon(): Icon {
            return ResourceIcon(
                resourceId = R.id.ic_text_selection_shadow,
            )
        }
    }
}
