/*
 * Binds the activity_yinsi_setting layout: a LinearLayout root holding four TextViews, tvCamera,
 * tvFile, tvMic and tvPhone. inflate builds the tree and optionally attaches it, then bind finds
 * the four views by id in that order. bind either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;

public final class ActivityYinsiSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvPhone;

  /**
   * The constructor is private, so a binding exists only after bind has found all four TextViews.
   */
  private ActivityYinsiSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCamera,
      @NonNull TextView tvFile, @NonNull TextView tvMic, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvFile = tvFile;
    this.tvMic = tvMic;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns the root typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYinsiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYinsiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params with attachToRoot false. Attaching is done only by
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_yinsi_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYinsiSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups go tv_camera, tv_file, tv_mic, tv_phone. For example, if tv_file and tv_phone are
    // both missing, the break happens with id set to R.id.tv_file, and only that name is reported.
    missingId: {
      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_mic;
      TextView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityYinsiSettingBinding((LinearLayout) rootView, tvCamera, tvFile, tvMic,
          tvPhone);
    }
    // getResourceName maps the failing id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
