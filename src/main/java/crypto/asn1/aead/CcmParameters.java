package crypto.asn1.aead;

import Bp.g_2;
import Bp.n0_2;
import Bp.n_2;
import Bp.p_2;
import Bp.r_2;
import Bp.s0_2;
import Bp.u_2;
import Bp.x_2;

import js.a_2;

public class CcmParameters extends p_2 {
    public byte[] nonce;
    public int icvLength;

    public static CcmParameters getInstance(Object obj) {
        if (obj instanceof CcmParameters) {
            return (CcmParameters) obj;
        }

        // Returns null for null, returns an existing instance unchanged, and parses anything else
        // as a sequence.
        return obj != null ? new CcmParameters(x_2.G(obj)) : null;
    }

    public CcmParameters(byte[] nonce, int icvLength) {
        this.nonce = a_2.p(nonce);
        this.icvLength = icvLength;
    }

    public CcmParameters(x_2 seq) {
        this.nonce = r_2.G(seq.H(0)).H();
        // The second element is optional. A missing ICV length means 12, matching the encoder,
        // which leaves 12 out.
        this.icvLength = seq.size() == 2 ? n_2.G(seq.H(1)).V() : 12;
    }

    public byte[] getNonce() {
        return a_2.p(nonce);
    }

    public int getIcvLength() {
        return icvLength;
    }

    @Override
    public u_2 j() {
        g_2 v = new g_2(2);

        v.a(new n0_2(nonce));
        // Leaving out the default 12 lets the decoder restore it. Any other value is written
        // explicitly.
        if (icvLength != 12) {
            v.a(new n_2(icvLength));
        }

        return new s0_2(v);
    }
}
