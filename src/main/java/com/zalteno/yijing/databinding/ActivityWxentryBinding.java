/*
 * Binds the activity_wxentry layout, exposing an ImageView and a ProgressWheel from the
 * materialishprogress library under a RelativeLayout root. inflate creates the view tree and
 * passes its root to bind. bind finds both children by ID, login_logo first, before the private
 * constructor runs, so neither field is ever null.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.zalteno.yijing.R;

public final class ActivityWxentryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final ProgressWheel wxLoading;

  private ActivityWxentryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView loginLogo, @NonNull ProgressWheel wxLoading) {
    this.rootView = rootView;
    this.loginLogo = loginLogo;
    this.wxLoading = wxLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout's root rather than the parent; a
    // true attachToParent then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wxentry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxentryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.wxLoading;
      ProgressWheel wxLoading = ViewBindings.findChildViewById(rootView, id);
      if (wxLoading == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityWxentryBinding((RelativeLayout) rootView, loginLogo, wxLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
