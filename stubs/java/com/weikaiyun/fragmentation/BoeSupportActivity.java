/*
 * Stand-in for Fragmentation, weikaiyun's fork (com.weikaiyun.fragmentation), which no registry
 * serves: the support activity that holds the fragment stack, starts fragments on it and routes
 * back presses to the visible fragment (its onBackPressedSupport) before popping the stack or
 * closing. Only the members the app calls.
 */
package com.weikaiyun.fragmentation;

import android.os.Bundle;
import android.util.Log;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

public class BoeSupportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after the FragmentManager's own callback, so back presses come here before
        // it pops anything; callbacks added later (e.g. a shown popup) still come first.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (FragmentStack.dispatchBackPressed(getSupportFragmentManager())) {
                    return;
                }
                onBackPressedSupport();
            }
        });
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentStack.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    /** Starts {@code toFragment} over the top fragment of this activity. */
    public void start(ISupportFragment toFragment) {
        startFromTop(toFragment, -1);
    }

    /** As start; the result goes to the top fragment, which starts it. */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        startFromTop(toFragment, requestCode);
    }

    private void startFromTop(ISupportFragment toFragment, int requestCode) {
        ISupportFragment top = getTopFragment();
        if (top == null) {
            Log.e("Fragmentation", "start: no fragment in this activity, load a root fragment first");
            return;
        }
        SupportFragment from = (SupportFragment) top;
        FragmentStack.start(from, toFragment, requestCode >= 0 ? from : null, requestCode);
    }

    public ISupportFragment getTopFragment() {
        return FragmentStack.topFragment(getSupportFragmentManager());
    }

    /** No fragment consumed the back press: pop the stack, or close the activity at its root. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
