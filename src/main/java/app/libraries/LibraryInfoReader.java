package app.libraries;

import kotlin.KotlinVersion;

import androidx.annotation.Nullable;

public final class LibraryInfoReader
{
    @Nullable
    public static String readVersionInfo()
    {
        // Returns null instead of failing when KotlinVersion cannot be loaded at runtime.
        try
        {
            return KotlinVersion.CURRENT.toString();
        }
        catch (NoClassDefFoundError ignore)
        {
            return null;
        }
    }
}
