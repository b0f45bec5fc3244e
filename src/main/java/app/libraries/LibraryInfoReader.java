package app.libraries;

import jn.A_2;

import androidx.annotation.Nullable;

public final class LibraryInfoReader
{
    @Nullable
    public static String readVersionInfo()
    {
        // Returns null instead of failing when A_2 cannot be loaded at runtime.
        try
        {
            return A_2.g.toString();
        }
        catch (NoClassDefFoundError ignore)
        {
            return null;
        }
    }
}
