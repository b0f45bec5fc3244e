/*
 * Fills one suggestion row from a DestinationsOrHotelsResponseModel; the views are looked up once
 * at construction, and the highlighted texts are written on each bind. bind first resets the
 * header, subtitle and badge area, then branches on categoryName. Destinations split their label
 * at the first comma into a name and a context line. Hotels show the full label plus an address
 * built from city, state and country. Any other category hides the primary container. All
 * highlighting goes through one TextHighlighter per holder, set to the default style.
 */
package app.suggestions.ui

import com.telsavel.android.gm21.R
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.util.SuggestionType
import app.util.TextHighlighter
import app.util.setIndicators
import hotel.model3.KeyTypeFinder
import hotel.search.DestinationsOrHotelsResponseModel

/**
 * View holder for a destination or hotel suggestion; the query is highlighted in the shown texts.
 */
class HotelSuggestionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val context: Context = itemView.context
    private val highlighter: TextHighlighter = TextHighlighter().withStyle(TextHighlighter.Style.defaultStyle())

    val container: ConstraintLayout = itemView.findViewById(R.id.primary_container)
    private val icon: ImageView = itemView.findViewById(R.id.primary_icon)
    private val badgeContainer: LinearLayout = itemView.findViewById(R.id.primary_badge_container)

    private val secondaryContainer: ConstraintLayout = itemView.findViewById(R.id.my_location_container)
    private val secondaryIcon: ImageView = itemView.findViewById(R.id.my_location_icon)

    private val headerText: TextView = itemView.findViewById(R.id.my_location_text)
    private val locationName = itemView.findViewById<TextView>(R.id.primary_text)
    private val subtitle = itemView.findViewById<TextView>(R.id.neighborhood_text)
    private val addressText = itemView.findViewById<TextView>(R.id.city_state_country_text)

    fun bind(suggestion: DestinationsOrHotelsResponseModel, query: String) {
        // Reset
        headerText.visibility = View.GONE

        // The subtitle is shown only for a non-null, non-empty neighborhood; otherwise it is
        // collapsed so it takes no space.
        if (suggestion.neighborhood?.isNotEmpty() == true) {
            subtitle.text = suggestion.neighborhood ?: ""
            subtitle.visibility = View.VISIBLE
        } else {
            subtitle.visibility = View.GONE
        }

        // Badges for the suggestion's distinction, if any
        badgeContainer.visibility = View.GONE
        
        // setIndicators is called only when findKeyType returns a key type for the distinction
        // name; with a null distinction, a null name or no match, the badge container stays hidden
        // from the reset above.
        suggestion.distinction?.name?.let {
            val keyType = KeyTypeFinder.findKeyType(it)
            if (keyType != null) {
                badgeContainer.setIndicators(keyType)
            }
        }

        if (suggestion.categoryName == SuggestionType.HOTEL_SUGGESTION_TYPE_DESTINATION.value) {
            secondaryContainer.visibility = View.GONE

            // Parse name and context
            val (name, tertiaryText) = if (suggestion.label.contains(",")) {
                // Only the text before the first comma becomes the name, and everything after it,
                // trimmed, becomes the context line. For "Springfield, Ohio, USA" that gives
                // "Springfield" and "Ohio, USA". The name part itself is not trimmed.
                val name = suggestion.label.substringBefore(",", "")
                val idx = suggestion.label.substringAfter(",", "").trim()
                Pair(name.toString(), idx.toString())
            } else {
                Pair(suggestion.label.trim().toString(), "")
            }

            highlighter.highlight(locationName, name, query)
            container.visibility = View.VISIBLE
            icon.setImageResource(R.drawable.ic_location_pin)

            if (tertiaryText.isNotEmpty()) {
                highlighter.highlight(addressText, tertiaryText, query)
                addressText.visibility = View.VISIBLE
            } else {
                addressText.visibility = View.GONE
            }
        } else if (suggestion.categoryName == SuggestionType.HOTEL_SUGGESTION_TYPE_HOTEL.value) {
            container.visibility = View.VISIBLE
            icon.setImageResource(R.drawable.ic_hotel)
            secondaryIcon.visibility = View.GONE

            highlighter.highlight(locationName, suggestion.label, query)

            // Joins the non-empty address parts with commas
            if (suggestion.cityName?.isNotEmpty() == true || suggestion.stateProvince?.isNotEmpty() == true || suggestion.countryName?.isNotEmpty() == true) {
                val city = suggestion.cityName ?: ""
                val state = suggestion.stateProvince ?: ""
                val country = suggestion.countryName ?: ""

                val hasCity = city.isNotEmpty()
                val hasState = state.isNotEmpty()
                val hasCountry = country.isNotEmpty()

                // Null or empty parts are skipped and the rest are joined with ", " in city,
                // state, country order. For example, city "Lyon", an empty state and country
                // "France" give "Lyon, France".
                val directAddress = when {
                    hasCity && hasState && hasCountry -> "$city, $state, $country"
                    hasCity && hasState -> "$city, $state"
                    hasCity && hasCountry -> "$city, $country"
                    hasState && hasCountry -> "$state, $country"
                    hasCity -> city
                    hasState -> state
                    hasCountry -> country
                    else -> ""
                }

                if (directAddress.isNotEmpty()) {
                    highlighter.highlight(addressText, directAddress, query)
                    addressText.visibility = View.VISIBLE
                } else {
                    addressText.visibility = View.GONE
                }
            } else {
                addressText.visibility = View.GONE
            }
        } else {
            // Rows of any other category hide only the primary container; the icon and addressText
            // keep whatever a previous bind set on them.
            container.visibility = View.GONE
        }
    }
}
