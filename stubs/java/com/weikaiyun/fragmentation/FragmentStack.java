/*
 * Stand-in for Fragmentation, weikaiyun's fork (com.weikaiyun.fragmentation), which no registry
 * serves: the fragment stack over the support FragmentManager. A started fragment is added to
 * the container of the one it starts from, which is hidden, in a back-stack entry named after
 * the started fragment's class; popping reverses that entry.
 */
package com.weikaiyun.fragmentation;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

final class FragmentStack {
    private static final String TAG = "Fragmentation";

    /** The container a fragment was loaded or started into; 0 for fragments placed otherwise. */
    static final String ARG_CONTAINER = "fragmentation_arg_container";
    static final String ARG_REQUEST_CODE = "fragmentation_arg_request_code";
    static final String ARG_RESULT_TARGET_TAG = "fragmentation_arg_result_target_tag";

    private FragmentStack() {
    }

    static int containerOf(Fragment fragment) {
        Bundle args = fragment.getArguments();
        return args == null ? 0 : args.getInt(ARG_CONTAINER, 0);
    }

    /**
     * The fragment that stands for this one on a stack: itself or its nearest ancestor that was
     * loaded or started by the stack; failing that, its top-level ancestor (e.g. a page of a
     * ViewPager2 stands on the stack through the fragment that holds the pager).
     */
    static Fragment stackEntryOf(Fragment fragment) {
        Fragment f = fragment;
        Fragment topMost = fragment;
        while (f != null) {
            if (containerOf(f) != 0) {
                return f;
            }
            topMost = f;
            f = f.getParentFragment();
        }
        return topMost;
    }

    static int containerIdOf(Fragment entry) {
        int id = containerOf(entry);
        return id != 0 ? id : entry.getId();
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to) {
        Fragment toFragment = (Fragment) to;
        putContainer(toFragment, containerId);
        fm.beginTransaction()
                .add(containerId, toFragment, toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * Adds {@code to} over {@code from} (which is hidden), in the container that holds
     * {@code from}. With requestCode >= 0 the result of {@code to} goes to {@code resultTarget}.
     */
    static void start(Fragment from, ISupportFragment to, SupportFragment resultTarget, int requestCode) {
        int containerId = containerIdOf(from);
        if (containerId == 0) {
            Log.e(TAG, "start: " + from + " is in no container, nothing to start over");
            return;
        }
        SupportFragment toFragment = (SupportFragment) to;
        putContainer(toFragment, containerId);
        if (requestCode >= 0) {
            Bundle args = toFragment.getArguments();
            args.putInt(ARG_REQUEST_CODE, requestCode);
            if (resultTarget != null) {
                args.putString(ARG_RESULT_TARGET_TAG, resultTarget.getTag());
            }
            toFragment.resultTarget = resultTarget;
        }
        String tag = toFragment.getClass().getName();
        FragmentTransaction ft = from.getParentFragmentManager().beginTransaction()
                .add(containerId, toFragment, tag)
                .hide(from)
                .addToBackStack(tag);
        ft.commitAllowingStateLoss();
    }

    /** Pops the top entry of the stack that holds {@code fragment}; with none, closes the activity. */
    static void pop(Fragment fragment) {
        Fragment entry = stackEntryOf(fragment);
        FragmentManager fm = entry.getParentFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else if (entry.getParentFragment() == null && entry.getActivity() != null) {
            // Only the root is left in the activity: popping it closes the page.
            entry.getActivity().finish();
        }
    }

    /** Pops every fragment above the last one of class {@code target} (and that one too if asked). */
    static void popTo(Fragment fragment, Class<?> target, boolean includeTargetFragment) {
        Fragment entry = stackEntryOf(fragment);
        FragmentManager fm = entry.getParentFragmentManager();
        String tag = target.getName();
        int flags = includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0;
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            FragmentManager.BackStackEntry e = fm.getBackStackEntryAt(i);
            if (tag.equals(e.getName())) {
                fm.popBackStack(e.getId(), flags);
                return;
            }
        }
        Fragment root = fm.findFragmentByTag(tag);
        if (root == null) {
            Log.e(TAG, "popTo: no " + tag + " in the stack");
            return;
        }
        // The target is the root, which has no back-stack entry: pop all entries above it.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if (includeTargetFragment) {
            fm.beginTransaction().remove(root).commitAllowingStateLoss();
        }
    }

    /** The fragment under {@code fragment} in its stack, or null for the root. */
    static ISupportFragment preFragment(Fragment fragment) {
        Fragment entry = stackEntryOf(fragment);
        int container = containerOf(entry);
        if (container == 0) {
            return null;
        }
        List<Fragment> fragments = entry.getParentFragmentManager().getFragments();
        for (int i = fragments.indexOf(entry) - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && containerOf(f) == container) {
                return (ISupportFragment) f;
            }
        }
        return null;
    }

    /** The last fragment loaded or started into {@code fm}, else its last support fragment. */
    static ISupportFragment topFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && containerOf(f) != 0) {
                return (ISupportFragment) f;
            }
        }
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment) {
                return (ISupportFragment) f;
            }
        }
        return null;
    }

    /**
     * Offers a back press to the visible fragment of {@code fm}: its visible children first, then
     * the fragment itself. True when one of them consumed it.
     */
    static boolean dispatchBackPressed(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && ((SupportFragment) f).isSupportVisible()) {
                if (f.isAdded() && dispatchBackPressed(f.getChildFragmentManager())) {
                    return true;
                }
                return ((SupportFragment) f).onBackPressedSupport();
            }
        }
        return false;
    }

    private static void putContainer(Fragment fragment, int containerId) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        args.putInt(ARG_CONTAINER, containerId);
    }
}
