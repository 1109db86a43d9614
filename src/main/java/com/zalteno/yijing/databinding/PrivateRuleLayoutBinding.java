/*
 * Wraps the private_rule_layout layout, whose LinearLayout root is the only view this binding
 * holds, so it exposes nothing beyond getRoot.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteno.yijing.R;

public final class PrivateRuleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PrivateRuleLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root by hand after an unattached inflate, so that bind gets the root rather than the
   * parent. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static PrivateRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.private_rule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateRuleLayoutBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only validation before the cast. The
    // cast throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PrivateRuleLayoutBinding((LinearLayout) rootView);
  }
}
