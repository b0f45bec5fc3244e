/*
 * Pairs a case string with a cause and reuses the cause's message, which is null without a cause.
 */
package com.telsavel.android.gm21.api

class MichelinGuideAPIException constructor(case: String, cause: Throwable?) :
    Exception(cause?.message, cause) {
    private val errorCase: String = case

    fun getCase(): String {
        return errorCase
    }

    fun getErrorCase(): String {
        return errorCase
    }
}
