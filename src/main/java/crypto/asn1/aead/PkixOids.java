/*
 * Interface of OID constants: ten aliases of PKCS content-type identifiers, plus identifiers built
 * by appending arcs to two PKIX base OIDs. Interface fields are implicitly static and final and
 * are initialized in declaration order, so each base is declared before the constants derived from
 * it.
 */
package crypto.asn1.aead;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

public interface PkixOids {
    /**
     * These share the very objects held in PKCSObjectIdentifiers' fields.
     */
    ASN1ObjectIdentifier PKIX_OID_1 = PKCSObjectIdentifiers.data;
    ASN1ObjectIdentifier PKIX_OID_2 = PKCSObjectIdentifiers.signedData;
    ASN1ObjectIdentifier PKIX_OID_3 = PKCSObjectIdentifiers.envelopedData;
    ASN1ObjectIdentifier PKIX_OID_4 = PKCSObjectIdentifiers.signedAndEnvelopedData;
    ASN1ObjectIdentifier PKIX_OID_5 = PKCSObjectIdentifiers.digestedData;
    ASN1ObjectIdentifier PKIX_OID_6 = PKCSObjectIdentifiers.encryptedData;
    ASN1ObjectIdentifier PKIX_OID_7 = PKCSObjectIdentifiers.id_ct_authData;
    ASN1ObjectIdentifier PKIX_OID_8 = PKCSObjectIdentifiers.id_ct_compressedData;
    ASN1ObjectIdentifier PKIX_OID_9 = PKCSObjectIdentifiers.id_ct_authEnvelopedData;
    ASN1ObjectIdentifier PKIX_OID_10 = PKCSObjectIdentifiers.id_ct_timestampedData;

    /**
     * branch appends arcs to the base, so PKIX_AD_OID_2 is 1.3.6.1.5.5.7.16.2 and PKIX_AD_OID_4 is
     * 1.3.6.1.5.5.7.16.4.
     */
    ASN1ObjectIdentifier PKIX_AD_BASE = new ASN1ObjectIdentifier("1.3.6.1.5.5.7.16");
    ASN1ObjectIdentifier PKIX_AD_OID_2 = PKIX_AD_BASE.branch("2");
    ASN1ObjectIdentifier PKIX_AD_OID_4 = PKIX_AD_BASE.branch("4");
    /**
     * PKIX_OID_30 becomes 1.3.6.1.5.5.7.6.30, and 31 through 33 follow the same pattern.
     */
    ASN1ObjectIdentifier PKIX_BASE = new ASN1ObjectIdentifier("1.3.6.1.5.5.7.6");
    ASN1ObjectIdentifier PKIX_OID_30 = PKIX_BASE.branch("30");
    ASN1ObjectIdentifier PKIX_OID_31 = PKIX_BASE.branch("31");
    ASN1ObjectIdentifier PKIX_OID_32 = PKIX_BASE.branch("32");
    ASN1ObjectIdentifier PKIX_OID_33 = PKIX_BASE.branch("33");
}
