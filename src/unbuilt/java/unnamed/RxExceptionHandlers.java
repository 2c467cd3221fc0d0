/*
 * Holds one global ExceptionHandler that turns throwables into RxException; without one,
 * handleException wraps the throwable with code -1.
 */
package unnamed;

import com.kyle.rxutil2.exception.RxException;

public final class RxExceptionHandlers {
    public static ExceptionHandler exceptionHandler;

    public static void setExceptionHandler(ExceptionHandler handler) {
        RxExceptionHandlers.exceptionHandler = handler;
    }

    public static RxException handleException(Throwable throwable) {
        // Reading the static field once into a local means a concurrent setExceptionHandler(null)
        // between the check and the call cannot cause a NullPointerException.
        ExceptionHandler localHandler = exceptionHandler;
        if (localHandler != null) {
            return localHandler.handleException(throwable);
        }
        return new RxException(throwable, -1);
    }
}
