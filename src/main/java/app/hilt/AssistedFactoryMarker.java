/*
 * Type annotation kept in class files only, naming an assisted factory class; Object.class stands
 * for none given.
 */
package app.hilt;

import annotations.AnnotationTarget;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationTarget
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface AssistedFactoryMarker {
    Class<?> assistedFactory() default Object.class;
}
