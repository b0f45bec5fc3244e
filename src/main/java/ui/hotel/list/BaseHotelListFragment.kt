package ui.hotel.list

import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.util.ModalDialog
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The Hilt base of the hotel results' list (HotelListFragment): its view models come from Hilt's
 * factory (the screen injects no fields); the screen builds its views in initViews, observes its
 * view models in [observeViewModels], and shows the loading dialog as [loadingIndicator].
 */
abstract class BaseHotelListFragment(layout: Int) : BaseFragment(layout), GeneratedComponentManagerHolder {

    private val components by lazy { FragmentComponentManager(this) }

    override fun componentManager(): GeneratedComponentManager<*> = components

    override fun generatedComponent(): Any = components.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    abstract fun observeViewModels()

    protected val loadingIndicator: ModalDialog
        get() = loadingHelper()
}
