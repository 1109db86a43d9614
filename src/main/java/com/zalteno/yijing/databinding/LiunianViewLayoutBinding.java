/*
 * Gives typed access to two TextViews, liunian_tiangan_dizhi and liunian_year, inside the
 * liunian_view_layout layout, whose root is a LinearLayoutCompat. Both inflate overloads end in
 * bind, which looks up the two ids in that order. It either builds the binding or throws a
 * NullPointerException naming the first id it did not find.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;

public final class LiunianViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView liunianTianganDizhi;

  @NonNull
  public final TextView liunianYear;

  private LiunianViewLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView liunianTianganDizhi, @NonNull TextView liunianYear) {
    this.rootView = rootView;
    this.liunianTianganDizhi = liunianTianganDizhi;
    this.liunianYear = liunianYear;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LiunianViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then adds the root itself, since an attaching inflate returns the
   * parent instead of the root that bind expects. When attachToParent is true, parent must be
   * non-null.
   */
  @NonNull
  public static LiunianViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.liunian_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiunianViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.liunian_tiangan_dizhi;
      TextView liunianTianganDizhi = ViewBindings.findChildViewById(rootView, id);
      if (liunianTianganDizhi == null) {
        break missingId;
      }

      id = R.id.liunian_year;
      TextView liunianYear = ViewBindings.findChildViewById(rootView, id);
      if (liunianYear == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. A plain LinearLayout does not extend that class, so
      // it would throw ClassCastException here.
      return new LiunianViewLayoutBinding((LinearLayoutCompat) rootView, liunianTianganDizhi,
          liunianYear);
    }
    // A break lands here with id set to the lookup that failed, so a missing liunian_year is named
    // even though liunian_tiangan_dizhi was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
