package com.google.android.gms.tagmanager;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

/**
 * Stand-in for the legacy tag library's install-referrer receiver, which no registry serves.
 * Like the real one it is a CampaignTrackingReceiver and handles the intent the same way.
 */
public class InstallReferrerReceiver extends CampaignTrackingReceiver {
  public InstallReferrerReceiver() {}
}
