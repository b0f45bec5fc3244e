/*
 * Contract for file operations keyed by string URIs or Android Uri objects: deleting, resolving to
 * a File, creating an output Uri, copying, and checking availability, each able to throw
 * IOException.
 */
package app.media;

import org.jetbrains.annotations.NotNull;

import android.net.Uri;

import java.io.File;
import java.io.IOException;

public interface FileManager {
    void deleteFile(@NotNull String fileUri) throws IOException;
    @NotNull File resolveFile(@NotNull String fileUri) throws IOException;
    @NotNull Uri createOutputUri() throws IOException;
    void copyFile(@NotNull Uri source, @NotNull Uri destination) throws IOException;
    boolean isFileAvailable(@NotNull Uri sourceUri) throws IOException;
}
