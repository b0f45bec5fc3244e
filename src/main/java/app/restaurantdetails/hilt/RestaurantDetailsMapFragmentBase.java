/*
 * Wires Hilt injection into RestaurantDetailsMapFragment; an instance of this abstract base must
 * be one, because injection casts this to that type. Either onAttach overload first builds a
 * context wrapper tied to the fragment's component, then injects once through
 * RestaurantDetailsMapFragmentComponent. A lazily created component manager is shared by
 * generatedComponent, injection and the wrapped contexts. getContext, the layout inflater and the
 * default ViewModel factory all return Hilt-aware versions of the framework objects.
 */
package app.restaurantdetails.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.ui.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import com.telsavel.android.gm21.ui.home.restaurantdetails.map.RestaurantDetailsMapFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class RestaurantDetailsMapFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
   public ContextWrapper contextWrapper;
   /**
    * Set only inside initContext, from the FragmentGetContextFix flag; when true, getContext still
    * returns the wrapper after the framework context becomes null.
    */
   public boolean contextReady;
   /**
    * Volatile so the unlocked first read in componentManager sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock;
   /**
    * Stops a second injection, since both onAttach overloads call injectFragment.
    */
   public boolean injected;

   public RestaurantDetailsMapFragmentBase(int contentLayoutId) {
      super(contentLayoutId);
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   private void initContext() {
      // Built once, on the first attach; onAttach(Activity) checks that any later attach uses the
      // same activity.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public void injectFragment() {
      if (!this.injected) {
         // Flag set before the inject call, so a re-entrant call does nothing; if injection
         // throws, it is not attempted again.
         this.injected = true;
         ((RestaurantDetailsMapFragmentComponent) generatedComponent()).injectRestaurantDetailsMapFragment(UnsafeCasts.unsafeCast(this));
      }
   }

   @Override // GeneratedComponentManager
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override // androidx.fragment.app.Fragment
   public Context getContext() {
      // Before attach, or after detach with the fix enabled, returns null rather than building a
      // wrapper around a null context.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      }
      initContext();
      return this.contextWrapper;
   }

   @Override // androidx.fragment.app.Fragment
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so Hilt-bound ViewModels are built with injected arguments, and
      // other ViewModels come from the default factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      // Runs after super, so super.getContext() is already set when initContext builds the wrapper
      // from it.
      initContext();
      injectFragment();
   }

   @Override // androidx.fragment.app.Fragment
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
      // The clone carries the wrapper, so views inflated for this fragment see the component-aware
      // context.
      return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the lock is taken only while the manager is still null, and the
      // inner check keeps two threads from both creating one.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Public and non-final so a subclass can provide another manager; it is called at most once per
    * instance, under the lock.
    */
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   @MainThread
   @CallSuper
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameContext = true;
      ContextWrapper contextWrapper = this.contextWrapper;
      // Example: attached to activity A, detached, then attached to activity B; the stored wrapper
      // still resolves to A, so the state check throws.
      if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
         sameContext = false;
      }
      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initContext();
      injectFragment();
   }
}
