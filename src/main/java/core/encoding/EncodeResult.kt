package core.encoding

import kotlin.jvm.JvmInline

/**
 * Packs two unsigned 16-bit halves into a single Int: the high half in the upper 16 bits,
 * the low half in the lower 16 bits.
 */
@JvmInline
value class EncodeResult(val value: Int) {
    /**
     * UShort.toInt zero-extends, so low cannot disturb high; e.g. high 1, low 2 gives 0x00010002.
     */
    constructor(high: UShort, low: UShort) : this((high.toInt() shl 16) or low.toInt())

    val high: UShort
        get() = (value ushr 16).toShort().toUShort()

    val low: UShort
        get() = (value and 0xFFFF).toShort().toUShort()

    operator fun component1(): UShort = high

    operator fun component2(): UShort = low
}
