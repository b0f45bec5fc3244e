/*
 * Wraps Uri.Builder so that a null URL is tolerated. Built with null, the builder stays null,
 * every append is skipped and build returns null. Otherwise each call goes straight to the builder
 * parsed from the URL. Each append returns this for chaining.
 */
package net.norvilor;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class UrlBuilder {
    public Uri.Builder builder;
    public final String url;

    public UrlBuilder(@Nullable String url) {
        this.url = url;
        // With no URL the builder stays null, which turns every later call into a no-op.
        if (url != null) {
            Uri uri = Uri.parse(url);
            this.builder = uri.buildUpon();
        }
    }

    @NonNull
    public UrlBuilder appendEncodedPath(@NonNull String path) {
        Uri.Builder uriBuilder = this.builder;
        if (uriBuilder != null) {
            uriBuilder.appendEncodedPath(path);
        }

        return this;
    }

    @NonNull
    public UrlBuilder appendPath(@NonNull String path) {
        Uri.Builder uriBuilder = this.builder;
        if (uriBuilder != null) {
            // Unlike appendEncodedPath, this encodes the segment, so "a/b" becomes one segment
            // "a%2Fb".
            uriBuilder.appendPath(path);
        }

        return this;
    }

    @NonNull
    public UrlBuilder appendQueryParameter(@NonNull String key, @NonNull String value) {
        Uri.Builder uriBuilder = this.builder;
        if (uriBuilder != null) {
            uriBuilder.appendQueryParameter(key, value);
        }

        return this;
    }

    @Nullable
    public Uri build() {
        Uri.Builder uriBuilder = this.builder;
        return uriBuilder == null ? null : uriBuilder.build();
    }
}
