/*
 * Binds item_jiugongnajia_record_layout, a RelativeLayout holding three text views, to typed
 * fields for a date, a name and a sex value. Inflation ends in bind, which finds each view by id
 * in that order. It stops at the first one missing and throws a NullPointerException naming it.
 * Only when all three are present does the private constructor run; getRoot then hands back the
 * same RelativeLayout that bind received.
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

public final class ItemJiugongnajiaRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView jgnjItemDate;

  @NonNull
  public final TextView jgnjItemName;

  @NonNull
  public final TextView jgnjItemSex;

  /**
   * Only bind calls this, after confirming that all three views exist.
   */
  private ItemJiugongnajiaRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView jgnjItemDate, @NonNull TextView jgnjItemName,
      @NonNull TextView jgnjItemSex) {
    this.rootView = rootView;
    this.jgnjItemDate = jgnjItemDate;
    this.jgnjItemName = jgnjItemName;
    this.jgnjItemSex = jgnjItemSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose root has no parent; the caller decides where to attach it.
   */
  @NonNull
  public static ItemJiugongnajiaRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiugongnajiaRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout root as the result; it is added to parent below only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_jiugongnajia_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiugongnajiaRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits here with id still set to the lookup that failed, so the error path can
    // name that view.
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

      id = R.id.jgnj_item_sex;
      TextView jgnjItemSex = ViewBindings.findChildViewById(rootView, id);
      if (jgnjItemSex == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; any other root type fails this cast.
      return new ItemJiugongnajiaRecordLayoutBinding((RelativeLayout) rootView, jgnjItemDate,
          jgnjItemName, jgnjItemSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
