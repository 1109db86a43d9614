/*
 * Gives typed access to the date and name TextViews of the item_meihuayishu_record_layout layout
 * under its RelativeLayout root. Both inflate overloads end in bind, which looks up the children
 * in a fixed order. It then either builds the binding or throws a NullPointerException naming the
 * first id it did not find.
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

public final class ItemMeihuayishuRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView jgnjItemDate;

  @NonNull
  public final TextView jgnjItemName;

  private ItemMeihuayishuRecordLayoutBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ItemMeihuayishuRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root by hand, since an attaching inflate returns the parent
   * rather than the root that bind needs. When attachToParent is true, parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static ItemMeihuayishuRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meihuayishu_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeihuayishuRecordLayoutBinding bind(@NonNull View rootView) {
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

      // Any root other than a RelativeLayout throws ClassCastException here, after both children
      // were found.
      return new ItemMeihuayishuRecordLayoutBinding((RelativeLayout) rootView, jgnjItemDate,
          jgnjItemName);
    }
    // id holds the lookup that failed. For example, with the date view absent the name view is
    // never searched, and the message names jgnj_item_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
