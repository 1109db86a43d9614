/*
 * Wraps a layout whose root is a LinearLayoutCompat holding one required TextView, so callers can
 * reach it as htmlTv. inflate builds the views and passes the root to bind. bind either returns
 * the binding or throws with the resource name of html_tv when that view is absent.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView htmlTv;

  private ActivityGoodsDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView htmlTv) {
    this.rootView = rootView;
    this.htmlTv = htmlTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, the labeled block can only exit through a break on html_tv, so that is
    // the only id the exception can report.
    missingId: {
      id = R.id.html_tv;
      TextView htmlTv = ViewBindings.findChildViewById(rootView, id);
      if (htmlTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; getRoot returns it with that
      // type.
      return new ActivityGoodsDetailBinding((LinearLayoutCompat) rootView, htmlTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
