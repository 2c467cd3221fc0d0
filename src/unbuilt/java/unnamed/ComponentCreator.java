package unnamed;

/** Creates the component for a backend. */
public interface ComponentCreator {
  /** Creates the component for the given backend context. */
  BackendComponent create(BackendContext componentBackendContext);
}
