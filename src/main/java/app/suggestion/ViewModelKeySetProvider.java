package app.suggestion;

import pl.e_2;
import pl.s_2;
import pl.w_2;
import pl.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class ViewModelKeySetProvider implements pl.h_2<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    public static ViewModelKeySetProvider create() {
        // Always returns the same shared instance, since the provider holds no state.
        return ViewModelKeySetHolder.getInstance();
    }

    public static String provideKeySet() {
        return s_2.f(SearchHotelsViewModelModule.ViewModelKeyModule.provideViewModelKey());
    }

    // Holds the shared provider instance.
    public static final class ViewModelKeySetHolder {
        /**
         * Created when the holder class is first initialized, on the first getInstance call.
         */
        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();

        public static ViewModelKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
