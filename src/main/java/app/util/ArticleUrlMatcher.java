package app.util;

import Vn.F_2;

import org.jetbrains.annotations.Nullable;

public final class ArticleUrlMatcher {

  public static final boolean isArticleUrl(@Nullable String url) {
    // A null or empty url returns false before any pattern check runs; the checks stop at the
    // first true result.
    return url != null
        && url.length() > 0
        && (F_2.W2(url, "/articulos/", false, 2, null)
        || F_2.W2(url, "/articulo/", false, 2, null)
        || F_2.W2(url, "/notizie/", false, 2, null)
        || F_2.W2(url, "/articles", false, 2, null)
        || F_2.W2(url, "/article", false, 2, null)
        || F_2.W2(url, "/article/", false, 2, null)
        || F_2.W2(url, "/best-of/", false, 2, null)
        || F_2.W2(url, "/best-of", false, 2, null));
  }
}
