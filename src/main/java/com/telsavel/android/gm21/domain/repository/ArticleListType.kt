/*
 * Gson type token for List<ArticleHits>, keeping the element type for parsing.
 */
package com.telsavel.android.gm21.domain.repository

import app.city.ArticleHits
import com.google.gson.reflect.TypeToken

internal class ArticleListType : TypeToken<List<ArticleHits>>()
