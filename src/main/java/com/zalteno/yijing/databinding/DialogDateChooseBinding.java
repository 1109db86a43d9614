/*
 * Binds a dialog_date_choose tree, whose root is a plain LinearLayout, and exposes three TextViews
 * and a LunarPickerView as non-null fields. Callers either inflate through one of the two
 * overloads or hand an existing tree to bind. Both paths end in the same id-by-id lookup, which
 * throws a NullPointerException naming the first missing id instead of producing a binding.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;
import com.zalteno.yijing.widgets.LunarPickerView;

public final class DialogDateChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView chooseDate;

  @NonNull
  public final TextView done;

  @NonNull
  public final LunarPickerView lunarView;

  private DialogDateChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView chooseDate, @NonNull TextView done, @NonNull LunarPickerView lunarView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.chooseDate = chooseDate;
    this.done = done;
    this.lunarView = lunarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_date_choose, parent, false);
    // parent must be non-null on this branch, and it receives the view before bind checks its ids.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.choose_date;
      TextView chooseDate = ViewBindings.findChildViewById(rootView, id);
      if (chooseDate == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.lunar_view;
      // If the view under lunar_view is not a LunarPickerView, this assignment throws
      // ClassCastException rather than the missing-view error.
      LunarPickerView lunarView = ViewBindings.findChildViewById(rootView, id);
      if (lunarView == null) {
        break missingId;
      }

      // The cast is to android.widget.LinearLayout, not LinearLayoutCompat, so a root of any other
      // class fails here, after all four lookups have succeeded.
      return new DialogDateChooseBinding((LinearLayout) rootView, cancel, chooseDate, done,
          lunarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
