package app.hilt3;

/**
 * Must name the same package as the fragment class itself.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.profile.creditcard.SavedCreditCardFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class SavedCreditCardFragmentEntryPoint {
}
