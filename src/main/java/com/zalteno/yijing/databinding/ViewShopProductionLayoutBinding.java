/*
 * Binds the product-item layout to typed fields. inflate builds the view tree from its layout
 * resource and hands it to bind, which finds each required child by id and stores them with the
 * root. The root serves as both getRoot() and shopItemLayout.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;

public final class ViewShopProductionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView prodImg;

  @NonNull
  public final TextView prodPrice;

  @NonNull
  public final TextView prodTitle;

  @NonNull
  public final LinearLayoutCompat shopItemLayout;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ViewShopProductionLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView prodImg, @NonNull TextView prodPrice, @NonNull TextView prodTitle,
      @NonNull LinearLayoutCompat shopItemLayout) {
    this.rootView = rootView;
    this.prodImg = prodImg;
    this.prodPrice = prodPrice;
    this.prodTitle = prodTitle;
    this.shopItemLayout = shopItemLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopProductionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopProductionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the root, while parent still supplies
    // layout params. Attachment is done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_shop_production_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopProductionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break leaves id holding the failed lookup. For example, with prod_title absent, id equals
    // R.id.prod_title when the error path runs.
    missingId: {
      id = R.id.prod_img;
      ImageView prodImg = ViewBindings.findChildViewById(rootView, id);
      if (prodImg == null) {
        break missingId;
      }

      id = R.id.prod_price;
      TextView prodPrice = ViewBindings.findChildViewById(rootView, id);
      if (prodPrice == null) {
        break missingId;
      }

      id = R.id.prod_title;
      TextView prodTitle = ViewBindings.findChildViewById(rootView, id);
      if (prodTitle == null) {
        break missingId;
      }

      // The root itself is the item layout. A root of another type throws ClassCastException
      // instead of the missing-view error.
      LinearLayoutCompat shopItemLayout = (LinearLayoutCompat) rootView;

      return new ViewShopProductionLayoutBinding((LinearLayoutCompat) rootView, prodImg, prodPrice,
          prodTitle, shopItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
