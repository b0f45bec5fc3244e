package core.encoding

import io.ktor.utils.io.core.internal.ChunkBuffer

/**
 * Checks whether [ChunkBuffer.referenceCount] reports exactly 1.
 */
fun ChunkBuffer.isSet(): Boolean = referenceCount == 1
