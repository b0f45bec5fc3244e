package app.marker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Class retention: kept in class files but not readable by reflection at run time.
 */
@in.e_2
@Retention(RetentionPolicy.CLASS)
public @interface ScopeMarker {
}
