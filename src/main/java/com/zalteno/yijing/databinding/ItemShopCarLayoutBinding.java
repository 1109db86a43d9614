/*
 * Gives typed access to the six children of the item_shop_car_layout layout, two ImageViews and
 * four TextViews, under a RelativeLayout root. Both inflate overloads end in bind, which resolves
 * the ids one after another and hands all six views to the private constructor, so a binding
 * exists only when every child was found. A layout missing any of them fails at bind time with a
 * NullPointerException that names the missing id.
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

public final class ItemShopCarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemShopCarCheckbox;

  @NonNull
  public final TextView itemShopCarCount;

  @NonNull
  public final ImageView itemShopCarImg;

  @NonNull
  public final TextView itemShopCarPrice;

  @NonNull
  public final TextView itemShopCarTitle;

  @NonNull
  public final TextView itemShopCarType;

  private ItemShopCarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemShopCarCheckbox, @NonNull TextView itemShopCarCount,
      @NonNull ImageView itemShopCarImg, @NonNull TextView itemShopCarPrice,
      @NonNull TextView itemShopCarTitle, @NonNull TextView itemShopCarType) {
    this.rootView = rootView;
    this.itemShopCarCheckbox = itemShopCarCheckbox;
    this.itemShopCarCount = itemShopCarCount;
    this.itemShopCarImg = itemShopCarImg;
    this.itemShopCarPrice = itemShopCarPrice;
    this.itemShopCarTitle = itemShopCarTitle;
    this.itemShopCarType = itemShopCarType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemShopCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root by hand, because an attaching inflate returns the parent
   * rather than the root that bind needs. Passing parent still lets the inflater build fitting
   * layout params. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ItemShopCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_car_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order: checkbox, count, img, price, title, type. If both price and
      // title are absent, the message names item_shop_car_price, because the search stops at the
      // first miss.
      id = R.id.item_shop_car_checkbox;
      ImageView itemShopCarCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemShopCarCheckbox == null) {
        break missingId;
      }

      id = R.id.item_shop_car_count;
      TextView itemShopCarCount = ViewBindings.findChildViewById(rootView, id);
      if (itemShopCarCount == null) {
        break missingId;
      }

      id = R.id.item_shop_car_img;
      ImageView itemShopCarImg = ViewBindings.findChildViewById(rootView, id);
      if (itemShopCarImg == null) {
        break missingId;
      }

      id = R.id.item_shop_car_price;
      TextView itemShopCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemShopCarPrice == null) {
        break missingId;
      }

      id = R.id.item_shop_car_title;
      TextView itemShopCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemShopCarTitle == null) {
        break missingId;
      }

      id = R.id.item_shop_car_type;
      TextView itemShopCarType = ViewBindings.findChildViewById(rootView, id);
      if (itemShopCarType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemShopCarLayoutBinding((RelativeLayout) rootView, itemShopCarCheckbox,
          itemShopCarCount, itemShopCarImg, itemShopCarPrice, itemShopCarTitle, itemShopCarType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
