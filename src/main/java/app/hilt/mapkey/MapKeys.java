/*
 * Holds one static helper that returns its key argument unchanged, null included.
 */
package app.hilt.mapkey;

public final class MapKeys {

    public static String identity(String key){
        return key;
    }

}
