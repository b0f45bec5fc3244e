/*
 * Scope annotation with no members, kept in class files but not at runtime, and allowed only on
 * methods and types.
 */
package app.marker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@Target({
        ElementType.METHOD,
        ElementType.TYPE
})
public @interface TargetMarker {
}
