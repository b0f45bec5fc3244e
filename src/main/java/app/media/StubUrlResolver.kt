/*
 * Answers every URL query with a negative result: no URL is supported, none resolves to a Uri, and
 * every size comes back as -1 by -1.
 */
package app.media

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.Size

class StubUrlResolver() : ParcelableMediaSource {
    override fun isSupported(remoteUrl: String): Boolean {
        return false
    }

    override fun resolveUri(remoteUrl: String): Uri? {
        return null
    }

    override fun getDimensions(remoteUrl: String): Size {
        return Size(-1, -1)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // no state to write
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StubUrlResolver> {
        override fun createFromParcel(parcel: Parcel?): StubUrlResolver {
            // Nothing is ever written to the parcel, so a new instance is built without reading
            // from it.
            return StubUrlResolver()
        }

        override fun newArray(size: Int): Array<StubUrlResolver?> {
            return arrayOfNulls(size)
        }
    }
}
