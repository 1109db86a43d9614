/*
 * Binds the fragment_shop layout, whose root is a LinearLayoutCompat, to typed fields for its
 * list, its refresh container, its action bar and its shopping controls. Inflation hands the root
 * to bind. bind finds each child in a fixed order and binds the action bar as a nested
 * MyActionBarLayoutBinding. It throws on the first id it cannot find, so a returned binding never
 * has a null field.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalteno.yijing.R;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyActionBarLayoutBinding actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView shopCarBtn;

  /**
   * Declared with its fully qualified name; the type is the AppCompatTextView from
   * androidx.appcompat.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView shopSearchBox;

  private FragmentShopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyActionBarLayoutBinding actionBar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView shopCarBtn,
      @NonNull androidx.appcompat.widget.AppCompatTextView shopSearchBox) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shopCarBtn = shopCarBtn;
    this.shopSearchBox = shopSearchBox;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root rather than the parent; parent only
    // contributes layout params here, and a true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The action bar is checked first, so if it and later views are all missing, the error names
      // action_bar.
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Bound at once, before the remaining lookups; if a later lookup fails, this nested binding
      // is discarded.
      MyActionBarLayoutBinding binding_actionBar = MyActionBarLayoutBinding.bind(actionBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shopCarBtn;
      ImageView shopCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopCarBtn == null) {
        break missingId;
      }

      id = R.id.shop_search_box;
      androidx.appcompat.widget.AppCompatTextView shopSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (shopSearchBox == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat; any other root type fails
      // here with a ClassCastException.
      return new FragmentShopBinding((LinearLayoutCompat) rootView, binding_actionBar, recyclerView,
          refreshLayout, shopCarBtn, shopSearchBox);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
