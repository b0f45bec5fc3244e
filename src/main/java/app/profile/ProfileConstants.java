/*
 * Holds one shared integer constant, VALUE, for this package.
 */
package app.profile;

public final class ProfileConstants {

    public static final int VALUE = 180;

}
