/*
 * Creates a BouncyCastleFipsProvider on the first getProvider call and returns the stored one
 * afterwards.
 */
package crypto.provider;

import org.bouncycastle.jcajce.provider.BouncyCastleFipsProvider;

public final class FipsProviderHolder {
    public static BouncyCastleFipsProvider provider;

    public static BouncyCastleFipsProvider getProvider() {
        if (provider == null) {
            provider = new BouncyCastleFipsProvider();
        }
        return provider;
    }
}
