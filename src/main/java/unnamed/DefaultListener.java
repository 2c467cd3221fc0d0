package unnamed;

import androidx.camera.core.impl.Quirk;
/**
 * Declares no members of its own. All of its behaviour comes from Quirk.
 */
public class DefaultListener implements Quirk {

}
