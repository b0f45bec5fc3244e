/*
 * Dagger factory for a PageStateViewModel that needs no dependencies. create always returns the
 * one shared factory, and each get call constructs a new view model through newInstance.
 */
package app.restaurant.injection;

import com.telsavel.android.gm21.ui.home.PageStateViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeUiStateFactory implements Factory<PageStateViewModel> {

    /**
     * The nested holder delays building the shared factory until InstanceHolder is first used,
     * following Java's class-initialization rules.
     */
    public static final class InstanceHolder {
        public static final HomeUiStateFactory INSTANCE = new HomeUiStateFactory();

        public static HomeUiStateFactory getInstance() {
            return INSTANCE;
        }
    }

    public static HomeUiStateFactory create() {
        return InstanceHolder.getInstance();
    }

    public static PageStateViewModel newInstance() {
        return new PageStateViewModel();
    }

    @Override
    public PageStateViewModel get() {
        return newInstance();
    }
}
