/*
 * Holds one charge that Gson reads from JSON and that is passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same order: code, then type,
 * then a presence flag before each of the nullable amount and included.
 */
package hotel.model3;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * One service charge (city tax, resort fee, ...) of a rate or a booking. type and code both hold
 * the charge's kind (see app.util.FeeType); included tells whether the amount is already in the
 * price.
 */
public class ServiceCharge implements Parcelable {
    @SerializedName("code")
    private String code;
    @SerializedName("type")
    private String type;
    @SerializedName("amount")
    private Float amount;
    @SerializedName("included")
    private Boolean included;

    public ServiceCharge(String code, String type, Float amount, Boolean included) {
        this.code = code;
        this.type = type;
        this.amount = amount;
        this.included = included;
    }

    /**
     * Reads in the order writeToParcel writes. For included, a flag 1 followed by 0 gives false,
     * while a flag 0 alone gives null and no value follows it.
     */
    protected ServiceCharge(Parcel in) {
        code = in.readString();
        type = in.readString();
        amount = in.readInt() == 0 ? null : in.readFloat();
        included = in.readInt() == 0 ? null : in.readInt() != 0;
    }

    public String getCode() {
        // Falls back to type when code is null, so either field alone is enough. The result is
        // null only when both are null.
        return code != null ? code : type;
    }

    public String getType() {
        return type != null ? type : code;
    }

    public Float getAmount() {
        return amount;
    }

    public Boolean isIncluded() {
        return included;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(type);
        // A 0/1 flag comes before each boxed value, so a null value survives the round trip.
        dest.writeInt(amount == null ? 0 : 1);
        if (amount != null) dest.writeFloat(amount);
        dest.writeInt(included == null ? 0 : 1);
        if (included != null) dest.writeInt(included ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ServiceCharge> CREATOR = new Creator<ServiceCharge>() {
        @Override
        public ServiceCharge createFromParcel(Parcel in) {
            return new ServiceCharge(in);
        }

        @Override
        public ServiceCharge[] newArray(int size) {
            return new ServiceCharge[size];
        }
    };
}
