package sampling;

/**
 * Supplies a downsampling factor.
 */
@Xs.a_2.c_2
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
