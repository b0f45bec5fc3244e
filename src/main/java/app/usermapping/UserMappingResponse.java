/*
 * Immutable pair of long identifiers read from the JSON keys "id" and "customer_id" through Gson's
 * SerializedName. Equality, hashing and the text form all use both fields, and the copy helpers
 * build new instances with one or both values replaced.
 */
package app.usermapping;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class UserMappingResponse {
    @SerializedName("id")
    private final long id;

    @SerializedName("customer_id")
    private final long customerId;

    public UserMappingResponse(long id, long customerId) {
        this.id = id;
        this.customerId = customerId;
    }

    public final long getId() {
        return this.id;
    }

    public final long getCustomerId() {
        return this.customerId;
    }

    /**
     * component1 and component2 return the fields in declaration order, which supports Kotlin
     * destructuring such as val (id, customerId) = response.
     */
    public final long component1() {
        return this.id;
    }

    public final long component2() {
        return this.customerId;
    }

    @NotNull
    public final UserMappingResponse copy(long id, long customerId) {
        return new UserMappingResponse(id, customerId);
    }

    /**
     * The bits of mask choose which arguments are replaced by the source's own values: bit 1 keeps
     * id and bit 2 keeps customerId. For example, mask 2 with id 5 yields (5, source.customerId),
     * and mask 0 uses both arguments as given.
     */
    public static UserMappingResponse copy$default(UserMappingResponse userMappingResponse, long id, long customerId, int mask, Object obj) {
        if ((mask & 1) != 0) {
            id = userMappingResponse.id;
        }
        if ((mask & 2) != 0) {
            customerId = userMappingResponse.customerId;
        }
        return userMappingResponse.copy(id, customerId);
    }

    @NotNull
    public String toString() {
        return "UserMappingResponse(id=" + this.id + ", customerId=" + this.customerId + ")";
    }

    public int hashCode() {
        // Example: id 1 and customerId 2 give 1 * 31 + 2 = 33, since Long.hashCode of a small
        // non-negative value equals that value.
        return (Long.hashCode(this.id) * 31) + Long.hashCode(this.customerId);
    }

    public boolean equals(@Nullable Object obj) {
        // The same reference skips the field checks and returns true. An object of another type,
        // or null, returns false.
        if (this != obj) {
            if (!(obj instanceof UserMappingResponse)) {
                return false;
            }
            UserMappingResponse userMappingResponse = (UserMappingResponse) obj;
            if (this.id != userMappingResponse.id) {
                return false;
            }
            if (this.customerId != userMappingResponse.customerId) {
                return false;
            }
        }
        return true;
    }
}
