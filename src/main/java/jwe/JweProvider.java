/*
 * Extends JoseProvider with factories that pick a JoseCrypter from a JoseHeader. Decryption also
 * needs a key, and both calls may throw JOSEException.
 */
package jwe;

import jose.JoseCrypter;
import jose.JoseKey;
import jose.JoseProvider;

import joseheaders.JoseHeader;

import com.nimbusds.jose.JOSEException;

public interface JweProvider extends JoseProvider {

    JoseCrypter createEncrypter(JoseHeader header) throws JOSEException;

    JoseCrypter createDecrypter(JoseHeader header, JoseKey key) throws JOSEException;
}
