/*
 * An annotation for classes only, kept at run time so reflection can read it; each JvmName keeps
 * the accessor's JVM name the same as its element name.
 */
package coroutines;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationTarget;
import kotlin.jvm.JvmName;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@kotlin.annotation.Target(
   allowedTargets = {AnnotationTarget.CLASS}
)
@SinceKotlin(
   version = "1.3"
)
public @interface DebugMetadata {
   @JvmName(
      name = "c"
   )
   String c() default "";

   // v defaults to 1; every other element defaults to an empty string or an empty array.
   @JvmName(
      name = "v"
   )
   int v() default 1;

   @JvmName(
      name = "f"
   )
   String f() default "";

   @JvmName(
      name = "l"
   )
   int[] l() default {};

   @JvmName(
      name = "m"
   )
   String m() default "";

   @JvmName(
      name = "s"
   )
   String[] s() default {};

   @JvmName(
      name = "n"
   )
   String[] n() default {};

   @JvmName(
      name = "i"
   )
   int[] i() default {};
}
