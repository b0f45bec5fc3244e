package com.urbanairship;

import com.urbanairship.analytics.Analytics;

/**
 * Stand-in for the push SDK's entry point, which no registry serves: only the members the app
 * calls. It talks to no server; screen tracking is kept by {@link Analytics} in memory.
 */
public final class UAirship {
    private static final UAirship INSTANCE = new UAirship();

    private final Analytics analytics = new Analytics();

    private UAirship() {}

    public static UAirship shared() {
        return INSTANCE;
    }

    public Analytics getAnalytics() {
        return analytics;
    }
}
