package app.media;

import Xs.l_2;
import Xs.m_2;

import android.net.Uri;
import android.os.Parcelable;
import android.util.Size;

/**
 * A parcelable media source.
 */
public interface ParcelableMediaSource extends Parcelable {
    /**
     * As a Parcelable, an implementation must write all of its state into a Parcel.
     */
    @m_2 Uri resolveUri(@l_2 String url);
    boolean isSupported(@l_2 String contentType);
    @l_2 Size getDimensions(@l_2 String contentType);
}
