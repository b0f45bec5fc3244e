/*
 * Scope annotation with no members, recorded in class files but not kept at runtime.
 */
package app.marker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface ModuleMarker {
}
