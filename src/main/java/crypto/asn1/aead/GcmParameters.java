/*
 * ASN.1 holder for GCM parameters, a nonce and an ICV length written as a DER SEQUENCE. Encoding
 * drops the length when it is 12, and decoding a sequence without a second element restores 12.
 * getInstance passes through existing instances, maps null to null, and parses anything else with
 * ASN1Sequence.getInstance.
 */
package crypto.asn1.aead;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

import org.bouncycastle.util.Arrays;

public class GcmParameters extends ASN1Object {
    public byte[] nonce;
    public int icvLength;

    public static GcmParameters getInstance(Object obj) {
        if (obj instanceof GcmParameters) {
            return (GcmParameters) obj;
        }

        return obj != null ? new GcmParameters(ASN1Sequence.getInstance(obj)) : null;
    }

    public GcmParameters(byte[] nonce, int icvLength) {
        // The nonce is cloned here and again in getNonce, so callers cannot change the stored
        // array through either reference.
        this.nonce = Arrays.clone(nonce);
        this.icvLength = icvLength;
    }

    public GcmParameters(ASN1Sequence seq) {
        this.nonce = ASN1OctetString.getInstance(seq.getObjectAt(0)).getOctets();
        // A second element must be an INTEGER within int range, otherwise intValueExact throws;
        // without one the length is 12.
        this.icvLength = seq.size() == 2 ? ASN1Integer.getInstance(seq.getObjectAt(1)).intValueExact() : 12;
    }

    public byte[] getNonce() {
        return Arrays.clone(nonce);
    }

    public int getIcvLength() {
        return icvLength;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        v.add(new DEROctetString(nonce));
        // Example: icvLength 8 writes SEQUENCE { nonce, 8 }; the default 12 writes only the nonce.
        if (icvLength != 12) {
            v.add(new ASN1Integer(icvLength));
        }

        return new DERSequence(v);
    }
}
