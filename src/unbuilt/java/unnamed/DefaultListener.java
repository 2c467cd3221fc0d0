package unnamed;

/**
 * Declares no members of its own. All of its behaviour comes from CameraInfoSource.
 */
public class DefaultListener implements CameraInfoSource {

}
