/*
 * Binds the activity_meihua_yishu_result layout, rooted in a NestedScrollView, to a holder of
 * twenty-one typed views: fifteen TextViews, one FrameLayout and five MeihuaGuaView instances.
 * Both inflate overloads end in bind, which resolves the views one id at a time in a fixed order
 * and builds the holder only when all twenty-one exist, so callers can use any field without null
 * checks. The fields are final and set once, so a holder always points into the tree it was bound
 * to; binding a different tree takes another call to bind.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;
import com.zalteno.yijing.widgets.MeihuaGuaView;

public final class ActivityMeihuaYishuResultBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a NestedScrollView, which is the type the cast in
   * bind requires the layout's top element to have.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView calendar;

  @NonNull
  public final TextView ganzhiNian;

  @NonNull
  public final TextView ganzhiRi;

  @NonNull
  public final TextView ganzhiShi;

  @NonNull
  public final TextView ganzhiYue;

  @NonNull
  public final TextView jieqi;

  @NonNull
  public final TextView kongwangNian;

  @NonNull
  public final TextView kongwangRi;

  @NonNull
  public final TextView kongwangShi;

  @NonNull
  public final TextView kongwangYue;

  @NonNull
  public final TextView labelTi;

  @NonNull
  public final TextView labelYong;

  @NonNull
  public final FrameLayout meihuaViewLayout;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView type;

  /**
   * The five MeihuaGuaView fields are separate references, not an array. Code that walks them as a
   * sequence has to list xiaogua1 through xiaogua5 itself.
   */
  @NonNull
  public final MeihuaGuaView xiaogua1;

  @NonNull
  public final MeihuaGuaView xiaogua2;

  @NonNull
  public final MeihuaGuaView xiaogua3;

  @NonNull
  public final MeihuaGuaView xiaogua4;

  @NonNull
  public final MeihuaGuaView xiaogua5;

  /**
   * Fields, parameters and lookups all follow the same alphabetical order. The constructor call in
   * bind is positional and fifteen parameters share the TextView type, so swapping two arguments
   * would still compile but would bind the wrong views. A new field must be slotted into the same
   * place in all three lists.
   */
  private ActivityMeihuaYishuResultBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView calendar, @NonNull TextView ganzhiNian, @NonNull TextView ganzhiRi,
      @NonNull TextView ganzhiShi, @NonNull TextView ganzhiYue, @NonNull TextView jieqi,
      @NonNull TextView kongwangNian, @NonNull TextView kongwangRi, @NonNull TextView kongwangShi,
      @NonNull TextView kongwangYue, @NonNull TextView labelTi, @NonNull TextView labelYong,
      @NonNull FrameLayout meihuaViewLayout, @NonNull TextView model, @NonNull TextView name,
      @NonNull TextView type, @NonNull MeihuaGuaView xiaogua1, @NonNull MeihuaGuaView xiaogua2,
      @NonNull MeihuaGuaView xiaogua3, @NonNull MeihuaGuaView xiaogua4,
      @NonNull MeihuaGuaView xiaogua5) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.ganzhiNian = ganzhiNian;
    this.ganzhiRi = ganzhiRi;
    this.ganzhiShi = ganzhiShi;
    this.ganzhiYue = ganzhiYue;
    this.jieqi = jieqi;
    this.kongwangNian = kongwangNian;
    this.kongwangRi = kongwangRi;
    this.kongwangShi = kongwangShi;
    this.kongwangYue = kongwangYue;
    this.labelTi = labelTi;
    this.labelYong = labelYong;
    this.meihuaViewLayout = meihuaViewLayout;
    this.model = model;
    this.name = name;
    this.type = type;
    this.xiaogua1 = xiaogua1;
    this.xiaogua2 = xiaogua2;
    this.xiaogua3 = xiaogua3;
    this.xiaogua4 = xiaogua4;
    this.xiaogua5 = xiaogua5;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeihuaYishuResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeihuaYishuResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes the layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_meihua_yishu_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeihuaYishuResultBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it identifies the view
    // that was missing.
    int id;
    // Every failed lookup leaves this block through the label. Only a complete set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.calendar;
      // findChildViewById returns null when no view under the root has this id, and that null is
      // what each check below tests for.
      TextView calendar = ViewBindings.findChildViewById(rootView, R.id.calendar);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.ganzhi_nian;
      TextView ganzhiNian = ViewBindings.findChildViewById(rootView, R.id.ganzhi_nian);
      if (ganzhiNian == null) {
        break missingId;
      }

      id = R.id.ganzhi_ri;
      TextView ganzhiRi = ViewBindings.findChildViewById(rootView, R.id.ganzhi_ri);
      if (ganzhiRi == null) {
        break missingId;
      }

      id = R.id.ganzhi_shi;
      TextView ganzhiShi = ViewBindings.findChildViewById(rootView, R.id.ganzhi_shi);
      if (ganzhiShi == null) {
        break missingId;
      }

      id = R.id.ganzhi_yue;
      TextView ganzhiYue = ViewBindings.findChildViewById(rootView, R.id.ganzhi_yue);
      if (ganzhiYue == null) {
        break missingId;
      }

      id = R.id.jieqi;
      TextView jieqi = ViewBindings.findChildViewById(rootView, R.id.jieqi);
      if (jieqi == null) {
        break missingId;
      }

      id = R.id.kongwang_nian;
      TextView kongwangNian = ViewBindings.findChildViewById(rootView, R.id.kongwang_nian);
      if (kongwangNian == null) {
        break missingId;
      }

      id = R.id.kongwang_ri;
      TextView kongwangRi = ViewBindings.findChildViewById(rootView, R.id.kongwang_ri);
      if (kongwangRi == null) {
        break missingId;
      }

      id = R.id.kongwang_shi;
      TextView kongwangShi = ViewBindings.findChildViewById(rootView, R.id.kongwang_shi);
      if (kongwangShi == null) {
        break missingId;
      }

      id = R.id.kongwang_yue;
      TextView kongwangYue = ViewBindings.findChildViewById(rootView, R.id.kongwang_yue);
      if (kongwangYue == null) {
        break missingId;
      }

      id = R.id.label_ti;
      TextView labelTi = ViewBindings.findChildViewById(rootView, R.id.label_ti);
      if (labelTi == null) {
        break missingId;
      }

      id = R.id.label_yong;
      TextView labelYong = ViewBindings.findChildViewById(rootView, R.id.label_yong);
      if (labelYong == null) {
        break missingId;
      }

      id = R.id.meihua_view_layout;
      FrameLayout meihuaViewLayout = ViewBindings.findChildViewById(rootView, R.id.meihua_view_layout);
      if (meihuaViewLayout == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = ViewBindings.findChildViewById(rootView, R.id.model);
      if (model == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, R.id.type);
      if (type == null) {
        break missingId;
      }

      // Each MeihuaGuaView is checked separately. For example, a layout that lacks xiaogua3 is
      // reported as missing xiaogua3, even if xiaogua4 and xiaogua5 are also absent.
      id = R.id.xiaogua1;
      MeihuaGuaView xiaogua1 = ViewBindings.findChildViewById(rootView, R.id.xiaogua1);
      if (xiaogua1 == null) {
        break missingId;
      }

      id = R.id.xiaogua2;
      MeihuaGuaView xiaogua2 = ViewBindings.findChildViewById(rootView, R.id.xiaogua2);
      if (xiaogua2 == null) {
        break missingId;
      }

      id = R.id.xiaogua3;
      MeihuaGuaView xiaogua3 = ViewBindings.findChildViewById(rootView, R.id.xiaogua3);
      if (xiaogua3 == null) {
        break missingId;
      }

      id = R.id.xiaogua4;
      MeihuaGuaView xiaogua4 = ViewBindings.findChildViewById(rootView, R.id.xiaogua4);
      if (xiaogua4 == null) {
        break missingId;
      }

      id = R.id.xiaogua5;
      MeihuaGuaView xiaogua5 = ViewBindings.findChildViewById(rootView, R.id.xiaogua5);
      if (xiaogua5 == null) {
        break missingId;
      }

      // The root is cast, not searched for. A layout whose top element is not a NestedScrollView
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityMeihuaYishuResultBinding((NestedScrollView) rootView, calendar, ganzhiNian,
          ganzhiRi, ganzhiShi, ganzhiYue, jieqi, kongwangNian, kongwangRi, kongwangShi,
          kongwangYue, labelTi, labelYong, meihuaViewLayout, model, name, type, xiaogua1, xiaogua2,
          xiaogua3, xiaogua4, xiaogua5);
    }
    // getResourceName turns the stored integer id into its package:type/entry name, so the message
    // ends in id/ followed by the layout's name for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
