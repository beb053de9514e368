// Stand-in for the com.yanzhenjie.fragment library's NoFragment, with what the Album library calls: a support
// Fragment inside a CompatActivity that can start further NoFragments (optionally for a result, delivered to
// onFragmentResult when the started one finishes), finish itself, and use its own Toolbar as the action bar.
package com.yanzhenjie.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

public class NoFragment extends Fragment {

    private Toolbar toolbar;
    private Drawable homeIndicator;

    private NoFragment caller;
    private int requestCode;
    private int resultCode = Activity.RESULT_CANCELED;
    private Bundle result;

    @SuppressWarnings("unchecked")
    static <T extends NoFragment> T newFragment(Context context, Class<T> clazz, Bundle args) {
        return (T) Fragment.instantiate(context, clazz.getName(), args);
    }

    public <T extends NoFragment> T fragment(Class<T> clazz, Bundle args) {
        return newFragment(getContext(), clazz, args);
    }

    public void startFragment(NoFragment fragment) {
        ((CompatActivity) getActivity()).push(fragment);
    }

    public void startFragmentForResult(NoFragment fragment, int requestCode) {
        fragment.caller = this;
        fragment.requestCode = requestCode;
        startFragment(fragment);
    }

    /** Called when a fragment started with startFragmentForResult finishes. */
    public void onFragmentResult(int requestCode, int resultCode, Bundle result) {
    }

    public void setResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResult(int resultCode, Bundle result) {
        this.resultCode = resultCode;
        this.result = result;
    }

    /** Closes this fragment and hands its result to the one that started it; the root closes the activity. */
    public void finish() {
        FragmentActivity activity = getActivity();
        FragmentManager fm = getFragmentManager();
        if (fm == null || fm.getBackStackEntryCount() == 0) {
            if (activity != null) {
                activity.finish();
            }
            return;
        }
        fm.popBackStack();
        if (caller != null) {
            caller.onFragmentResult(requestCode, resultCode, result);
        }
    }

    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        setHasOptionsMenu(true);
        applyToolbar();
    }

    public void displayHomeAsUpEnabled(Drawable indicator) {
        homeIndicator = indicator;
        applyHomeIndicator();
    }

    public void displayHomeAsUpEnabled(int indicatorRes) {
        displayHomeAsUpEnabled(ContextCompat.getDrawable(getContext(), indicatorRes));
    }

    public void setTitle(CharSequence title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            applyToolbar(); // back on top: its toolbar is the action bar again
        }
    }

    private void applyToolbar() {
        if (toolbar == null || !(getActivity() instanceof AppCompatActivity)) {
            return;
        }
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        applyHomeIndicator();
    }

    private void applyHomeIndicator() {
        if (toolbar == null || !(getActivity() instanceof AppCompatActivity)) {
            return;
        }
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (homeIndicator != null && actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(homeIndicator);
        }
    }
}
