/*
 * Holds typed references to the three custom views of the activity_jiugongnajia_result layout,
 * which sit under a LinearLayoutCompat root: a BaziView, a NajiaView and a YuanShenXianShenView.
 * inflate creates the tree and passes it to bind. bind resolves each view by id in a fixed order
 * and throws on the first one that is missing.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;
import com.zalteno.yijing.widgets.BaziView;
import com.zalteno.yijing.widgets.NajiaView;
import com.zalteno.yijing.widgets.YuanShenXianShenView;

public final class ActivityJiugongnajiaResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The field is named baizi after the id R.id.baizi, even though its type is BaziView.
   */
  @NonNull
  public final BaziView baizi;

  @NonNull
  public final NajiaView najia;

  @NonNull
  public final YuanShenXianShenView yuanXianShen;

  /**
   * Private constructor called only from bind after all three lookups succeed.
   */
  private ActivityJiugongnajiaResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BaziView baizi, @NonNull NajiaView najia, @NonNull YuanShenXianShenView yuanXianShen) {
    this.rootView = rootView;
    this.baizi = baizi;
    this.najia = najia;
    this.yuanXianShen = yuanXianShen;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiugongnajiaResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiugongnajiaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout params here; the actual attach happens in
    // the addView call.
    View root = inflater.inflate(R.layout.activity_jiugongnajia_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up baizi, then najia, then yuanXianShen. For example, if only najia is absent, the break
   * happens with id equal to R.id.najia, and the yuanXianShen lookup never runs.
   */
  @NonNull
  public static ActivityJiugongnajiaResultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.baizi;
      BaziView baizi = ViewBindings.findChildViewById(rootView, id);
      if (baizi == null) {
        break missingId;
      }

      id = R.id.najia;
      NajiaView najia = ViewBindings.findChildViewById(rootView, id);
      if (najia == null) {
        break missingId;
      }

      id = R.id.yuanXianShen;
      YuanShenXianShenView yuanXianShen = ViewBindings.findChildViewById(rootView, id);
      if (yuanXianShen == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat, or it throws ClassCastException.
      return new ActivityJiugongnajiaResultBinding((LinearLayoutCompat) rootView, baizi, najia,
          yuanXianShen);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
