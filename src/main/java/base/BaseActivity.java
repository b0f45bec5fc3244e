/*
 * Injects the activity's members once its context becomes available, then lets the rest of
 * onCreate run. It creates the activity's component manager lazily, on first use, and keeps the
 * saved-state holder from onCreate until onDestroy. It also routes the default ViewModel factory
 * through the component, so that injected view models can be built. injectMembers is the one step
 * a subclass base changes.
 */
package base;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.telsavel.android.gm21.ui.LaunchActivity;
import com.telsavel.android.gm21.ui.LaunchActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of LaunchActivity, in the form of the tree's other activity bases
 * (app.registration.RegistrationHiltActivity): injects once a context is available and holds the
 * activity's component and saved-state holder. common.BaseActivity reuses it for DashboardActivity.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager(). It is volatile so that the double-checked locking
   * there publishes a fully built manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards against a second injection if the context-available callback fires again.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public BaseActivity() {
    super();
    // The listener runs when the activity's context becomes available, during super.onCreate, so
    // members are injected before any subclass code after that call uses them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void inject() {
    if (!injected) {
      injected = true;
      injectMembers();
    }
  }

  /** Injects this activity through its component; a subclass base for another activity overrides it. */
  protected void injectMembers() {
    ((LaunchActivity_GeneratedInjector) generatedComponent())
        .injectLaunchActivity(UnsafeCasts.<LaunchActivity>unsafeCast(this));
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder exists only when the application hosts the component tree. Otherwise it stays
    // null, and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A fresh holder has no extras yet. It gets the activity's default creation extras so that
      // view models created later can read their saved state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clearing releases the saved state held for this activity instance. The null check covers an
    // application that never set the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform's default factory, which still serves view models the component does not
    // provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first check skips the lock once a manager exists, and the second
    // stops two threads that both passed the first from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
