// Stand-in for the com.yanzhenjie.fragment library's CompatActivity, with what the Album library calls: an
// AppCompatActivity that stacks NoFragments in the container fragmentLayoutId(). The first fragment is the root;
// each later one hides the one below it and goes on the back stack.
package com.yanzhenjie.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

public abstract class CompatActivity extends AppCompatActivity {

    /** The id of the view that holds the fragments. */
    protected abstract int fragmentLayoutId();

    public <T extends NoFragment> T fragment(Class<T> clazz, Bundle args) {
        return NoFragment.newFragment(this, clazz, args);
    }

    public void startFragment(NoFragment fragment) {
        push(fragment);
    }

    void push(NoFragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment top = fm.findFragmentById(fragmentLayoutId());
        FragmentTransaction transaction = fm.beginTransaction();
        if (top != null) {
            transaction.hide(top);
            transaction.addToBackStack(null);
        }
        transaction.add(fragmentLayoutId(), fragment).commitAllowingStateLoss();
    }

    /** Closes the top fragment if one lies above the root; false if only the root is left. */
    public boolean onBackStackFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment top = fm.findFragmentById(fragmentLayoutId());
        if (fm.getBackStackEntryCount() > 0 && top instanceof NoFragment) {
            ((NoFragment) top).finish();
            return true;
        }
        return false;
    }
}
