/*
 * Binds a dayun_view_layout tree and exposes its two TextViews under a LinearLayoutCompat root.
 * Both inflate overloads feed bind, which looks up dy_td_tv, then dy_year_tv, and returns a
 * binding only when both exist.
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

public final class DayunViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dyTdTv;

  @NonNull
  public final TextView dyYearTv;

  private DayunViewLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView dyTdTv,
      @NonNull TextView dyYearTv) {
    this.rootView = rootView;
    this.dyTdTv = dyTdTv;
    this.dyYearTv = dyYearTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DayunViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The view is inflated against parent for its
   * LayoutParams, but it is added by hand.
   */
  @NonNull
  public static DayunViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dayun_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayunViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both ids are absent, the message names dy_td_tv, because that lookup runs first and
    // breaks out before dy_year_tv is tried.
    missingId: {
      id = R.id.dy_td_tv;
      TextView dyTdTv = ViewBindings.findChildViewById(rootView, id);
      if (dyTdTv == null) {
        break missingId;
      }

      id = R.id.dy_year_tv;
      TextView dyYearTv = ViewBindings.findChildViewById(rootView, id);
      if (dyYearTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new DayunViewLayoutBinding((LinearLayoutCompat) rootView, dyTdTv, dyYearTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
