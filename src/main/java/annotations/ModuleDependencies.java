/*
 * Class-retained type annotation, tagged AnnotationTarget, whose required value lists an array of
 * classes.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
@AnnotationTarget
public @interface ModuleDependencies {
    Class<?>[] value();
}
