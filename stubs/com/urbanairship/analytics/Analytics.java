package com.urbanairship.analytics;

/**
 * Stand-in for the push SDK's analytics, which no registry serves: only the members the app
 * calls. It sends nothing; it remembers the screen last tracked.
 */
public final class Analytics {
    private volatile String currentScreen;

    public void trackScreen(String screen) {
        currentScreen = screen;
    }

    public String getCurrentScreen() {
        return currentScreen;
    }
}
