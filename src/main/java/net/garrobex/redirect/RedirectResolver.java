/*
 * Takes a request builder and a Kotlin Continuation that receives the resulting HttpClientCall;
 * the Object return is marked nullable.
 */
package net.garrobex.redirect;

import request.HttpRequestBuilder;

import kotlin.coroutines.Continuation;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import call.HttpClientCall;

public interface RedirectResolver {
    @Nullable Object resolveRedirect(@NonNull HttpRequestBuilder request, @NonNull Continuation<? super HttpClientCall> commandblockEntryNoChain);
}
