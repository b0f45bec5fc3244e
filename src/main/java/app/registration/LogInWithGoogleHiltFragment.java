/*
 * Base fragment that connects a Fragment to Hilt. On attach it wraps the host context, lazily
 * builds a FragmentComponentManager, and injects the fragment once through the
 * LogInWithGoogleFragmentInjector entry point. getContext and the layout inflater both hand out
 * the wrapped context, and the default ViewModel factory is replaced by Hilt's. Both onAttach
 * overloads run the same steps in the same order: ensureComponentContext, then injection.
 */
package app.registration;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LogInWithGoogleHiltFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach or first getContext and never reset afterwards. The Activity
   * onAttach check relies on it staying set.
   */
  public ContextWrapper componentContext;

  /**
   * Set from FragmentGetContextFix at the moment the wrapper is made. When true, getContext keeps
   * returning the wrapper even after super.getContext has become null.
   */
  public boolean contextInjected;

  /**
   * Volatile so that the double-checked locking in componentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set to true before the injector call, so injection happens at most once per instance even if
   * both onAttach overloads run.
   */
  public boolean injected = false;

  public LogInWithGoogleHiltFragment() {
    super();
  }

  public LogInWithGoogleHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      // Wraps super.getContext rather than this.getContext, which would re-enter the overridden
      // getContext.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The cast assumes the component implements LogInWithGoogleFragmentInjector; otherwise a
   * ClassCastException is thrown.
   */
  public void injectLogInWithGoogleFragment() {
    if (!injected) {
      injected = true;
      ((LogInWithGoogleFragmentInjector) generatedComponent())
          .injectLogInWithGoogleFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no host context and the flag is false. If the flag is true,
    // the wrapper made earlier is returned even though the host context is gone.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectLogInWithGoogleFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through a clone bound to the wrapper gives this fragment's views the component
    // context rather than the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the first read skips the lock once a manager exists, and the second
    // read stops two threads from each creating one.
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
   * Creates a new component manager ({@link FragmentComponentManager}).
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Once a wrapper exists, its activity must be the one passed in; attaching again to a
    // different activity fails here.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be "
                    + "retained.");

    ensureComponentContext();
    injectLogInWithGoogleFragment();
  }
}
