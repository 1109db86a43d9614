/*
 * Gives typed access to the six views of the shop_banner_layout layout under a LinearLayoutCompat
 * root: an XBanner, a Material TabLayout, a RadioGroup and three RadioButtons (chaye, fengshui,
 * zihua). Both inflate overloads end in bind, which resolves the ids in a fixed order and hands
 * every view to the private constructor. The binding therefore exists only when all six views were
 * found.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.stx.xhb.androidx.XBanner;
import com.zalteno.yijing.R;

public final class ShopBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioButton chaye;

  @NonNull
  public final RadioButton fengshui;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TabLayout shopTypeTab;

  @NonNull
  public final XBanner xbanner;

  @NonNull
  public final RadioButton zihua;

  private ShopBannerLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull RadioButton chaye,
      @NonNull RadioButton fengshui, @NonNull RadioGroup radioGroup,
      @NonNull TabLayout shopTypeTab, @NonNull XBanner xbanner, @NonNull RadioButton zihua) {
    this.rootView = rootView;
    this.chaye = chaye;
    this.fengshui = fengshui;
    this.radioGroup = radioGroup;
    this.shopTypeTab = shopTypeTab;
    this.xbanner = xbanner;
    this.zihua = zihua;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without layout params from a container.
   */
  @NonNull
  public static ShopBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root itself after an unattached inflate, because an attaching inflate returns the
   * parent instead of the root that bind needs. Parent still shapes the layout params, and when
   * attachToParent is true it must be non-null.
   */
  @NonNull
  public static ShopBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopBannerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order: chaye, fengshui, radio_group, shop_type_tab, xbanner, zihua. A
      // layout lacking both the tab and the banner reports shop_type_tab, because the search stops
      // at the first miss.
      id = R.id.chaye;
      RadioButton chaye = ViewBindings.findChildViewById(rootView, id);
      if (chaye == null) {
        break missingId;
      }

      id = R.id.fengshui;
      RadioButton fengshui = ViewBindings.findChildViewById(rootView, id);
      if (fengshui == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.shop_type_tab;
      TabLayout shopTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (shopTypeTab == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      id = R.id.zihua;
      RadioButton zihua = ViewBindings.findChildViewById(rootView, id);
      if (zihua == null) {
        break missingId;
      }

      // Needs a LinearLayoutCompat root; any other root type throws ClassCastException here.
      return new ShopBannerLayoutBinding((LinearLayoutCompat) rootView, chaye, fengshui, radioGroup,
          shopTypeTab, xbanner, zihua);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
