/*
 * Class-retained type annotation, itself tagged AnnotationTarget, whose parent element defaults to
 * Hilt's DefineComponentNoParent; the nested NestedDefinition is a bare marker with the same
 * target and retention.
 */
package annotations;

import dagger.hilt.internal.definecomponent.DefineComponentNoParent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
@AnnotationTarget
public @interface ComponentDefinition {
    Class<?> parent() default DefineComponentNoParent.class;

    @Target({ElementType.TYPE})
    @Retention(RetentionPolicy.CLASS)
    @AnnotationTarget
    public @interface NestedDefinition {
    }
}
