/*
 * Supplies the address form layout for region code "TM" through one shared instance. The four
 * field rules are ordered address lines, postal code labelled Postal, then locality labelled City.
 */
package app.address;

import address.AddressField;
import address.FieldLabel;
import address.FieldOptions;
import address.FormatRule;
import address.RegionInfo;
import java.util.List;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.annotation.NonNull;
import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 1)
public final class AddressRulesTm implements RegionInfo {
    public static final int $stable;
    @NonNull
    public static final String countryCode;
    @NonNull
    public static final AddressRulesTm instance;

    static {
        // The instance is created before countryCode is assigned, so the constructor must not read
        // countryCode. getCountryCode returns "TM" after class initialisation.
        AddressRulesTm addressRulesTm = new AddressRulesTm();
        instance = addressRulesTm;
        countryCode = "TM";
        $stable = 0;
    }

    /**
     * Builds a new four-element list on each call. The FormatRule boolean is true for AddressLine1
     * and Locality and false for AddressLine2 and PostalCode. PostalCode precedes Locality.
     */
    @Override
    @NonNull
    public List<FormatRule> getAddressFields() {
        // FieldOptions(..., 2, null): the second argument is left at its default
        return CollectionsKt.listOf(new FormatRule[]{new FormatRule(AddressField.AddressLine1, true, null), new FormatRule(AddressField.AddressLine2, false, null), new FormatRule(AddressField.PostalCode, false, new FieldOptions(false, null, FieldLabel.Postal, 2, null)), new FormatRule(AddressField.Locality, true, new FieldOptions(false, null, FieldLabel.City, 2, null))});
    }

    @Override
    @NonNull
    public String getCountryCode() {
        return countryCode;
    }
}
