/*
 * OID constants derived from two roots with branch, which appends dotted arcs: OID_SUB_49 is
 * 1.0.10118.3.0.49, with 50 and 55 built the same way.
 */
package crypto.oids;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface AlgorithmOids {
    public static final ASN1ObjectIdentifier PRIMARY_OID = new ASN1ObjectIdentifier("1.0.10118");
    public static final ASN1ObjectIdentifier OID_SUB_3_0 =
            PRIMARY_OID.branch("3.0");
    public static final ASN1ObjectIdentifier OID_SUB_49 =
            OID_SUB_3_0.branch("49");
    public static final ASN1ObjectIdentifier OID_SUB_50 =
            OID_SUB_3_0.branch("50");
    public static final ASN1ObjectIdentifier OID_SUB_55 =
            OID_SUB_3_0.branch("55");
    public static final ASN1ObjectIdentifier SECONDARY_OID = new ASN1ObjectIdentifier("1.0.18033.2");
    /**
     * Example: OID_SUB_1_2 is 1.0.18033.2.1.2 and OID_SUB_2_4 is 1.0.18033.2.2.4.
     */
    public static final ASN1ObjectIdentifier OID_SUB_1_2 =
            SECONDARY_OID.branch("1.2");
    public static final ASN1ObjectIdentifier OID_SUB_2_4 =
            SECONDARY_OID.branch("2.4");
}
