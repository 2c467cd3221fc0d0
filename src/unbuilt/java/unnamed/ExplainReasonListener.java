package unnamed;

import java.util.List;

public interface ExplainReasonListener {
    /**
     * beforeRequest separates calls made before a request from those after.
     */
    void onExplainReason(ExplainReason reason, List<String> list, boolean beforeRequest);
}
