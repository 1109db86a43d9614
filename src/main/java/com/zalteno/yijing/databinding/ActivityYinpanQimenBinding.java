/*
 * Binds the activity_yinpan_qimen layout: a RelativeLayout root holding an EditText, a
 * LinearLayoutCompat, two TextViews, two AppCompatButtons, an ImageView, a RadioGroup and two
 * RadioButtons. inflate builds the tree, optionally adds it to a parent, and then delegates to
 * bind. bind looks up each of the ten children by id, then either constructs the binding or throws
 * naming the first missing id. All fields are final, and the binding exposes them directly for
 * callers to read and wire up.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;

public final class ActivityYinpanQimenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.contenet. The field name follows that id, so renaming one means updating the
   * lookup in bind as well.
   */
  @NonNull
  public final EditText contenet;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final AppCompatButton recordBtn;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final TextView saveLabel;

  @NonNull
  public final RadioButton saveNo;

  @NonNull
  public final RadioGroup saveValue;

  @NonNull
  public final RadioButton saveYes;

  @NonNull
  public final AppCompatButton startBtn;

  /**
   * The constructor is private, so the only way in is bind, which has already confirmed that all
   * ten views exist.
   */
  private ActivityYinpanQimenBinding(@NonNull RelativeLayout rootView, @NonNull EditText contenet,
      @NonNull LinearLayoutCompat contentLayout, @NonNull TextView datetime,
      @NonNull AppCompatButton recordBtn, @NonNull ImageView refreshBtn,
      @NonNull TextView saveLabel, @NonNull RadioButton saveNo, @NonNull RadioGroup saveValue,
      @NonNull RadioButton saveYes, @NonNull AppCompatButton startBtn) {
    this.rootView = rootView;
    this.contenet = contenet;
    this.contentLayout = contentLayout;
    this.datetime = datetime;
    this.recordBtn = recordBtn;
    this.refreshBtn = refreshBtn;
    this.saveLabel = saveLabel;
    this.saveNo = saveNo;
    this.saveValue = saveValue;
    this.saveYes = saveYes;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYinpanQimenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the inflater parent with attachToRoot false yields layout params from parent without
   * attaching. Attaching happens only through addView below, which throws if attachToParent is
   * true and parent is null.
   */
  @NonNull
  public static ActivityYinpanQimenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yinpan_qimen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only after the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityYinpanQimenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups use the layout's ids, such as save_value and record_btn, while the fields are
    // camelCase. For example, with contenet, content_layout, datetime and record_btn found but
    // refreshBtn missing, id is R.id.refreshBtn at the break. The message names only refreshBtn,
    // even if later views are also absent.
    missingId: {
      id = R.id.contenet;
      EditText contenet = ViewBindings.findChildViewById(rootView, id);
      if (contenet == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.record_btn;
      AppCompatButton recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      ImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.save_label;
      TextView saveLabel = ViewBindings.findChildViewById(rootView, id);
      if (saveLabel == null) {
        break missingId;
      }

      id = R.id.save_no;
      RadioButton saveNo = ViewBindings.findChildViewById(rootView, id);
      if (saveNo == null) {
        break missingId;
      }

      id = R.id.save_value;
      RadioGroup saveValue = ViewBindings.findChildViewById(rootView, id);
      if (saveValue == null) {
        break missingId;
      }

      id = R.id.save_yes;
      RadioButton saveYes = ViewBindings.findChildViewById(rootView, id);
      if (saveYes == null) {
        break missingId;
      }

      id = R.id.start_btn;
      AppCompatButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's root is of another
      // type.
      return new ActivityYinpanQimenBinding((RelativeLayout) rootView, contenet, contentLayout,
          datetime, recordBtn, refreshBtn, saveLabel, saveNo, saveValue, saveYes, startBtn);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
