/*
 * Compile-time constants for a debug flag, a build type name and a payments package name.
 */
package app.payments;

public final class PaymentConstants {
  public static final boolean DEBUG_MODE = false;
  public static final String BUILD_TYPE = "release";
  public static final String PAYMENTS_PACKAGE = "com.stripe.payments.model";
}
