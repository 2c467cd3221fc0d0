/*
 * Stand-in for Fragmentation, weikaiyun's fork (com.weikaiyun.fragmentation), which no registry
 * serves: the type of a fragment that the stack of SupportFragment/BoeSupportActivity can start,
 * pop and hand results to. Only the members the app calls.
 */
package com.weikaiyun.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {

    /** Called on a back press while this fragment is the visible one; true consumes it. */
    boolean onBackPressedSupport();

    /** The result a fragment started with startForResult set before it was popped. */
    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void setFragmentResult(int resultCode, Bundle bundle);
}
