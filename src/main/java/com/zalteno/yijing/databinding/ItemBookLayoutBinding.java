/*
 * Binds item_book_layout to typed fields for an image, a name, a description and the
 * RelativeLayout root itself. Inflation ends in bind, which looks up the three children by id in
 * order and throws on the first one missing. Otherwise it builds the binding. placeRoot is never
 * looked up: it is the root view cast to RelativeLayout, so it and getRoot return the same object.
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

public final class ItemBookLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookImage;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView description;

  /**
   * The same instance as rootView, exposed as a public field so callers can reach the root under
   * this name.
   */
  @NonNull
  public final RelativeLayout placeRoot;

  private ItemBookLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bookImage,
      @NonNull TextView bookName, @NonNull TextView description,
      @NonNull RelativeLayout placeRoot) {
    this.rootView = rootView;
    this.bookImage = bookImage;
    this.bookName = bookName;
    this.description = description;
    this.placeRoot = placeRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root so that bind can inspect it; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_book_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.book_image;
      ImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.bookName;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // No lookup and no null check are needed, because the root is always present and the child
      // search starts below it; a root that is not a RelativeLayout fails this cast with a
      // ClassCastException.
      RelativeLayout placeRoot = (RelativeLayout) rootView;

      // The first and last arguments are the same root object.
      return new ItemBookLayoutBinding((RelativeLayout) rootView, bookImage, bookName, description,
          placeRoot);
    }
    // id is the value set just before the failed lookup; the root itself can never be the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
