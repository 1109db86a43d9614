/*
 * Gives typed, final references to the five text views of layout activity_account_setting. The two
 * inflate overloads end in bind, which finds each child under the root by id. bind throws
 * NullPointerException naming the first id it cannot find, so a binding is only ever returned
 * fully populated. getRoot exposes the LinearLayout that the caller sets as content.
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

/**
 * A view binding for the resource layout/activity_account_setting.xml.
 */
public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvZhuxiao;

  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddressInfo, @NonNull TextView tvChangePhone, @NonNull TextView tvEditInfo,
      @NonNull TextView tvOut, @NonNull TextView tvZhuxiao) {
    this.rootView = rootView;
    this.tvAddressInfo = tvAddressInfo;
    this.tvChangePhone = tvChangePhone;
    this.tvEditInfo = tvEditInfo;
    this.tvOut = tvOut;
    this.tvZhuxiao = tvZhuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still using false lets its layout params shape the root without
    // attaching it; the root, not the parent, comes back and goes to bind.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so once the block is left early it still holds the id that was
    // not found.
    int id;
    // Each null result jumps past the constructor call to the throw below; when all five lookups
    // succeed, the return inside the block is taken.
    missingId: {
      id = R.id.tv_address_info;
      TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      TextView tvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView tvEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_zhuxiao;
      TextView tvZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuxiao == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, tvAddressInfo,
          tvChangePhone, tvEditInfo, tvOut, tvZhuxiao);
    }
    // Reached only by a break; the id is turned into its resource name so the error names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
