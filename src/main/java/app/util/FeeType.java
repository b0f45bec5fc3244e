package app.util;

/**
 * Kinds of service charge on a hotel rate or booking; code is the charge's code in the back end's
 * answer.
 */
public enum FeeType {
    CITY_TAX("city_tax"),
    RESORT_FEE("resort_fee");

    private final String code;

    FeeType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
