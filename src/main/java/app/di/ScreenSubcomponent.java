/*
 * Per-screen subcomponent whose builder must receive both a SavedStateHandle and a
 * ScreenModel.Config before build; the built subcomponent then yields a ScreenModel.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

import screen.ScreenModel;

@Subcomponent
public interface ScreenSubcomponent {
    /**
     * ScreenComponentImpl in DaggerAppComponent returns a new ScreenModel on each call.
     */
    @NotNull
    ScreenModel build();

    @Subcomponent.Builder
    interface Builder {
        @NotNull
        @BindsInstance
        Builder lifecycleOwner(@NotNull SavedStateHandle lifecycleOwner);

        @NotNull
        @BindsInstance
        Builder module(@NotNull ScreenModel.Config module);

        @NotNull
        ScreenSubcomponent build();
    }
}
