/*
 * Supplies the address layout for code TZ: the code and a four-rule list of street lines, postal
 * code and locality, with no administrative area rule.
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
public final class TanzaniaAddressFormat implements RegionInfo {
    @NotNull
    public static final String COUNTRY_CODE = "TZ";
    /**
     * Built when the class loads. It holds no state, so one instance serves every caller.
     */
    @NotNull
    public static final TanzaniaAddressFormat INSTANCE = new TanzaniaAddressFormat();
    public static final int VERSION = 0;

    @Override
    @NotNull
    public String getCountryCode() {
        return COUNTRY_CODE;
    }

    /**
     * The rules match the EC list: PostalCode has type Postal and passes false, and Locality has
     * type City and passes true. Each call returns a new list.
     */
    @Override
    @NotNull
    public List<FormatRule> getFormatRules() {
        // mask 2 leaves FieldFormat's second constructor argument at its default
        return CollectionsKt.listOf(new FormatRule[]{
                new FormatRule(AddressField.AddressLine1, true, null),
                new FormatRule(AddressField.AddressLine2, false, null),
                new FormatRule(AddressField.PostalCode, false, new FieldFormat(false, null, ComponentType.Postal, 2, null)),
                new FormatRule(AddressField.Locality, true, new FieldFormat(false, null, ComponentType.City, 2, null))});
    }
}
