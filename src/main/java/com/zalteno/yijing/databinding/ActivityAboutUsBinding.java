/*
 * Holds direct references to the views of layout activity_about_us, so callers don't have to look
 * them up again. inflate builds the view tree without attaching it, adds it to the parent if
 * asked, then hands the root to bind. bind looks up each required child by id and throws if any is
 * absent. An instance is only built once all five views have been found, and each field is
 * assigned once in the private constructor.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;

/**
 * A view binding for the resource layout/activity_about_us.xml.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView aboutLogo;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvPrivateSetting;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvVersionName;

  private ActivityAboutUsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView aboutLogo, @NonNull TextView tvPrivate,
      @NonNull TextView tvPrivateSetting, @NonNull TextView tvRule,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.aboutLogo = aboutLogo;
    this.tvPrivate = tvPrivate;
    this.tvPrivateSetting = tvPrivateSetting;
    this.tvRule = tvRule;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view by hand afterwards keeps the returned view as the
    // layout root; inflating attached would return the parent, and bind would then receive the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a failed lookup it names the view that is
    // missing.
    int id;
    // The first null lookup breaks out of this labeled block, which skips construction and drops
    // to the error path. Lookups run in the order written, so the first absent id is the one
    // reported.
    missingId: {
      id = R.id.about_logo;
      ImageView aboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutLogo == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_private_setting;
      TextView tvPrivateSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateSetting == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; any other root
      // type throws ClassCastException.
      return new ActivityAboutUsBinding((LinearLayoutCompat) rootView, aboutLogo, tvPrivate,
          tvPrivateSetting, tvRule, tvVersionName);
    }
    // getResourceName turns the numeric id into its "package:type/name" text, so the message names
    // the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
