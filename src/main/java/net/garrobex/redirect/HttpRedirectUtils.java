/*
 * Static helpers for redirects: a set holding the GET and HEAD methods, a logger named after the
 * Ktor redirect plugin, and a status check.
 */
package net.garrobex.redirect;

import http.HttpMethod;
import http.HttpStatusCode;

import app.log.LoggerFactoryKt;

import androidx.annotation.NonNull;

import java.util.Set;

import kotlin.collections.SetsKt;

import logging.Logger;

public final class HttpRedirectUtils {
    @NonNull
    public static final Set<HttpMethod> redirectContentTypes;

    static {
        // Filled once during class initialisation from the companion's GET and HEAD constants.
        HttpMethod.Companion methods = HttpMethod.COMPANION;
        redirectContentTypes = SetsKt.setOf(new HttpMethod[]{methods.getGet(), methods.getHead()});
    }

    @NonNull
    public static final Logger pluginKey = LoggerFactoryKt.loggerFor("io.ktor.client.plugins.HttpRedirect");

    public static final Set<HttpMethod> getRedirectContentTypes() {
        return redirectContentTypes;
    }

    public static final Logger getPluginKey() {
        return pluginKey;
    }

    /**
     * Compares only numeric codes, so 301, 302, 303, 307 and 308 count as redirects while 300 and
     * 304 do not; isRedirect returns the same answer.
     */
    public static final boolean isRedirectStatus(HttpStatusCode statusCode) {
        int status = statusCode.getValue();
        HttpStatusCode.Companion codes = HttpStatusCode.COMPANION;
        return status == codes.getMovedPermanently().getValue()
                || status == codes.getFound().getValue()
                || status == codes.getTemporaryRedirect().getValue()
                || status == codes.getPermanentRedirect().getValue()
                || status == codes.getSeeOther().getValue();
    }

    public static final boolean isRedirect(HttpStatusCode statusCode) {
        return isRedirectStatus(statusCode);
    }
}
