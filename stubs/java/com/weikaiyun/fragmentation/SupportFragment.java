/*
 * Stand-in for Fragmentation, weikaiyun's fork (com.weikaiyun.fragmentation), which no registry
 * serves: the support fragment (the app's LazyFragment) with lazy init and visibility callbacks
 * and the stack calls (start, startForResult, pop, popTo, loadRootFragment, results, back
 * presses) that the app uses. Only the members the app calls.
 *
 * A fragment is visible while it is resumed, not hidden, and its parent fragment (if any) is
 * visible; ViewPager2 pages off screen are held at STARTED by their adapter, so they count as
 * not visible. lazyInit() runs the first time it becomes visible, before onVisible().
 */
package com.weikaiyun.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportFragment extends Fragment implements ISupportFragment {

    protected BoeSupportActivity _mActivity;

    private boolean supportVisible;
    private boolean lazyInitDone;

    /** Where this fragment's result goes when it was started with startForResult. */
    SupportFragment resultTarget;
    private int resultCode = Activity.RESULT_CANCELED;
    private Bundle resultData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BoeSupportActivity) {
            _mActivity = (BoeSupportActivity) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisibility();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Popped (not destroyed with its activity): hand the result to the fragment that started it.
        if (isRemoving()) {
            deliverResult();
        }
    }

    /** Called once, the first time this fragment becomes visible. */
    public void lazyInit() {
    }

    /** Called each time this fragment becomes visible. */
    public void onVisible() {
    }

    /** Called each time this fragment stops being visible. */
    public void onInvisible() {
    }

    /** Runs the runnable on the main thread once the current work there is done. */
    public void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public boolean isSupportVisible() {
        return supportVisible;
    }

    private boolean computeVisible() {
        if (!isAdded() || !isResumed() || isHidden()) {
            return false;
        }
        Fragment parent = getParentFragment();
        while (parent != null) {
            if (parent instanceof SupportFragment) {
                return ((SupportFragment) parent).isSupportVisible();
            }
            if (!parent.isResumed() || parent.isHidden()) {
                return false;
            }
            parent = parent.getParentFragment();
        }
        return true;
    }

    void dispatchVisibility() {
        boolean visible = computeVisible();
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                lazyInit();
            }
            onVisible();
        } else {
            onInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).dispatchVisibility();
                }
            }
        }
    }

    // ---- back presses and results ----

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    private void deliverResult() {
        Bundle args = getArguments();
        if (args == null || !args.containsKey(FragmentStack.ARG_REQUEST_CODE)) {
            return;
        }
        final int requestCode = args.getInt(FragmentStack.ARG_REQUEST_CODE);
        SupportFragment target = resultTarget;
        if (target == null) {
            // After a re-creation the reference is gone: look the requester up by its tag.
            String tag = args.getString(FragmentStack.ARG_RESULT_TARGET_TAG);
            FragmentManager fm = getParentFragmentManagerOrNull();
            Fragment found = fm == null || tag == null ? null : fm.findFragmentByTag(tag);
            if (found instanceof SupportFragment) {
                target = (SupportFragment) found;
            }
        }
        if (target == null) {
            return;
        }
        final SupportFragment receiver = target;
        final int code = resultCode;
        final Bundle data = resultData;
        // After the pop has finished, so the requester is shown again when it gets the result.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (receiver.isAdded()) {
                receiver.onFragmentResult(requestCode, code, data);
            }
        });
    }

    private FragmentManager getParentFragmentManagerOrNull() {
        try {
            return getParentFragmentManager();
        } catch (IllegalStateException e) {
            return null;
        }
    }

    // ---- the stack ----

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentStack.loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    public void start(ISupportFragment toFragment) {
        FragmentStack.start(FragmentStack.stackEntryOf(this), toFragment, null, -1);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        FragmentStack.start(FragmentStack.stackEntryOf(this), toFragment, this, requestCode);
    }

    public void pop() {
        FragmentStack.pop(this);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentStack.popTo(this, targetFragmentClass, includeTargetFragment);
    }

    public ISupportFragment getPreFragment() {
        return FragmentStack.preFragment(this);
    }
}
