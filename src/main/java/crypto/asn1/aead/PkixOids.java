package crypto.asn1.aead;

import Bp.q_2;

import Vp.s_2;

public interface PkixOids {
    /**
     * These share the very objects held in s_2's fields.
     */
    q_2 PKIX_OID_1 = s_2.B1;
    q_2 PKIX_OID_2 = s_2.C1;
    q_2 PKIX_OID_3 = s_2.D1;
    q_2 PKIX_OID_4 = s_2.E1;
    q_2 PKIX_OID_5 = s_2.F1;
    q_2 PKIX_OID_6 = s_2.G1;
    q_2 PKIX_OID_7 = s_2.m2;
    q_2 PKIX_OID_8 = s_2.o2;
    q_2 PKIX_OID_9 = s_2.p2;
    q_2 PKIX_OID_10 = s_2.q2;

    /**
     * Each base must stay above the constants derived from it, or those constants would read null
     * during initialization.
     */
    q_2 PKIX_AD_BASE = new q_2("1.3.6.1.5.5.7.16");
    q_2 PKIX_AD_OID_2 = PKIX_AD_BASE.E("2");
    q_2 PKIX_AD_OID_4 = PKIX_AD_BASE.E("4");
    q_2 PKIX_BASE = new q_2("1.3.6.1.5.5.7.6");
    q_2 PKIX_OID_30 = PKIX_BASE.E("30");
    q_2 PKIX_OID_31 = PKIX_BASE.E("31");
    q_2 PKIX_OID_32 = PKIX_BASE.E("32");
    q_2 PKIX_OID_33 = PKIX_BASE.E("33");
}
