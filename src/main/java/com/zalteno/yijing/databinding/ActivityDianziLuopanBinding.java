/*
 * Holds typed references to a layout whose RelativeLayout root contains four images and two text
 * views. inflate creates the views and delegates to bind. bind resolves the six ids in turn and
 * stops at the first one not present, turning its numeric id into a resource name for the
 * exception message. The binding object wraps the existing views, so holding on to it keeps the
 * whole view tree reachable.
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

public final class ActivityDianziLuopanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView compass;

  @NonNull
  public final TextView direct;

  @NonNull
  public final TextView directValue;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView luopan;

  @NonNull
  public final ImageView luopan1;

  private ActivityDianziLuopanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView compass, @NonNull TextView direct, @NonNull TextView directValue,
      @NonNull ImageView lock, @NonNull ImageView luopan, @NonNull ImageView luopan1) {
    this.rootView = rootView;
    this.compass = compass;
    this.direct = direct;
    this.directValue = directValue;
    this.lock = lock;
    this.luopan = luopan;
    this.luopan1 = luopan1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDianziLuopanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that add the root to a container themselves; it inflates with
    // no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDianziLuopanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dianzi_luopan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDianziLuopanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.compass;
      ImageView compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.direct;
      TextView direct = ViewBindings.findChildViewById(rootView, id);
      if (direct == null) {
        break missingId;
      }

      id = R.id.direct_value;
      TextView directValue = ViewBindings.findChildViewById(rootView, id);
      if (directValue == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.luopan;
      ImageView luopan = ViewBindings.findChildViewById(rootView, id);
      if (luopan == null) {
        break missingId;
      }

      id = R.id.luopan1;
      ImageView luopan1 = ViewBindings.findChildViewById(rootView, id);
      if (luopan1 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityDianziLuopanBinding((RelativeLayout) rootView, compass, direct,
          directValue, lock, luopan, luopan1);
    }
    // Runs only after a break, so id holds the failed lookup. For example, it is R.id.lock when
    // compass, direct and directValue were found but lock was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
