/*
 * Holds one boolean that Gson reads from the JSON key is_eu. Equality, hashing, copying and the
 * text form all depend on that single field only.
 */
package app.location;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 1)
public final class LocationResponse {
    public static final int $stable = 0;
    /**
     * Gson maps the JSON key is_eu onto this field instead of using the field name.
     */
    @SerializedName("is_eu")
    private final boolean isEuropean;

    public LocationResponse(boolean isEuropean) {
        this.isEuropean = isEuropean;
    }

    // Bit 0 of the mask keeps the current value instead of the given one.
    public static /* synthetic */ LocationResponse copy$default(LocationResponse locationResponse, boolean isEuropean, int mask, Object marker) {
        // For example, copy$default(r, false, 1, null) on an r holding true returns a copy holding
        // true, because bit 0 replaces the passed false with r's value.
        if ((mask & 1) != 0) {
            isEuropean = locationResponse.isEuropean;
        }
        return locationResponse.copy(isEuropean);
    }

    /**
     * Returns the same field as isEuropeanValue, so the two getters always agree.
     */
    public final boolean getEuropean() {
        return this.isEuropean;
    }

    @NonNull
    public final LocationResponse copy(boolean isEuropean) {
        return new LocationResponse(isEuropean);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test is also false for null, so equals(null) returns false.
        if (!(obj instanceof LocationResponse)) {
            return false;
        }
        return this.isEuropean == ((LocationResponse) obj).isEuropean;
    }

    @Override
    public int hashCode() {
        // Uses the same field as equals, so equal instances always share a hash code.
        return Boolean.hashCode(this.isEuropean);
    }

    @Override
    @NonNull
    public String toString() {
        return "LocationResponse(isEuropean=" + this.isEuropean + ")";
    }

    public final boolean isEuropeanValue() {
        return this.isEuropean;
    }
}
