/*
 * Builds one shared InstanceRegistry from InstanceRegistryLoader.load() when the class loads and
 * delegates each typed get to it.
 */
package unnamed;

public class ViewModelHolder {

  public static final InstanceRegistry viewModelProvider =
      new InstanceRegistry(InstanceRegistryLoader.load());

  private ViewModelHolder() {
  }

  public static <T extends CameraInfoSource> T get(Class<T> viewModelClass) {
    return viewModelProvider.get(viewModelClass);
  }
}
