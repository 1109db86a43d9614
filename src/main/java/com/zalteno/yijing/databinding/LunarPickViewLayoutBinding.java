/*
 * Gives typed access to the nine views of the lunar_pick_view_layout layout under a LinearLayout
 * root: five PickerViews (yearView, monthView, dayView, hourView, minuteView), the lunar and solar
 * RadioButtons, a RadioGroup and a LinearLayoutCompat named toggleLayout. Both inflate overloads
 * end in bind, which resolves the ids in a fixed order and passes all nine views to the private
 * constructor, so a binding never holds a missing child. Any absent id ends bind with a
 * NullPointerException that names it.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;

import top.defaults.view.PickerView;

public final class LunarPickViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView dayView;

  @NonNull
  public final PickerView hourView;

  @NonNull
  public final RadioButton lunar;

  @NonNull
  public final PickerView minuteView;

  @NonNull
  public final PickerView monthView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton solar;

  @NonNull
  public final LinearLayoutCompat toggleLayout;

  @NonNull
  public final PickerView yearView;

  private LunarPickViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull PickerView dayView,
      @NonNull PickerView hourView, @NonNull RadioButton lunar, @NonNull PickerView minuteView,
      @NonNull PickerView monthView, @NonNull RadioGroup radioGroup, @NonNull RadioButton solar,
      @NonNull LinearLayoutCompat toggleLayout, @NonNull PickerView yearView) {
    this.rootView = rootView;
    this.dayView = dayView;
    this.hourView = hourView;
    this.lunar = lunar;
    this.minuteView = minuteView;
    this.monthView = monthView;
    this.radioGroup = radioGroup;
    this.solar = solar;
    this.toggleLayout = toggleLayout;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without layout params from a
   * container.
   */
  @NonNull
  public static LunarPickViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done here with addView rather than by the inflater, because an attaching inflate
   * returns the parent and bind must receive the layout's root. When attachToParent is true,
   * parent must be non-null.
   */
  @NonNull
  public static LunarPickViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lunar_pick_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LunarPickViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order is alphabetical by id: dayView, hourView, lunar, minuteView, monthView,
      // radio_group, solar, toggle_layout, yearView. A layout lacking both monthView and yearView
      // therefore reports monthView.
      id = R.id.dayView;
      PickerView dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.hourView;
      PickerView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.lunar;
      RadioButton lunar = ViewBindings.findChildViewById(rootView, id);
      if (lunar == null) {
        break missingId;
      }

      id = R.id.minuteView;
      PickerView minuteView = ViewBindings.findChildViewById(rootView, id);
      if (minuteView == null) {
        break missingId;
      }

      id = R.id.monthView;
      PickerView monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.solar;
      RadioButton solar = ViewBindings.findChildViewById(rootView, id);
      if (solar == null) {
        break missingId;
      }

      id = R.id.toggle_layout;
      LinearLayoutCompat toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.yearView;
      PickerView yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      // The root must be an android.widget.LinearLayout. A LinearLayoutCompat root would throw
      // ClassCastException here, since that class does not extend LinearLayout.
      return new LunarPickViewLayoutBinding((LinearLayout) rootView, dayView, hourView, lunar,
          minuteView, monthView, radioGroup, solar, toggleLayout, yearView);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
