/*
 * Binds a dialog_loading tree: a LinearLayoutCompat root holding a SpinKitView and the TextView
 * idTvLoadingDialogText. inflate delegates to bind, which checks dialog_spin_kit first and
 * id_tv_loading_dialog_text second. It throws a NullPointerException with the resource name of
 * whichever id is absent first.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.zalteno.yijing.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SpinKitView dialogSpinKit;

  @NonNull
  public final TextView idTvLoadingDialogText;

  private DialogLoadingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SpinKitView dialogSpinKit, @NonNull TextView idTvLoadingDialogText) {
    this.rootView = rootView;
    this.dialogSpinKit = dialogSpinKit;
    this.idTvLoadingDialogText = idTvLoadingDialogText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no container LayoutParams, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    // parent must be non-null on this branch. The view is added before bind, so a failed lookup
    // leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_spin_kit;
      SpinKitView dialogSpinKit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpinKit == null) {
        break missingId;
      }

      id = R.id.id_tv_loading_dialog_text;
      TextView idTvLoadingDialogText = ViewBindings.findChildViewById(rootView, id);
      if (idTvLoadingDialogText == null) {
        break missingId;
      }

      // Returned only after both lookups succeed. The cast throws ClassCastException if the layout
      // root is not a LinearLayoutCompat.
      return new DialogLoadingBinding((LinearLayoutCompat) rootView, dialogSpinKit,
          idTvLoadingDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
