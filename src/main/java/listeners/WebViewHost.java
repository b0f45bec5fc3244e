/*
 * Library-internal contract for a host that supplies, through providers marked non-null, a web
 * view handle, its chrome client, the hosting activity, a host delegate and callbacks. isEnabled
 * reports whether the host is active.
 */
package listeners;

import providers.HostDelegate;
import providers.ValueProvider;

import android.app.Activity;
import android.webkit.WebChromeClient;

import callback.CallbackProvider;

import androidx.annotation.RestrictTo;

import androidx.annotation.NonNull;

import refs.InstanceProvider;

import webview.WebViewHandle;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface WebViewHost {

    @NonNull
    ValueProvider<WebChromeClient> getChromeClientProvider();

    @NonNull
    HostDelegate getWebViewHost();

    @NonNull
    CallbackProvider getCallbackProvider();

    @NonNull
    InstanceProvider<Activity> getActivityProvider();

    @NonNull
    ValueProvider<WebViewHandle> getWebViewProvider();

    boolean isEnabled();
}
