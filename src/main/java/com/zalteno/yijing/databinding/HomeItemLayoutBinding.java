/*
 * Binds the two views of home_item_layout, an icon and a label under a LinearLayout root, to typed
 * fields. Both inflate overloads end in bind, which looks up the icon first and then the text. It
 * constructs the binding only when both exist; otherwise it throws, naming the first missing id.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;

public final class HomeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeItemIcon;

  @NonNull
  public final TextView homeItemText;

  private HomeItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeItemIcon,
      @NonNull TextView homeItemText) {
    this.rootView = rootView;
    this.homeItemIcon = homeItemIcon;
    this.homeItemText = homeItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a root without parent layout params; the caller attaches getRoot() wherever the item
   * is shown.
   */
  @NonNull
  public static HomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.home_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_item_icon;
      ImageView homeItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeItemIcon == null) {
        break missingId;
      }

      id = R.id.home_item_text;
      TextView homeItemText = ViewBindings.findChildViewById(rootView, id);
      if (homeItemText == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a root of another type fails this cast.
      return new HomeItemLayoutBinding((LinearLayout) rootView, homeItemIcon, homeItemText);
    }
    // Reached only through a break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
