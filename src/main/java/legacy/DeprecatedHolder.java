/*
 * An empty generic class, marked deprecated with a removal message.
 */
package legacy;

import kotlin.PublishedApi;

@kotlin.Deprecated(
   message = "Will be removed"
)
@PublishedApi
public class DeprecatedHolder<T> {
}
