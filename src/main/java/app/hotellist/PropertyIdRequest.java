/*
 * Immutable value holding one property id, which Gson writes under the JSON key property_id.
 * Equality, hashing and toString all depend only on that one long, so two requests built with the
 * same id act as the same key in maps and sets.
 */
package app.hotellist;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class PropertyIdRequest {

    /**
     * The serialized name fixes the JSON key, so renaming the Java field leaves the wire format
     * unchanged.
     */
    @SerializedName("property_id")
    private final long propertyId;

    /**
     * Creates a property id request
     * @param propertyId property id
     */
    public PropertyIdRequest(long propertyId) {
        this.propertyId = propertyId;
    }

    public long getPropertyId() {
        return this.propertyId;
    }

    /**
     * The field is final, so copy builds a new instance instead of changing this one.
     */
    @NotNull
    public final PropertyIdRequest copy(
            long propertyId) {
        return new PropertyIdRequest(
                propertyId);
    }

    @NotNull
    public String toString() {
        return "PropertyIdRequest(propertyId=" + this.propertyId + ')';
    }

    public int hashCode() {
        // Agrees with equals, which compares only the id, so equal requests always hash alike.
        return Long.hashCode(this.propertyId);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PropertyIdRequest)) {
            return false;
        } else {
            PropertyIdRequest request = (PropertyIdRequest) other;
            if (this.propertyId != request.propertyId) {
                return false;
            } else {
                return true;
            }
        }
    }
}
