package app.media;

import Xs.l_2;
import Xs.m_2;

import android.net.Uri;

import app.coroutines.context.d_2;

/**
 * Copies the content behind a Uri; the continuation is typed to receive a Uri.
 */
public interface UriCopier {
    @m_2 Object copyUri(@l_2 Uri sourceUri, @l_2 d_2<? super Uri> continuation);
}
