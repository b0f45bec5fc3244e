package sampling;

/**
 * Supplies a downsampling factor.
 */
@org.jetbrains.annotations.ApiStatus.Internal
public interface Sampler {
    /**
     * @return the current downsampling factor; 0 means normal sampling.
     */
    int getSampleFactor();

    /**
     * Starts the sampler.
     */
    void start();
}
