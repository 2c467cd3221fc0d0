/*
 * Contract for passing Bundle results by request key: listeners are set or cleared per key
 * together with a LifecycleOwner, and results are set or cleared per key.
 */
package unnamed;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.LifecycleOwner;
import android.os.Bundle;

public interface FragmentResultOwner {
      void setFragmentResultListener(String requestKey, LifecycleOwner lifecycleOwner, FragmentResultListener listener);
      void clearFragmentResultListener(String requestKey);
      void setFragmentResult(String requestKey, Bundle result);
      void clearFragmentResult(String requestKey);
   
}
