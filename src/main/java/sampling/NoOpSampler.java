package sampling;

/**
 * A no-op sampler that never downsamples.
 */
public final class NoOpSampler implements Sampler {
    /**
     * Holds no state, so one shared instance serves every caller and always reports 0.
     */
    public static final NoOpSampler INSTANCE = new NoOpSampler();

    public static NoOpSampler getInstance(){
        return INSTANCE;
    }

    @Override
    public int getSampleFactor() {
        return 0;
    }

    @Override
    public void start() {
        // No op
    }
}
