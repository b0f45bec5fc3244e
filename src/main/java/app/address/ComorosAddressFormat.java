/*
 * Supplies the address layout for code KM: the code itself and a new three-rule list of street
 * lines and locality on each call.
 */
package app.address;

import address.AddressField;
import address.ComponentType;
import address.FieldFormat;
import address.FormatRule;
import address.RegionInfo;
import androidx.compose.runtime.internal.StabilityInferred;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 1)
public final class ComorosAddressFormat implements RegionInfo {
    /**
     * getCountryCode returns this value unchanged. It is a two-letter code in ISO 3166-1 alpha-2
     * form.
     */
    @NotNull
    public static final String COUNTRY_CODE = "KM";
    @NotNull
    public static final ComorosAddressFormat INSTANCE = new ComorosAddressFormat();
    public static final int VERSION = 0;

    @Override
    @NotNull
    public String getCountryCode() {
        return COUNTRY_CODE;
    }

    /**
     * AddressLine1 and Locality pass true and AddressLine2 passes false. Only Locality carries a
     * FieldFormat, with type City.
     */
    @Override
    @NotNull
    public List<FormatRule> getFormatRules() {
        // mask 2 leaves FieldFormat's second constructor argument at its default
        return CollectionsKt.listOf(new FormatRule[]{
                new FormatRule(AddressField.AddressLine1, true, null),
                new FormatRule(AddressField.AddressLine2, false, null),
                new FormatRule(AddressField.Locality, true, new FieldFormat(false, null, ComponentType.City, 2, null))});
    }
}
