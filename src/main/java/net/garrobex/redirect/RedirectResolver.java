package net.garrobex.redirect;

import request.HttpRequestBuilder;

import app.coroutines.context.Continuation;

import contracts.Nullable;
import contracts.NonNull;

import call.HttpClientCall;

public interface RedirectResolver {
    /**
     * Follows the continuation convention, so the Object return may be the result or a suspension
     * marker.
     */
    @Nullable Object resolveRedirect(@NonNull HttpRequestBuilder request, @NonNull Continuation<? super HttpClientCall> commandblockEntryNoChain);
}
