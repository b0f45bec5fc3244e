package crypto.provider;

import service.CryptoService;

/**
 * Holds one shared CryptoService, created on first request.
 */
public final class ServiceHolder {
    public static CryptoService service;

    public static CryptoService getService() {
        // Constructs the service on first call and hands back that instance on later calls.
        if (service == null) {
            service = new CryptoService();
        }
        return service;
    }
}
