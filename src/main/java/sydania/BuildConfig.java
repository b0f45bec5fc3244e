package sydania;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.stripe.android.sydania";
    public static final String BUILD_TYPE = "release";
}
