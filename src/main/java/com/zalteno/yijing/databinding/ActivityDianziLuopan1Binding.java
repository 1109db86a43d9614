/*
 * Holds typed references to one image and four text views of a single layout, so callers can
 * update them directly. inflate builds the tree and passes its root to bind. bind checks the five
 * required children in the order compass, title, val02, val03, val1 and throws with the resource
 * name of the first one missing. All fields are final and set once by the private constructor, so
 * a binding exists only when every view was found.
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

public final class ActivityDianziLuopan1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView compass;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView val02;

  @NonNull
  public final TextView val03;

  @NonNull
  public final TextView val1;

  private ActivityDianziLuopan1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView compass, @NonNull TextView title, @NonNull TextView val02,
      @NonNull TextView val03, @NonNull TextView val1) {
    this.rootView = rootView;
    this.compass = compass;
    this.title = title;
    this.val02 = val02;
    this.val03 = val03;
    this.val1 = val1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDianziLuopan1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDianziLuopan1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. The root is attached by hand afterward, so the
    // value handed to bind is the inflated root and not parent.
    View root = inflater.inflate(R.layout.activity_dianzi_luopan1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDianziLuopan1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that
      // failed. If val02 and val1 were both absent, the message would name val02, because it is
      // checked first.
      id = R.id.compass;
      ImageView compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.val02;
      TextView val02 = ViewBindings.findChildViewById(rootView, id);
      if (val02 == null) {
        break missingId;
      }

      id = R.id.val03;
      TextView val03 = ViewBindings.findChildViewById(rootView, id);
      if (val03 == null) {
        break missingId;
      }

      id = R.id.val1;
      TextView val1 = ViewBindings.findChildViewById(rootView, id);
      if (val1 == null) {
        break missingId;
      }

      return new ActivityDianziLuopan1Binding((RelativeLayout) rootView, compass, title, val02,
          val03, val1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
