/*
 * Gives the address layout for code PF: the code and a five-rule list whose last rule, the
 * administrative area, has type Island rather than Province.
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
public final class FrenchPolynesiaAddressFormat implements RegionInfo {
    @NotNull
    public static final String COUNTRY_CODE = "PF";
    /**
     * Created once at class load. It has no instance fields, so all callers share the same
     * behaviour.
     */
    @NotNull
    public static final FrenchPolynesiaAddressFormat INSTANCE = new FrenchPolynesiaAddressFormat();
    public static final int VERSION = 0;

    @Override
    @NotNull
    public String getCountryCode() {
        return COUNTRY_CODE;
    }

    /**
     * Four of the five rules pass true, and AddressLine2 is the only one that passes false. The
     * order is street lines, PostalCode (Postal), Locality (City), then AdministrativeArea
     * (Island). Each call allocates a new list.
     */
    @Override
    @NotNull
    public List<FormatRule> getFormatRules() {
        // mask 2 leaves FieldFormat's second constructor argument at its default
        return CollectionsKt.listOf(new FormatRule[]{
                new FormatRule(AddressField.AddressLine1, true, null),
                new FormatRule(AddressField.AddressLine2, false, null),
                new FormatRule(AddressField.PostalCode, true, new FieldFormat(false, null, ComponentType.Postal, 2, null)),
                new FormatRule(AddressField.Locality, true, new FieldFormat(false, null, ComponentType.City, 2, null)),
                new FormatRule(AddressField.AdministrativeArea, true, new FieldFormat(false, null, ComponentType.Island, 2, null))});
    }
}
