package app.crypto.oid;

import asn1.ObjectIdentifier;

public interface ObjectIdentifiers
{

    // Object identifiers below the 1.3.6.1 arc.

    public static final ObjectIdentifier root = new ObjectIdentifier("1.3.6.1");

    /**
     * Each child call appends one arc, so iso5 is 1.3.6.1.5.
     */
    public static final ObjectIdentifier iso1 = root.child("1");
    public static final ObjectIdentifier iso2 = root.child("2");
    public static final ObjectIdentifier iso3 = root.child("3");
    public static final ObjectIdentifier iso4 = root.child("4");
    public static final ObjectIdentifier iso5 = root.child("5");
    public static final ObjectIdentifier iso6 = root.child("6");
    public static final ObjectIdentifier iso7 = root.child("7");

    public static final ObjectIdentifier root5Five = iso5.child("5");
    public static final ObjectIdentifier root5Six = iso5.child("6");

    /**
     * root5Five6 is 1.3.6.1.5.5.6.
     */
    public static final ObjectIdentifier root5Five6 = root5Five.child("6");


    /**
     * root6 hangs off root5Five, not root5Six, giving 1.3.6.1.5.5.8. So root1 is 1.3.6.1.5.5.8.1
     * and root1One is 1.3.6.1.5.5.8.1.1.
     */
    public static final ObjectIdentifier root6 = root5Five.child("8");

    public static final ObjectIdentifier root1 = root6.child("1");
    public static final ObjectIdentifier root1One = root1.child("1");
    public static final ObjectIdentifier root1Two = root1.child("2");
    public static final ObjectIdentifier root1Three = root1.child("3");
    public static final ObjectIdentifier root1Four = root1.child("4");


}
