/*
 * Bare type-level marker kept in class files, not at runtime, and tagged AnnotationTarget.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
@AnnotationTarget
public @interface ScopeMarker {
}
