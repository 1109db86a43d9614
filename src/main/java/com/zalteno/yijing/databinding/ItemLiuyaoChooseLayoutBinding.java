/*
 * Binds item_liuyao_choose_layout, a ConstraintLayout wrapping one text view, to a typed field.
 * Both inflate overloads end in bind. bind needs that single yao_item view to exist below the root
 * and throws a NullPointerException naming it when it does not.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;

public final class ItemLiuyaoChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView yaoItem;

  private ItemLiuyaoChooseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView yaoItem) {
    this.rootView = rootView;
    this.yaoItem = yaoItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root carries no container layout params until a caller adds it.
   */
  @NonNull
  public static ItemLiuyaoChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiuyaoChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout root; a true attachToParent adds
    // it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_liuyao_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiuyaoChooseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.yao_item;
      TextView yaoItem = ViewBindings.findChildViewById(rootView, id);
      if (yaoItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemLiuyaoChooseLayoutBinding((ConstraintLayout) rootView, yaoItem);
    }
    // With only one lookup, reaching this point always means yao_item was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
