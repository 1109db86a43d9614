/*
 * Binds the activity_bazipaipan_result layout, a LinearLayoutCompat root holding one BaziView
 * under the id baizi. inflate passes the tree to bind, which throws a NullPointerException naming
 * baizi if that view is absent. Otherwise bind stores the view through the private constructor.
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

public final class ActivityBazipaipanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The field is spelled baizi to match R.id.baizi, while its type is BaziView.
   */
  @NonNull
  public final BaziView baizi;

  private ActivityBazipaipanResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BaziView baizi) {
    this.rootView = rootView;
    this.baizi = baizi;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBazipaipanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBazipaipanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so adding to parent happens only through the addView call below.
    View root = inflater.inflate(R.layout.activity_bazipaipan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBazipaipanResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, id is always R.id.baizi when the break is taken, so the message can
    // only name that view.
    missingId: {
      id = R.id.baizi;
      BaziView baizi = ViewBindings.findChildViewById(rootView, id);
      if (baizi == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root; another root type throws ClassCastException here.
      return new ActivityBazipaipanResultBinding((LinearLayoutCompat) rootView, baizi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
