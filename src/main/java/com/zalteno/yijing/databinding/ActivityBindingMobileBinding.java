/*
 * Binds the activity_binding_mobile layout: a LinearLayoutCompat root with EditTexts for the phone
 * and the SMS code, a RelativeLayout phone_layout, and two TextViews, bindingBtn and
 * tv_send_sms_code. inflate builds the tree and hands it to bind. bind checks the five ids in
 * alphabetical order and throws a NullPointerException naming the first one it cannot find. The
 * private constructor runs only once all five are found.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;

public final class ActivityBindingMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed TextView despite the Btn name, so no Button-specific API is available, though click
   * listeners still attach since any View accepts them.
   */
  @NonNull
  public final TextView bindingBtn;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final RelativeLayout phoneLayout;

  /**
   * A TextView as well, not a Button, in line with bindingBtn.
   */
  @NonNull
  public final TextView tvSendSmsCode;

  private ActivityBindingMobileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView bindingBtn, @NonNull EditText etPhone, @NonNull EditText etSmsCode,
      @NonNull RelativeLayout phoneLayout, @NonNull TextView tvSendSmsCode) {
    this.rootView = rootView;
    this.bindingBtn = bindingBtn;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.phoneLayout = phoneLayout;
    this.tvSendSmsCode = tvSendSmsCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root, which is what bind expects to
    // cast.
    View root = inflater.inflate(R.layout.activity_binding_mobile, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is bindingBtn, et_phone, et_sms_code, phone_layout, tv_send_sms_code; if
    // et_sms_code and tv_send_sms_code are both absent, id stops at R.id.et_sms_code and only that
    // is named.
    missingId: {
      id = R.id.bindingBtn;
      TextView bindingBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindingBtn == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.tv_send_sms_code;
      TextView tvSendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSmsCode == null) {
        break missingId;
      }

      // Reached only after all five lookups are non-null; the cast requires a LinearLayoutCompat
      // root.
      return new ActivityBindingMobileBinding((LinearLayoutCompat) rootView, bindingBtn, etPhone,
          etSmsCode, phoneLayout, tvSendSmsCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
