package app.hilt3;

/**
 * Singleton scope: the getContext() flag is app-wide, not per fragment.
 */
@ml.a_2(
    modules = "dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule",
    components = "dagger.hilt.components.SingletonComponent")
public class FragmentGetContextFixHiltModule {
}
