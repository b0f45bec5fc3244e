/*
 * Marker annotation for types, with source retention, so it is gone after compilation and
 * invisible to reflection.
 */
package app.hilt.mapkey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.SOURCE)
public @interface MapKey {
}
