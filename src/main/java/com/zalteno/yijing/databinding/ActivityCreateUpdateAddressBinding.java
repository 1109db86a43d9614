/*
 * Gives an activity typed access to six required views of one address-editing layout, so it can
 * use them without repeated lookups. Callers start with inflate, which builds the view tree and
 * hands its root to bind. bind can also be called directly on a tree built elsewhere. It looks up
 * each child in a fixed order and either returns a binding that holds all of them or throws,
 * naming the first id it could not find. The constructor is private, so instances only come from
 * bind, and their fields never change after construction.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;

public final class ActivityCreateUpdateAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final EditText name;

  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final EditText tvDetail;

  @NonNull
  public final EditText tvTel;

  private ActivityCreateUpdateAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull EditText name,
      @NonNull AppCompatButton saveBtn, @NonNull TextView tvCity, @NonNull EditText tvDetail,
      @NonNull EditText tvTel) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.name = name;
    this.saveBtn = saveBtn;
    this.tvCity = tvCity;
    this.tvDetail = tvDetail;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to take params from, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false and adding the view by hand keeps the returned view the layout's own
    // root; with attach true the inflater returns parent instead, and bind would search the wrong
    // view. The parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.activity_create_update_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateUpdateAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.save_btn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      EditText tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTel;
      EditText tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCreateUpdateAddressBinding((RelativeLayout) rootView, contentLayout, name,
          saveBtn, tvCity, tvDetail, tvTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
