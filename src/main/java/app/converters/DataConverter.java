/*
 * Declares a two-way converter: encode turns a string list into a nullable object of the given
 * TypeInfo, and decode turns any object back into strings.
 */
package app.converters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.ktor.util.converters.DataConversionException;

import java.util.List;

import reflect.TypeInfo;

public interface DataConverter {
    @Nullable
    Object encode(@NonNull List<String> list, @NonNull TypeInfo type) throws DataConversionException;

    @NonNull
    List<String> decode(@Nullable Object obj) throws DataConversionException;
}
