package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the legacy analytics library's install-campaign receiver, which no registry
 * serves: only the members the app calls. The real receiver forwards the "referrer" extra of an
 * INSTALL_REFERRER intent to its campaign tracking service; the stand-in only keeps the last
 * referrer it received.
 */
public class CampaignTrackingReceiver extends BroadcastReceiver {
  private static volatile String lastReferrer;

  public CampaignTrackingReceiver() {}

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent == null || !"com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
      return;
    }
    String referrer = intent.getStringExtra("referrer");
    if (referrer != null) {
      lastReferrer = referrer;
    }
  }

  /** The referrer of the last INSTALL_REFERRER intent received, or null. */
  public static String getLastReferrer() {
    return lastReferrer;
  }
}
