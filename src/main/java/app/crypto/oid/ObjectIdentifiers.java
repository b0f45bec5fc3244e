package app.crypto.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface ObjectIdentifiers
{

    // Object identifiers below the 1.3.6.1 arc.

    public static final ASN1ObjectIdentifier root = new ASN1ObjectIdentifier("1.3.6.1");

    /**
     * Each branch call appends one arc, so iso5 is 1.3.6.1.5.
     */
    public static final ASN1ObjectIdentifier iso1 = root.branch("1");
    public static final ASN1ObjectIdentifier iso2 = root.branch("2");
    public static final ASN1ObjectIdentifier iso3 = root.branch("3");
    public static final ASN1ObjectIdentifier iso4 = root.branch("4");
    public static final ASN1ObjectIdentifier iso5 = root.branch("5");
    public static final ASN1ObjectIdentifier iso6 = root.branch("6");
    public static final ASN1ObjectIdentifier iso7 = root.branch("7");

    /**
     * These give 1.3.6.1.5.5 and 1.3.6.1.5.6.
     */
    public static final ASN1ObjectIdentifier root5Five = iso5.branch("5");
    public static final ASN1ObjectIdentifier root5Six = iso5.branch("6");

    /**
     * Gives 1.3.6.1.5.5.6.
     */
    public static final ASN1ObjectIdentifier root5Five6 = root5Five.branch("6");


    /**
     * Hangs off root5Five, not iso6, giving 1.3.6.1.5.5.8.
     */
    public static final ASN1ObjectIdentifier root6 = root5Five.branch("8");

    /**
     * Gives 1.3.6.1.5.5.8.1, and the four below add arcs 1 to 4, so root1Four is
     * 1.3.6.1.5.5.8.1.4.
     */
    public static final ASN1ObjectIdentifier root1 = root6.branch("1");
    public static final ASN1ObjectIdentifier root1One = root1.branch("1");
    public static final ASN1ObjectIdentifier root1Two = root1.branch("2");
    public static final ASN1ObjectIdentifier root1Three = root1.branch("3");
    public static final ASN1ObjectIdentifier root1Four = root1.branch("4");


}
