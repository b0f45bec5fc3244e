/*
 * Holds a fixed set of four filter options, each labelled with a string resource, together with a
 * timeout constant of 3000 milliseconds.
 */
package app.restaurant.injection;

import java.util.Set;

import kotlin.collections.SetsKt;

import app.ui.model.SelectionOption;
import app.ui.model.UIText;

import androidx.annotation.NonNull;

public final class RestaurantFilterConfig {
    /**
     * Built once when the class loads and returned unchanged by getFilterItems; Kotlin's setOf
     * keeps the listed order when iterating.
     */
    @NonNull
    public static final Set<SelectionOption> filterItems = SetsKt.setOf(new SelectionOption[]{
            new SelectionOption.DistinctionOption(new UIText.ResourceString(2132018698)),
            new SelectionOption.FavoritesOption(new UIText.ResourceString(2132018699)),
            new SelectionOption.LowestPriceOption(new UIText.ResourceString(2132018701)),
            new SelectionOption.HighestPriceOption(new UIText.ResourceString(2132018700))});
    public static final long TIMEOUT_MS = 3000L;

    public static final Set<SelectionOption> getFilterItems() {
        return filterItems;
    }
}
