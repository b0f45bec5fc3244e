/*
 * Two helpers that ignore their argument and always throw UnsupportedOperationException, so their
 * void return is never reached.
 */
package app.internal.stubs;

public final class PrivateOnlyStubs {

    public static final void throwPrivateOnlyA(Object value) {
        throw new UnsupportedOperationException("This function can only be used privately");
    }

    /**
     * Behaves exactly like throwPrivateOnlyA.
     */
    public static final void throwPrivateOnlyB(Object value) {
        throw new UnsupportedOperationException("This function can only be used privately");
    }



}
