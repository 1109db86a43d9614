/*
 * Gives typed access to the date and name TextViews of the item_xuankongfeixing_record_layout
 * layout under its RelativeLayout root. Both inflate overloads end in bind, which resolves
 * xkfx_item_date and then xkfx_item_name. It either builds the binding or throws a
 * NullPointerException naming the first id it did not find.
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

public final class ItemXuankongfeixingRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView xkfxItemDate;

  @NonNull
  public final TextView xkfxItemName;

  private ItemXuankongfeixingRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView xkfxItemDate, @NonNull TextView xkfxItemName) {
    this.rootView = rootView;
    this.xkfxItemDate = xkfxItemDate;
    this.xkfxItemName = xkfxItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXuankongfeixingRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root itself after an unattached inflate, since an attaching inflate returns the
   * parent and bind needs the new root. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ItemXuankongfeixingRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_xuankongfeixing_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXuankongfeixingRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.xkfx_item_date;
      TextView xkfxItemDate = ViewBindings.findChildViewById(rootView, id);
      if (xkfxItemDate == null) {
        break missingId;
      }

      id = R.id.xkfx_item_name;
      TextView xkfxItemName = ViewBindings.findChildViewById(rootView, id);
      if (xkfxItemName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemXuankongfeixingRecordLayoutBinding((RelativeLayout) rootView, xkfxItemDate,
          xkfxItemName);
    }
    // Only a break reaches here. For example, if the date view is found but xkfx_item_name is
    // missing, id holds the name's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
