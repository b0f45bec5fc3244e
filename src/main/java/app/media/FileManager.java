package app.media;

import Xs.l_2;

import android.net.Uri;

import java.io.File;
import java.io.IOException;

/**
 * Every operation can throw IOException; files are named by String URIs in some methods and by Uri
 * objects in others.
 */
public interface FileManager {
    void deleteFile(@l_2 String fileUri) throws IOException;
    @l_2 File resolveFile(@l_2 String fileUri) throws IOException;
    @l_2 Uri createOutputUri() throws IOException;
    void copyFile(@l_2 Uri source, @l_2 Uri destination) throws IOException;
    boolean isFileAvailable(@l_2 Uri sourceUri) throws IOException;
}
