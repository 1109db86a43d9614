/*
 * Gives typed access to the date and name TextViews of the item_yinpanqimen_record_layout layout
 * under its RelativeLayout root; the ids it looks up are jgnj_item_date and jgnj_item_name. Both
 * inflate overloads end in bind, which either builds the binding from both views or throws naming
 * the first missing id.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;

public final class ItemYinpanqimenRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView jgnjItemDate;

  @NonNull
  public final TextView jgnjItemName;

  private ItemYinpanqimenRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView jgnjItemDate, @NonNull TextView jgnjItemName) {
    this.rootView = rootView;
    this.jgnjItemDate = jgnjItemDate;
    this.jgnjItemName = jgnjItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemYinpanqimenRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root by hand, because an attaching inflate would return the
   * parent instead of the root. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ItemYinpanqimenRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yinpanqimen_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYinpanqimenRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.jgnj_item_date;
      TextView jgnjItemDate = ViewBindings.findChildViewById(rootView, id);
      if (jgnjItemDate == null) {
        break missingId;
      }

      id = R.id.jgnj_item_name;
      TextView jgnjItemName = ViewBindings.findChildViewById(rootView, id);
      if (jgnjItemName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new ItemYinpanqimenRecordLayoutBinding((RelativeLayout) rootView, jgnjItemDate,
          jgnjItemName);
    }
    // With the date view absent, the name lookup is skipped, so the message names jgnj_item_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
