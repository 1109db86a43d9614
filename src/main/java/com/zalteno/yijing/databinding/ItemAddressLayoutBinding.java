/*
 * Binds item_address_layout, whose RelativeLayout root holds an edit image and two text views, to
 * typed fields. Inflation always ends in bind, and bind can also be called directly on a view
 * inflated elsewhere. Lookups run in a fixed order and stop at the first miss, which is reported
 * by resource name in a NullPointerException.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;

public final class ItemAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAddressEdit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private ItemAddressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemAddressEdit, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.itemAddressEdit = itemAddressEdit;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which bind needs; attaching
    // happens below only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block with id set to the failed lookup's id, skipping the
    // constructor.
    missingId: {
      id = R.id.item_address_edit;
      ImageView itemAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressEdit == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemAddressLayoutBinding((RelativeLayout) rootView, itemAddressEdit, tvAddress,
          tvAddressName);
    }
    // For example, if tv_address is absent, the first lookup succeeds, id becomes R.id.tv_address,
    // the break fires, and the message names tv_address; tv_address_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
