/*
 * Binds item_class_layout, a RelativeLayout row with an image and four text views, to typed
 * fields. Both inflate overloads hand the inflated root to bind. bind looks the children up in the
 * fixed order classBook, classDesc, classImage, classPrice, classTitle. The first lookup that
 * returns null ends binding with a NullPointerException naming that id; otherwise the private
 * constructor stores all five views along with the root.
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

public final class ItemClassLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView classBook;

  @NonNull
  public final TextView classDesc;

  @NonNull
  public final ImageView classImage;

  @NonNull
  public final TextView classPrice;

  @NonNull
  public final TextView classTitle;

  /**
   * Reachable only from bind, so every field it sets is known to be non-null.
   */
  private ItemClassLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView classBook,
      @NonNull TextView classDesc, @NonNull ImageView classImage, @NonNull TextView classPrice,
      @NonNull TextView classTitle) {
    this.rootView = rootView;
    this.classBook = classBook;
    this.classDesc = classDesc;
    this.classImage = classImage;
    this.classPrice = classPrice;
    this.classTitle = classTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no layout params from a container until a caller adds it.
   */
  @NonNull
  public static ItemClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself; passing parent still
    // lets its layout params apply.
    View root = inflater.inflate(R.layout.item_class_layout, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.classBook;
      TextView classBook = ViewBindings.findChildViewById(rootView, id);
      if (classBook == null) {
        break missingId;
      }

      id = R.id.classDesc;
      TextView classDesc = ViewBindings.findChildViewById(rootView, id);
      if (classDesc == null) {
        break missingId;
      }

      // Fetched as an ImageView; if that id belongs to a view of another type, the assignment from
      // the generic lookup fails with a ClassCastException.
      id = R.id.classImage;
      ImageView classImage = ViewBindings.findChildViewById(rootView, id);
      if (classImage == null) {
        break missingId;
      }

      id = R.id.classPrice;
      TextView classPrice = ViewBindings.findChildViewById(rootView, id);
      if (classPrice == null) {
        break missingId;
      }

      id = R.id.classTitle;
      TextView classTitle = ViewBindings.findChildViewById(rootView, id);
      if (classTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root for this cast to succeed.
      return new ItemClassLayoutBinding((RelativeLayout) rootView, classBook, classDesc, classImage,
          classPrice, classTitle);
    }
    // For example, with classPrice absent, the first three lookups succeed, id is R.id.classPrice
    // at the break, and classTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
