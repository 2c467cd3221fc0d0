/*
 * Callback given an ExplainScope, a string list and a before-request flag.
 */
package unnamed;

import com.permissionx.guolindev.request.ExplainScope;
import java.util.List;

public interface ExplainReasonListener {
    void onExplainReason(ExplainScope reason, List<String> list, boolean beforeRequest);
}
