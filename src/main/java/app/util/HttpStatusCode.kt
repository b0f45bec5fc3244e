package app.util

/** HTTP status codes the app tells apart; [value], [value()] and [getCode] give the number. */
enum class HttpStatusCode(val value: Int) {
    HTTP_400(400),
    HTTP_401(401),
    HTTP_403(403),
    HTTP_404(404),
    HTTP_409(409),
    HTTP_500(500),
    HTTP_502(502),
    HTTP_503(503),
    HTTP_504(504);

    fun value(): Int = value

    fun getCode(): Int = value
}
