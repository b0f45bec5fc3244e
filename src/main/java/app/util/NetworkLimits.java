/*
 * Integer constants for pool, prefetch, retry, queue, batch, buffer and thread limits, and for
 * read and write timeouts in milliseconds.
 */
package app.util;

public final class NetworkLimits {

  public static final int POOL_SIZE = 20;
  public static final int PREFETCH_COUNT = 20;
  public static final int RETRY_LIMIT = 20;
  public static final int QUEUE_SIZE = 1000;
  public static final int BATCH_SIZE = 1000;
  public static final int MAX_BUFFER_BYTES = 50000;
  public static final int THREAD_LIMIT = 20;
  public static final int READ_TIMEOUT_MS = 25000;
  public static final int WRITE_TIMEOUT_MS = 5000;
}
