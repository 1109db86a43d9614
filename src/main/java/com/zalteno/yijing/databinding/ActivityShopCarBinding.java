/*
 * Wraps the views of the activity_shop_car layout so callers reach seven child views through typed
 * final fields instead of repeated ID lookups. The two inflate overloads build the view tree from
 * the layout resource and hand its root to bind. bind looks up each child by ID in a fixed order
 * and only then calls the private constructor. A binding object therefore exists only when every
 * required child was found; the first absent ID stops the lookups and is reported in a
 * NullPointerException.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityShopCarBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and exposed through getRoot. bind casts it to
   * RelativeLayout, so a layout whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkAllBtn;

  @NonNull
  public final AppCompatButton delBtn;

  @NonNull
  public final AppCompatButton favBtn;

  @NonNull
  public final AppCompatButton payBtn;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout shopCarBottomLayout;

  @NonNull
  public final TextView totalMoney;

  private ActivityShopCarBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkAllBtn, @NonNull AppCompatButton delBtn,
      @NonNull AppCompatButton favBtn, @NonNull AppCompatButton payBtn,
      @NonNull SwipeRecyclerView recyclerView, @NonNull RelativeLayout shopCarBottomLayout,
      @NonNull TextView totalMoney) {
    this.rootView = rootView;
    this.checkAllBtn = checkAllBtn;
    this.delBtn = delBtn;
    this.favBtn = favBtn;
    this.payBtn = payBtn;
    this.recyclerView = recyclerView;
    this.shopCarBottomLayout = shopCarBottomLayout;
    this.totalMoney = totalMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so it returns the layout's own root rather than the parent,
    // which is the view bind expects; a given parent still supplies layout params. Attaching is
    // then done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.check_all_btn;
      CheckBox checkAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkAllBtn == null) {
        break missingId;
      }

      id = R.id.del_btn;
      AppCompatButton delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.fav_btn;
      AppCompatButton favBtn = ViewBindings.findChildViewById(rootView, id);
      if (favBtn == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      AppCompatButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shop_car_bottom_layout;
      RelativeLayout shopCarBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopCarBottomLayout == null) {
        break missingId;
      }

      id = R.id.totalMoney;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      return new ActivityShopCarBinding((RelativeLayout) rootView, checkAllBtn, delBtn, favBtn,
          payBtn, recyclerView, shopCarBottomLayout, totalMoney);
    }
    // id still holds the last ID tried, which is the first lookup that came back null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
