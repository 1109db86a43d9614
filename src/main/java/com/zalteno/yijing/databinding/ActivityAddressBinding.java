/*
 * Binds layout activity_address to typed fields: a button, an image view, a SwipeRecyclerView and
 * a SmartRefreshLayout, under a RelativeLayout root. inflate creates the tree unattached,
 * optionally adds it to a parent, and passes the root to bind. bind resolves each child id in turn
 * and throws on the first one that is absent, naming it. Callers get a binding only when all four
 * views exist, and reach them through the public final fields.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalteno.yijing.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * A view binding for the resource layout/activity_address.xml.
 */
public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addAddressBtn;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addAddressBtn, @NonNull ImageView noData,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps the layout params from its XML and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root, which bind expects; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes this throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error path can report the one that was
    // missing.
    int id;
    // Leaving this labeled block with break means a lookup returned null; falling off its end
    // never happens, because the last statement inside returns.
    missingId: {
      id = R.id.addAddressBtn;
      AppCompatButton addAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBtn == null) {
        break missingId;
      }

      id = R.id.noData;
      ImageView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById searches only under rootView, so an id that exists elsewhere in the
      // window does not count.
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the layout's root element is of
      // another type.
      return new ActivityAddressBinding((RelativeLayout) rootView, addAddressBtn, noData,
          recyclerView, refreshLayout);
    }
    // Converts the failing id to its resource name for a readable NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
