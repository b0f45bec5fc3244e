/*
 * Boxes each primitive type into its wrapper object, one static method per type, for callers that
 * need an object where they hold a primitive.
 */
package coroutines;

import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import org.jetbrains.annotations.NotNull;

public final class Boxing {
   @NotNull
   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   public static final Integer boxInt(int primitive) {
      // new Integer always allocates, so two results for equal values are equal but never the same
      // reference; the Long, Short, Float, Double and Character methods behave alike.
      return new Integer(primitive);
   }

   @NotNull
   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   public static final Long boxLong(long primitive) {
      return new Long(primitive);
   }

   @NotNull
   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   public static final Byte boxByte(byte primitive) {
      // Autoboxing goes through Byte.valueOf, which returns a shared instance per value;
      // boxBoolean likewise yields Boolean.TRUE or Boolean.FALSE.
      return primitive;
   }

   @NotNull
   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   public static final Short boxShort(short primitive) {
      return new Short(primitive);
   }

   @NotNull
   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   public static final Boolean boxBoolean(boolean primitive) {
      return primitive;
   }

   @NotNull
   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   public static final Float boxFloat(float primitive) {
      return new Float(primitive);
   }

   @NotNull
   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   public static final Double boxDouble(double primitive) {
      return new Double(primitive);
   }

   @NotNull
   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   public static final Character boxChar(char primitive) {
      return new Character(primitive);
   }
}
