package app.url

/**
 * Extensions to ease the url creation
 */


const val HTTPS_PREFIX = "https://"
fun String.toGuideUrl() : String= when {
        !startsWith("${HTTPS_PREFIX}dining.example/") &&
        !startsWith("${HTTPS_PREFIX}www.lodging.example/") ->
        "${HTTPS_PREFIX}dining.example/${replace(HTTPS_PREFIX, "")}"
        else -> this
    }

//Adds https:// on url if missing
fun String.ensureHttps() = if (!this.startsWith(HTTPS_PREFIX)) "${HTTPS_PREFIX}${this}" else this
