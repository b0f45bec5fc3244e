/*
 * Shared mutable filter state: an enabled flag plus three nullable callbacks. One runs on submit
 * with a FilterItem, one runs on change with Unit, and one maps a FilterValue to a replacement
 * value.
 */
package filters;

import filtering.FilterValue;

import androidx.annotation.Nullable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface FilterStateHolder {
    boolean isEnabled();

    @Nullable
    Function1<FilterItem, Unit> getOnSubmit();

    @Nullable
    Function1<Unit, Unit> getOnChange();

    @Nullable
    Function1<FilterValue, FilterValue> getTransform();

    void setEnabled(boolean enabled);

    void setOnChange(@Nullable Function1<? super Unit, Unit> onChange);

    void setOnSubmit(@Nullable Function1<? super FilterItem, Unit> onSubmit);

    void setTransform(@Nullable Function1<? super FilterValue, FilterValue> transform);
}
