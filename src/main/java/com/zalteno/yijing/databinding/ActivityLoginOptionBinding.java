/*
 * Binds the activity_login_option layout, a RelativeLayout root, to eight required children: three
 * ImageViews, a checkbox, two TextViews and two LinearLayoutCompat containers. inflate builds the
 * tree and calls bind, which checks each id in turn and throws naming the first absent one, so a
 * constructed binding has no null fields.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;

public final class ActivityLoginOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loginLogo;

  /**
   * Unlike the nullable loginCheckbox in the activity_login binding, this checkbox is mandatory;
   * bind throws if login_private_checkbox is missing.
   */
  @NonNull
  public final AppCompatCheckBox loginPrivateCheckbox;

  @NonNull
  public final ImageView mobileLoginBtn;

  @NonNull
  public final TextView privateTx;

  /**
   * ruleLayuout and rulePrivateLayuout are separate required views, each looked up under the root
   * by its own id.
   */
  @NonNull
  public final LinearLayoutCompat ruleLayuout;

  @NonNull
  public final LinearLayoutCompat rulePrivateLayuout;

  @NonNull
  public final TextView ruleTx;

  @NonNull
  public final ImageView wxLoginBtn;

  /**
   * Argument order must match the return in bind; several parameters share a type (three
   * ImageViews, two TextViews, two layouts), so a swap would still compile.
   */
  private ActivityLoginOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView loginLogo, @NonNull AppCompatCheckBox loginPrivateCheckbox,
      @NonNull ImageView mobileLoginBtn, @NonNull TextView privateTx,
      @NonNull LinearLayoutCompat ruleLayuout, @NonNull LinearLayoutCompat rulePrivateLayuout,
      @NonNull TextView ruleTx, @NonNull ImageView wxLoginBtn) {
    this.rootView = rootView;
    this.loginLogo = loginLogo;
    this.loginPrivateCheckbox = loginPrivateCheckbox;
    this.mobileLoginBtn = mobileLoginBtn;
    this.privateTx = privateTx;
    this.ruleLayuout = ruleLayuout;
    this.rulePrivateLayuout = rulePrivateLayuout;
    this.ruleTx = ruleTx;
    this.wxLoginBtn = wxLoginBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach is bypassed so bind gets the RelativeLayout root rather than
    // parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_login_option, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOptionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, and a break jumps past the return with id on the failing
    // view; an absent ruleTx leaves id equal to R.id.ruleTx after the six earlier checks passed.
    missingId: {
      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_private_checkbox;
      AppCompatCheckBox loginPrivateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivateCheckbox == null) {
        break missingId;
      }

      id = R.id.mobile_login_btn;
      ImageView mobileLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (mobileLoginBtn == null) {
        break missingId;
      }

      id = R.id.privateTx;
      TextView privateTx = ViewBindings.findChildViewById(rootView, id);
      if (privateTx == null) {
        break missingId;
      }

      id = R.id.rule_layuout;
      LinearLayoutCompat ruleLayuout = ViewBindings.findChildViewById(rootView, id);
      if (ruleLayuout == null) {
        break missingId;
      }

      id = R.id.rule_private_layuout;
      LinearLayoutCompat rulePrivateLayuout = ViewBindings.findChildViewById(rootView, id);
      if (rulePrivateLayuout == null) {
        break missingId;
      }

      id = R.id.ruleTx;
      TextView ruleTx = ViewBindings.findChildViewById(rootView, id);
      if (ruleTx == null) {
        break missingId;
      }

      id = R.id.wx_login_btn;
      ImageView wxLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginBtn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityLoginOptionBinding((RelativeLayout) rootView, loginLogo,
          loginPrivateCheckbox, mobileLoginBtn, privateTx, ruleLayuout, rulePrivateLayuout, ruleTx,
          wxLoginBtn);
    }
    // Only the first missing id in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
