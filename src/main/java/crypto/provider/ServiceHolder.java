package crypto.provider;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Holds one shared BouncyCastleProvider, created on first request.
 */
public final class ServiceHolder {
    public static BouncyCastleProvider service;

    public static BouncyCastleProvider getService() {
        // Constructs the service on first call and hands back that instance on later calls.
        if (service == null) {
            service = new BouncyCastleProvider();
        }
        return service;
    }
}
