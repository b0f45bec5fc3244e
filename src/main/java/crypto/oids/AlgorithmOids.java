package crypto.oids;

import Bp.q_2;

public interface AlgorithmOids {
    /**
     * Interface constants initialize in textual order, so each base must be declared before the
     * constants built from it.
     */
    public static final q_2 PRIMARY_OID = new q_2("1.0.10118");
    public static final q_2 OID_SUB_3_0 =
            PRIMARY_OID.E("3.0");
    public static final q_2 OID_SUB_49 =
            OID_SUB_3_0.E("49");
    public static final q_2 OID_SUB_50 =
            OID_SUB_3_0.E("50");
    public static final q_2 OID_SUB_55 =
            OID_SUB_3_0.E("55");
    public static final q_2 SECONDARY_OID = new q_2("1.0.18033.2");
    public static final q_2 OID_SUB_1_2 =
            SECONDARY_OID.E("1.2");
    public static final q_2 OID_SUB_2_4 =
            SECONDARY_OID.E("2.4");
}
