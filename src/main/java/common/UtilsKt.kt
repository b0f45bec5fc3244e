package common

// Returns the first entry of E whose mapped value equals the given value, or null.
inline fun <reified E : Enum<E>, V> (E.() -> V).findEnum(value: V): E? =
    enumValues<E>().find { e -> this(e) == value }
