/*
 * Exception that carries a string error case and takes its message from the wrapped cause.
 */
package com.telsavel.android.gm21.data.service

class MichelinGuideAPIException(
    case: String,
    cause: Throwable?
) : Exception(cause?.message, cause) {
    val errorCase: String = case

    fun getCase(): String = errorCase
}
