/*
 * Reports whether a URL contains one of several article or best-of path segments; null or empty
 * input gives false.
 */
package app.util;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class ArticleUrlMatcher {

  public static final boolean isArticleUrl(@Nullable String url) {
    // Matching is a case-sensitive substring search, so a path holding '/Article/' returns false.
    return url != null
        && url.length() > 0
        && (StringsKt.contains(url, "/articulos/", false)
        || StringsKt.contains(url, "/articulo/", false)
        || StringsKt.contains(url, "/notizie/", false)
        || StringsKt.contains(url, "/articles", false)
        || StringsKt.contains(url, "/article", false)
        || StringsKt.contains(url, "/article/", false)
        || StringsKt.contains(url, "/best-of/", false)
        || StringsKt.contains(url, "/best-of", false));
  }
}
