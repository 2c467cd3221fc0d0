package unnamed;

import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
/** Creates the component for a backend. */
public interface ComponentCreator {
  /** Creates the component for the given backend context. */
  TransportBackend create(CreationContext componentBackendContext);
}
