package core.encoding

import Am.b_2

/**
 * Checks whether [b_2.Q] reports exactly 1.
 */
fun b_2.isSet(): Boolean = Q() == 1
