/*
 * Tags each fragment with its class name so that a fragment added here can later be found by
 * class. Screens are switched by showing and hiding within one transaction instead of replacing
 * fragments. Commits allow state loss, so they do not throw after the state is saved, but such a
 * change may be lost on restore.
 */
package com.jess.arms.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Adding, finding and switching the fragments of a container. Each fragment is tagged with its
 * class name.
 */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    /**
     * The fragment of this class that the manager holds, or null.
     */
    public static Fragment findFragment(FragmentManager fm, Class<? extends Fragment> fragmentClass) {
        return fm.findFragmentByTag(fragmentClass.getName());
    }

    /**
     * Puts the fragments into the container and shows only the one at showIndex. Fragments that
     * are added already (after a re-creation) are kept.
     */
    public static void addFragments(FragmentManager fm, List<Fragment> fragments, int containerId, int showIndex) {
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // Null entries are skipped but still take an index, so showIndex counts them; an index
            // out of range hides every fragment.
            if (fragment == null) continue;
            if (!fragment.isAdded()) {
                transaction.add(containerId, fragment, fragment.getClass().getName());
            }
            if (i == showIndex) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows the fragment and hides every other fragment of its manager.
     */
    public static void showOnly(Fragment show) {
        FragmentManager fm = show.getFragmentManager();
        if (fm == null) return;
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fm.getFragments()) {
            // Only fragments in the same container, matched by id, are hidden; fragments elsewhere
            // in the manager keep their state.
            if (fragment != show && fragment.getId() == show.getId()) transaction.hide(fragment);
        }
        transaction.show(show);
        transaction.commitAllowingStateLoss();
    }
}
