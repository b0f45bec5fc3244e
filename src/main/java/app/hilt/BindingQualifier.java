/*
 * Qualifier, kept in class files only, that separates bindings of the same type on methods,
 * parameters and fields.
 */
package app.hilt;

import javax.inject.Qualifier;

import java.lang.annotation.Documented;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
@Qualifier
@Documented
public @interface BindingQualifier {
}
