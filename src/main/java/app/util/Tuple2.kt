package app.util

/**
 * toString prints the label NTuple2 with t1/t2 names, not this class or its property names.
 */
@Deprecated("What is this garbage? You can replace it with pair, but you should absolutely question yourself, why was it needed to begin with", replaceWith = ReplaceWith("Pair.kt"))
data class Tuple2<out T1, out T2>(
	/**
	 * Returns the first element.
	 */
	public val first: T1,
	/**
	 * Returns the second element.
	 */
	public val second: T2
) {

	/**
	 * Returns string representation of the [Tuple2] including its [first] and [second] values.
	 */
	public override fun toString(): String = "NTuple2(t1=$first, t2=$second)"
}
