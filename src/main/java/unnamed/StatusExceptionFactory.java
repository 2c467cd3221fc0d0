package unnamed;

import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.api.Status;

public class StatusExceptionFactory
implements StatusExceptionMapper {
    /**
     * Which exception is built for a given Status is decided entirely by
     * ApiExceptionUtil.fromStatus.
     */
    @Override
    public final Exception getException(Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }
}
