/*
 * Binds the activity_login layout without requiring any child view: bind searches for 13 ids and
 * keeps whatever it finds, storing null for the rest. The root is held as a plain View, so no cast
 * can fail, and container is the same object as the root. Callers must null-check each child field
 * before using it.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Not a child lookup: bind assigns the root itself, so container and getRoot() always return the
   * same object.
   */
  @NonNull
  public final View container;

  /**
   * etPhone and etSmsCode sit beside username and password; bind tolerates any subset of these ids
   * being present, so each field may be null independently of the others.
   */
  @Nullable
  public final EditText etPhone;

  @Nullable
  public final EditText etSmsCode;

  @Nullable
  public final ProgressBar loading;

  @Nullable
  public final Button login;

  @Nullable
  public final AppCompatCheckBox loginCheckbox;

  @Nullable
  public final TextView loginPrivate;

  @Nullable
  public final TextView loginRule;

  @Nullable
  public final EditText password;

  @Nullable
  public final RelativeLayout phoneLayout;

  @Nullable
  public final TextView textView;

  @Nullable
  public final TextView tvLogin;

  @Nullable
  public final TextView tvSendSmsCode;

  @Nullable
  public final EditText username;

  /**
   * Accepts null for every child; only rootView and container are required to be non-null.
   */
  private ActivityLoginBinding(@NonNull View rootView, @NonNull View container,
      @Nullable EditText etPhone, @Nullable EditText etSmsCode, @Nullable ProgressBar loading,
      @Nullable Button login, @Nullable AppCompatCheckBox loginCheckbox,
      @Nullable TextView loginPrivate, @Nullable TextView loginRule, @Nullable EditText password,
      @Nullable RelativeLayout phoneLayout, @Nullable TextView textView, @Nullable TextView tvLogin,
      @Nullable TextView tvSendSmsCode, @Nullable EditText username) {
    this.rootView = rootView;
    this.container = container;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.loading = loading;
    this.login = login;
    this.loginCheckbox = loginCheckbox;
    this.loginPrivate = loginPrivate;
    this.loginRule = loginRule;
    this.password = password;
    this.phoneLayout = phoneLayout;
    this.textView = textView;
    this.tvLogin = tvLogin;
    this.tvSendSmsCode = tvSendSmsCode;
    this.username = username;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays manual so the value handed to bind is the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // All child views are optional here; missing ones stay null.
    View container = rootView;
    // No id is recorded and nothing throws: every lookup runs even after an earlier one returns
    // null, so the order of these lines has no effect on the result.
    EditText etPhone = ViewBindings.findChildViewById(rootView, R.id.et_phone);
    EditText etSmsCode = ViewBindings.findChildViewById(rootView, R.id.et_sms_code);
    ProgressBar loading = ViewBindings.findChildViewById(rootView, R.id.loading);
    Button login = ViewBindings.findChildViewById(rootView, R.id.login);
    AppCompatCheckBox loginCheckbox = ViewBindings.findChildViewById(rootView, R.id.login_checkbox);
    TextView loginPrivate = ViewBindings.findChildViewById(rootView, R.id.login_private);
    TextView loginRule = ViewBindings.findChildViewById(rootView, R.id.login_rule);
    EditText password = ViewBindings.findChildViewById(rootView, R.id.password);
    RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, R.id.phone_layout);
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
    TextView tvLogin = ViewBindings.findChildViewById(rootView, R.id.tv_login);
    TextView tvSendSmsCode = ViewBindings.findChildViewById(rootView, R.id.tv_send_sms_code);
    EditText username = ViewBindings.findChildViewById(rootView, R.id.username);

    // Never fails for absent children; a root with no matching views gives 13 null fields, with
    // container still equal to rootView.
    return new ActivityLoginBinding(rootView, container, etPhone, etSmsCode, loading, login,
        loginCheckbox, loginPrivate, loginRule, password, phoneLayout, textView, tvLogin,
        tvSendSmsCode, username);
  }
}
