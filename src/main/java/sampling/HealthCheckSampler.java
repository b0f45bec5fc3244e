/*
 * Sentry sampler that polls the hub's health and raises a downsampling factor while the hub is
 * unhealthy. start schedules the first run after 500 ms; each run adjusts the factor and
 * reschedules itself every 10 s until the options' executor service is closed. Each unhealthy
 * check increments the factor by one up to 10, a healthy check resets it to 0, and getSampleFactor
 * reports the current value.
 */
package sampling;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.IHub;
import io.sentry.ISentryExecutorService;

import org.jetbrains.annotations.NotNull;

public final class HealthCheckSampler implements Sampler, Runnable {
    public static final int START_DELAY_MS = 500;
    public static final int CHECK_INTERVAL_MS = 10000;
    public static final int MAX_DOWNSAMPLE_FACTOR = 10;
    @NotNull
    public final SentryOptions context;
    @NotNull
    public final IHub healthChecker;
    public int downsampleFactor = 0;

    public HealthCheckSampler(@NotNull SentryOptions context, @NotNull IHub enabledResolver) {
        this.context = context;
        this.healthChecker = enabledResolver;
    }

    @Override
    public int getSampleFactor() {
        return downsampleFactor;
    }

    @Override
    public void run() {
        adjustSamplingRate();
        scheduleCheck(CHECK_INTERVAL_MS);
    }

    @Override
    public void start() {
        scheduleCheck(START_DELAY_MS);
    }

    public void adjustSamplingRate() {
        if (isHealthy()) {
            if (downsampleFactor > 0) {
                context.getLogger().log(SentryLevel.DEBUG, "Health check positive, reverting to normal sampling.");
            }
            downsampleFactor = 0;
        } else {
            // Example: three failed checks give 1, 2, 3; at 10 further failures neither change nor
            // log; a healthy check then logs and resets the factor to 0.
            if (downsampleFactor < MAX_DOWNSAMPLE_FACTOR) {
                downsampleFactor++;
                context.getLogger().log(SentryLevel.DEBUG, "Health check negative, downsampling with a factor of %d", downsampleFactor);
            }
        }
    }

    public final boolean isHealthy() {
        return healthChecker.isHealthy();
    }

    public final void scheduleCheck(int delayMillis) {
        ISentryExecutorService executor = context.getExecutorService();
        // Once the executor is closed no further run is scheduled, which ends the polling loop.
        if (!executor.isClosed()) {
            executor.schedule(this, delayMillis);
        }
    }
}
