package utils.charsets

import java.nio.ByteBuffer

/**
 * Decodes ASCII bytes into the provided [out] buffer and advances the buffer position.
 * Uses array-backed access when possible and falls back to sequential get() otherwise.
 */
fun ByteBuffer.decodeAscii(out: CharArray, offset: Int = 0, length: Int = out.size): Int =
    if (hasArray()) decodeAsciiArray(out, offset, length) else decodeAsciiBuffer(out, offset, length)

/**
 * Decodes ASCII bytes while [predicate] returns true and stops when it returns false.
 * When a non-matching character is found, the buffer position is left at that byte.
 */
inline fun ByteBuffer.decodeAsciiWhile(
    out: CharArray,
    offset: Int = 0,
    length: Int = out.size,
    predicate: (Char) -> Boolean
): Int =
    if (hasArray()) decodeAsciiWhileArray(out, offset, length, predicate) else decodeAsciiWhileBuffer(
        out,
        offset,
        length,
        predicate
    )

/**
 * Fast path using the backing array directly for ASCII decoding.
 */
fun ByteBuffer.decodeAsciiArray(out: CharArray, offset: Int, length: Int): Int {
    var i = offset
    val end = i + length
    // A request past the end of out returns 0 and leaves the position unchanged.
    if (end > out.size) return 0
    val bytes = array()
    val start = arrayOffset() + position()
    val limit = start + remaining()
    // A buffer that claims more bytes than its backing array holds is rejected with 0.
    if (limit > bytes.size) return 0
    var p = start
    while (p < limit && i < end) {
        val b = bytes[p]
        // A negative byte has the high bit set, so it is not ASCII; decoding stops with that byte
        // unread.
        if (b < 0) break
        out[i++] = b.toInt().toChar()
        p++
    }
    // Position is relative to arrayOffset: offset 4 and p = 10 give position 6.
    position(p - arrayOffset())
    // Returns the number of chars written, not the end index in out.
    return i - offset
}

/**
 * Fast path using the backing array directly for ASCII decoding with a predicate.
 */
inline fun ByteBuffer.decodeAsciiWhileArray(
    out: CharArray,
    offset: Int,
    length: Int,
    predicate: (Char) -> Boolean
): Int {
    var i = offset
    val end = i + length
    if (end > out.size) return 0
    val bytes = array()
    val start = arrayOffset() + position()
    val limit = start + remaining()
    if (limit > bytes.size) return 0
    var p = start
    while (p < limit && i < end) {
        val b = bytes[p]
        if (b < 0) break
        val c = b.toInt().toChar()
        if (!predicate(c)) {
            break
        }
        out[i++] = c
        p++
    }
    position(p - arrayOffset())
    return i - offset
}

/**
 * Sequential decode for direct buffers or when no backing array is available.
 */
fun ByteBuffer.decodeAsciiBuffer(out: CharArray, offset: Int, length: Int): Int {
    var i = offset
    val end = i + length
    if (end > out.size) return 0
    while (hasRemaining() && i < end) {
        val b = get()
        if (b < 0) {
            // get() already advanced past the non-ASCII byte, so step back to leave it unread, as
            // the array path does.
            position(position() - 1)
            break
        }
        out[i++] = b.toInt().toChar()
    }
    return i - offset
}

/**
 * Sequential decode with a predicate for direct buffers or no backing array.
 */
inline fun ByteBuffer.decodeAsciiWhileBuffer(
    out: CharArray,
    offset: Int,
    length: Int,
    predicate: (Char) -> Boolean
): Int {
    var i = offset
    val end = i + length
    if (end > out.size) return 0
    while (hasRemaining() && i < end) {
        val b = get()
        if (b < 0) {
            position(position() - 1)
            break
        }
        val c = b.toInt().toChar()
        if (!predicate(c)) {
            // The rejected char is left unread, matching where the array path stops.
            position(position() - 1)
            break
        }
        out[i++] = c
    }
    return i - offset
}
