package app.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.telsavel.android.gm21.ui.lists.ListsHomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Subclasses must be ListsHomeFragment instances, because inject() hands this to the
 * ListsHomeFragment injector.
 */
public abstract class HiltCustomFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * A component manager that manages the component. There is a single instance per fragment similar
   * to how there is a single instance of component in the application. There can be multiple
   * manager instances if there are multiple instances of the fragment, e.g., in a backstack.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Context wrapper handed out by getContext().
  public ContextWrapper contextWrapper;

  /* Whether the fragment getContext() fix is disabled for this fragment. */
  public boolean componentContextReady;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context this returns null, unless componentContextReady is true; in that case
    // the wrapper from the earlier attach is returned.
    if (super.getContext() == null && !componentContextReady) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models that Hilt does not provide fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @SuppressWarnings("deprecation")
  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is created once and never reset, so reattaching to a different activity would
    // keep serving the old one. This check stops that.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeContext();
    inject();
  }

  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public HiltCustomFragment(int layoutId) {
    super(layoutId);
  }

  public void inject() {
    // Both onAttach overloads call inject(), and the flag keeps injection to once per fragment
    // instance.
    if (!injected) {
      injected = true;
      ((ListsHomeFragmentInjector) this.generatedComponent()).injectListsHomeFragment(UnsafeCasts.<ListsHomeFragment>unsafeCast(this));
    }
  }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapper tied to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the generated component manager or the override of {@link #createComponentManager()}
     * if implemented.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // This is a double-checked lock; componentManager must stay volatile so other threads
        // never see a half-built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Override this to return the component manager to use and to control when it is created.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

}
