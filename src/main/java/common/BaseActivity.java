/*
 * Hilt's injection hook for DashboardActivity. injectMembers casts the component from
 * base.BaseActivity to DashboardActivity's generated injector and hands this activity to it for
 * member injection.
 */
package common;

import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity;
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of DashboardActivity: base.BaseActivity's component handling, injecting this activity. */
public abstract class BaseActivity extends base.BaseActivity {
  /**
   * UnsafeCasts does an unchecked cast, so this only works when the running instance really is a
   * DashboardActivity.
   */
  @Override
  protected void injectMembers() {
    ((DashboardActivity_GeneratedInjector) generatedComponent())
        .injectDashboardActivity(UnsafeCasts.<DashboardActivity>unsafeCast(this));
  }
}
