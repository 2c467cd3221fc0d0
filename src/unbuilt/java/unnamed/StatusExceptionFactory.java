package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusExceptionFactory
implements ExceptionFactory {
    /**
     * Which exception is built for a given Status is decided entirely by
     * StatusExceptions.fromStatus.
     */
    @Override
    public final Exception getException(Status status) {
        return StatusExceptions.fromStatus(status);
    }
}
