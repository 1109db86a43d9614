/*
 * Gives typed references to the views of layout activity_bazhai_paipan: a content container, text
 * views, an EditText, two radio buttons and their group, and two buttons, under a RelativeLayout
 * root. Either inflate overload builds the tree and ends in bind. bind looks up all ten ids under
 * the root in a fixed order and stops at the first one that is absent, throwing an exception that
 * names it. The private constructor stores every view in a final field, so each binding holds the
 * same view objects for its lifetime.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;

/**
 * A view binding for the resource layout/activity_bazhai_paipan.xml.
 */
public final class ActivityBazhaiPaipanBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextView houseDirect;

  @NonNull
  public final RadioButton man;

  @NonNull
  public final EditText name;

  @NonNull
  public final AppCompatButton recordBtn;

  @NonNull
  public final TextView saveLabel;

  @NonNull
  public final RadioGroup saveValue;

  @NonNull
  public final AppCompatButton startBtn;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final RadioButton woman;

  /**
   * Private, so bind is the only way to build one, after every lookup has succeeded.
   */
  private ActivityBazhaiPaipanBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull TextView houseDirect,
      @NonNull RadioButton man, @NonNull EditText name, @NonNull AppCompatButton recordBtn,
      @NonNull TextView saveLabel, @NonNull RadioGroup saveValue, @NonNull AppCompatButton startBtn,
      @NonNull TextView tvYear, @NonNull RadioButton woman) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.houseDirect = houseDirect;
    this.man = man;
    this.name = name;
    this.recordBtn = recordBtn;
    this.saveLabel = saveLabel;
    this.saveValue = saveValue;
    this.startBtn = startBtn;
    this.tvYear = tvYear;
    this.woman = woman;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBazhaiPaipanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBazhaiPaipanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the value returned is the layout root that bind needs, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_bazhai_paipan, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws NullPointerException;
      // the root is added after it has been fully inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBazhaiPaipanBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a lookup fails it holds that lookup's id. For example,
    // if all lookups up to save_value succeed and start_btn is absent, id is R.id.start_btn at the
    // throw.
    int id;
    // A break from this labeled block skips the remaining lookups and the constructor, and leads
    // straight to the exception below.
    missingId: {
      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.house_direct;
      TextView houseDirect = ViewBindings.findChildViewById(rootView, id);
      if (houseDirect == null) {
        break missingId;
      }

      // man and woman are looked up separately from their RadioGroup saveValue, so all three must
      // be present under the root.
      id = R.id.man;
      RadioButton man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = R.id.name;
      // Typed as EditText; findChildViewById casts to the declared type, so a view with this id of
      // an incompatible class would fail with ClassCastException.
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.record_btn;
      AppCompatButton recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.save_label;
      TextView saveLabel = ViewBindings.findChildViewById(rootView, id);
      if (saveLabel == null) {
        break missingId;
      }

      id = R.id.save_value;
      RadioGroup saveValue = ViewBindings.findChildViewById(rootView, id);
      if (saveValue == null) {
        break missingId;
      }

      id = R.id.start_btn;
      AppCompatButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.woman;
      RadioButton woman = ViewBindings.findChildViewById(rootView, id);
      if (woman == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast requires the root element to be a
      // RelativeLayout.
      return new ActivityBazhaiPaipanBinding((RelativeLayout) rootView, contentLayout, houseDirect,
          man, name, recordBtn, saveLabel, saveValue, startBtn, tvYear, woman);
    }
    // Only reached by a break; the resource name of the failing id makes the NullPointerException
    // message point to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
