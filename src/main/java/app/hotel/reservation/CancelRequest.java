/*
 * Immutable cancellation payload of four int values that Gson maps to the snake_case JSON keys
 * named in the SerializedName annotations, and that Java serialization can also write. Equality,
 * hash code and the string form are all built from the same four fields, so two requests with
 * equal values are interchangeable as map keys. copy builds a new instance, and copy$default lets
 * a caller replace only some fields by passing a bit mask of those to keep from an existing
 * request.
 */
package app.hotel.reservation;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 1)
public final class CancelRequest implements Serializable {
    public static final int $stable = 0;

    @SerializedName("cancel")
    private final int cancel;

    @SerializedName("customer_id")
    private final int customerId;

    @SerializedName("booking_id")
    private final int bookingId;

    @SerializedName("reason")
    private final int reason;

    public CancelRequest(int cancel, int customerId, int bookingId, int reason) {
        this.cancel = cancel;
        this.customerId = customerId;
        this.bookingId = bookingId;
        this.reason = reason;
    }

    /**
     * Each set mask bit discards the matching argument and takes the value from cancelRequest
     * instead: 1 cancel, 2 customerId, 4 bookingId, 8 reason. For example, mask 5 keeps cancel and
     * bookingId from the source and uses the passed customerId and reason, while mask 0 uses all
     * four arguments. The final Object parameter is not read.
     */
    public static CancelRequest copy$default(CancelRequest cancelRequest, int cancel, int customerId, int bookingId, int reason, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            cancel = cancelRequest.cancel;
        }
        if ((mask & 2) != 0) {
            customerId = cancelRequest.customerId;
        }
        if ((mask & 4) != 0) {
            bookingId = cancelRequest.bookingId;
        }
        if ((mask & 8) != 0) {
            reason = cancelRequest.reason;
        }
        return cancelRequest.copy(cancel, customerId, bookingId, reason);
    }

    public final int component1() {
        return this.cancel;
    }

    public final int component2() {
        return this.customerId;
    }

    public final int component3() {
        return this.bookingId;
    }

    public final int component4() {
        return this.reason;
    }

    @NonNull
    public final CancelRequest copy(int cancel, int customerId, int bookingId, int reason) {
        return new CancelRequest(cancel, customerId, bookingId, reason);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelRequest)) {
            return false;
        }
        CancelRequest cancelRequest = (CancelRequest) other;
        if (this.cancel != cancelRequest.cancel) {
            return false;
        }
        if (this.customerId != cancelRequest.customerId) {
            return false;
        }
        if (this.bookingId != cancelRequest.bookingId) {
            return false;
        }
        return this.reason == cancelRequest.reason;
    }

    public final int getBookingId() {
        return this.bookingId;
    }

    public final int getCancel() {
        return this.cancel;
    }

    public final int getCustomerId() {
        return this.customerId;
    }

    public final int getReason() {
        return this.reason;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31 and wraps on int overflow;
        // cancel 1, customerId 2, bookingId 3, reason 4 gives ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.cancel * 31) + this.customerId) * 31) + this.bookingId) * 31) + this.reason;
    }

    @Override
    @NonNull
    public String toString() {
        return "CancelRequest(cancel=" + this.cancel + ", customerId=" + this.customerId + ", bookingId=" + this.bookingId + ", reason=" + this.reason + ")";
    }
}
