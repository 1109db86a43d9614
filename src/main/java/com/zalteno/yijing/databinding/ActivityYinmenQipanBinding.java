/*
 * Wraps the activity_yinmen_qipan layout, which binds no child views. inflate builds the tree, and
 * bind only checks rootView for null and casts it to CoordinatorLayout, which getRoot then
 * returns.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zalteno.yijing.R;

public final class ActivityYinmenQipanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityYinmenQipanBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYinmenQipanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYinmenQipanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_yinmen_qipan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYinmenQipanBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this explicit check is the only null guard. A root that is not
    // a CoordinatorLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityYinmenQipanBinding((CoordinatorLayout) rootView);
  }
}
