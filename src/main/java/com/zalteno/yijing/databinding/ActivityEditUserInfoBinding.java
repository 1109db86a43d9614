/*
 * Gives typed access to the ten required views of a layout: a text field, a CircleImageView, two
 * labels, two RelativeLayout containers, a RadioGroup, two RadioButtons and a button. inflate
 * produces the view tree and passes its root to bind. bind finds the children one by one and
 * throws as soon as one is absent. Every field is final and the constructor is private, so code
 * holding an instance can rely on all ten references being non-null.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;
import com.zalteno.yijing.widgets.CircleImageView;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final EditText etName;

  @NonNull
  public final CircleImageView ivAvater;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView sexLabel;

  @NonNull
  public final RelativeLayout sexLayout;

  @NonNull
  public final RadioButton sexMan;

  @NonNull
  public final RadioGroup sexValue;

  @NonNull
  public final RadioButton sexWoman;

  @NonNull
  public final AppCompatButton startBtn;

  /**
   * Only bind calls this, and only after every argument was found, which is what makes the NonNull
   * annotations hold.
   */
  private ActivityEditUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout editLayout, @NonNull EditText etName,
      @NonNull CircleImageView ivAvater, @NonNull TextView nameLabel, @NonNull TextView sexLabel,
      @NonNull RelativeLayout sexLayout, @NonNull RadioButton sexMan,
      @NonNull RadioGroup sexValue, @NonNull RadioButton sexWoman,
      @NonNull AppCompatButton startBtn) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.etName = etName;
    this.ivAvater = ivAvater;
    this.nameLabel = nameLabel;
    this.sexLabel = sexLabel;
    this.sexLayout = sexLayout;
    this.sexMan = sexMan;
    this.sexValue = sexValue;
    this.sexWoman = sexWoman;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching happens below so
    // that bind receives the inflated root.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent; a null parent here
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run in field order, and each one stores its id first so the code after the block
    // can name the view that failed.
    missingId: {
      id = R.id.edit_layout;
      RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivAvater;
      CircleImageView ivAvater = ViewBindings.findChildViewById(rootView, id);
      if (ivAvater == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.sex_label;
      TextView sexLabel = ViewBindings.findChildViewById(rootView, id);
      if (sexLabel == null) {
        break missingId;
      }

      id = R.id.sex_layout;
      RelativeLayout sexLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.sex_man;
      RadioButton sexMan = ViewBindings.findChildViewById(rootView, id);
      if (sexMan == null) {
        break missingId;
      }

      id = R.id.sex_value;
      RadioGroup sexValue = ViewBindings.findChildViewById(rootView, id);
      if (sexValue == null) {
        break missingId;
      }

      id = R.id.sex_woman;
      RadioButton sexWoman = ViewBindings.findChildViewById(rootView, id);
      if (sexWoman == null) {
        break missingId;
      }

      id = R.id.start_btn;
      AppCompatButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root must be a RelativeLayout or this cast throws.
      return new ActivityEditUserInfoBinding((RelativeLayout) rootView, editLayout, etName,
          ivAvater, nameLabel, sexLabel, sexLayout, sexMan, sexValue, sexWoman, startBtn);
    }
    // Turns the numeric id into its full resource name in the form package:id/entry, so a missing
    // start_btn is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
