/*
 * Ties the layout bazi_view_layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up each id under that root in the same order as the fields, and calls
 * the private constructor only once every lookup has returned a view. The first failed lookup ends
 * the search and becomes an exception that names that id's resource. Each field is final and set
 * once, so a binding never has a missing view, and it keeps the same views for as long as it
 * lives.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;

/**
 * Holds the views of bazi_view_layout that have ids. An instance exists only after bind found all
 * 39 views under a LinearLayoutCompat root.
 */
public final class BaziViewLayoutBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayoutCompat; getRoot hands back this same object,
   * which is what a screen passes to setContentView.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up as a LinearLayoutCompat; if the view with this id is of another class, bind fails
   * with a ClassCastException instead of reporting it as missing.
   */
  @NonNull
  public final LinearLayoutCompat baziDayunView;

  @NonNull
  public final TextView calendarVal;

  @NonNull
  public final TextView dizhiliuyi;

  @NonNull
  public final TextView infoVal;

  @NonNull
  public final TextView lunarVal;

  @NonNull
  public final TextView minggongVal;

  /**
   * First of seven TextViews with the nianzhu prefix; the rizhu, shizhu and yuezhu groups below
   * use the same seven suffixes in the same order.
   */
  @NonNull
  public final TextView nianzhucanggan;

  @NonNull
  public final TextView nianzhudizhi;

  @NonNull
  public final TextView nianzhukongwang;

  @NonNull
  public final TextView nianzhunayin;

  @NonNull
  public final TextView nianzhushensha;

  @NonNull
  public final TextView nianzhushishen;

  @NonNull
  public final TextView nianzhutiangan;

  @NonNull
  public final TextView rizhucanggan;

  @NonNull
  public final TextView rizhudizhi;

  @NonNull
  public final TextView rizhukongwang;

  @NonNull
  public final TextView rizhunayin;

  @NonNull
  public final TextView rizhushensha;

  @NonNull
  public final TextView rizhushishen;

  @NonNull
  public final TextView rizhutiangan;

  @NonNull
  public final TextView sexVal;

  /**
   * A plain LinearLayout, unlike the root and baziDayunView, so the layout's element for this id
   * must be that class or a subclass of it.
   */
  @NonNull
  public final LinearLayout shenshaLayout;

  @NonNull
  public final TextView shizhucanggan;

  @NonNull
  public final TextView shizhudizhi;

  @NonNull
  public final TextView shizhukongwang;

  @NonNull
  public final TextView shizhunayin;

  @NonNull
  public final TextView shizhushensha;

  @NonNull
  public final TextView shizhushishen;

  @NonNull
  public final TextView shizhutiangan;

  /**
   * The one control among the fields: a SwitchCompat, not a TextView or layout.
   */
  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final TextView taiyuanVal;

  @NonNull
  public final TextView tianganliuyi;

  @NonNull
  public final TextView yuezhucanggan;

  @NonNull
  public final TextView yuezhudizhi;

  @NonNull
  public final TextView yuezhukongwang;

  @NonNull
  public final TextView yuezhunayin;

  @NonNull
  public final TextView yuezhushensha;

  @NonNull
  public final TextView yuezhushishen;

  @NonNull
  public final TextView yuezhutiangan;

  /**
   * Private, so only bind creates instances, and only after all 39 lookups have succeeded. Most
   * parameters are TextView, so swapping two arguments in bind's call still compiles but ties
   * those fields to each other's views.
   */
  private BaziViewLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat baziDayunView, @NonNull TextView calendarVal,
      @NonNull TextView dizhiliuyi, @NonNull TextView infoVal, @NonNull TextView lunarVal,
      @NonNull TextView minggongVal, @NonNull TextView nianzhucanggan,
      @NonNull TextView nianzhudizhi, @NonNull TextView nianzhukongwang,
      @NonNull TextView nianzhunayin, @NonNull TextView nianzhushensha,
      @NonNull TextView nianzhushishen, @NonNull TextView nianzhutiangan,
      @NonNull TextView rizhucanggan, @NonNull TextView rizhudizhi, @NonNull TextView rizhukongwang,
      @NonNull TextView rizhunayin, @NonNull TextView rizhushensha, @NonNull TextView rizhushishen,
      @NonNull TextView rizhutiangan, @NonNull TextView sexVal, @NonNull LinearLayout shenshaLayout,
      @NonNull TextView shizhucanggan, @NonNull TextView shizhudizhi,
      @NonNull TextView shizhukongwang, @NonNull TextView shizhunayin,
      @NonNull TextView shizhushensha, @NonNull TextView shizhushishen,
      @NonNull TextView shizhutiangan, @NonNull SwitchCompat switchBtn,
      @NonNull TextView taiyuanVal, @NonNull TextView tianganliuyi, @NonNull TextView yuezhucanggan,
      @NonNull TextView yuezhudizhi, @NonNull TextView yuezhukongwang,
      @NonNull TextView yuezhunayin, @NonNull TextView yuezhushensha,
      @NonNull TextView yuezhushishen, @NonNull TextView yuezhutiangan) {
    // Plain assignment with no checks; bind has already made sure that no argument is null.
    this.rootView = rootView;
    this.baziDayunView = baziDayunView;
    this.calendarVal = calendarVal;
    this.dizhiliuyi = dizhiliuyi;
    this.infoVal = infoVal;
    this.lunarVal = lunarVal;
    this.minggongVal = minggongVal;
    this.nianzhucanggan = nianzhucanggan;
    this.nianzhudizhi = nianzhudizhi;
    this.nianzhukongwang = nianzhukongwang;
    this.nianzhunayin = nianzhunayin;
    this.nianzhushensha = nianzhushensha;
    this.nianzhushishen = nianzhushishen;
    this.nianzhutiangan = nianzhutiangan;
    this.rizhucanggan = rizhucanggan;
    this.rizhudizhi = rizhudizhi;
    this.rizhukongwang = rizhukongwang;
    this.rizhunayin = rizhunayin;
    this.rizhushensha = rizhushensha;
    this.rizhushishen = rizhushishen;
    this.rizhutiangan = rizhutiangan;
    this.sexVal = sexVal;
    this.shenshaLayout = shenshaLayout;
    this.shizhucanggan = shizhucanggan;
    this.shizhudizhi = shizhudizhi;
    this.shizhukongwang = shizhukongwang;
    this.shizhunayin = shizhunayin;
    this.shizhushensha = shizhushensha;
    this.shizhushishen = shizhushishen;
    this.shizhutiangan = shizhutiangan;
    this.switchBtn = switchBtn;
    this.taiyuanVal = taiyuanVal;
    this.tianganliuyi = tianganliuyi;
    this.yuezhucanggan = yuezhucanggan;
    this.yuezhudizhi = yuezhudizhi;
    this.yuezhukongwang = yuezhukongwang;
    this.yuezhunayin = yuezhunayin;
    this.yuezhushensha = yuezhushensha;
    this.yuezhushishen = yuezhushishen;
    this.yuezhutiangan = yuezhutiangan;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // With inflate(parent, true) this root is already a child of parent; the binding itself does
    // not hold parent.
    return rootView;
  }

  @NonNull
  public static BaziViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout_ attributes on the layout's root, and the
    // root gets LayoutParams only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true the inflater would return parent, while
    // bind needs the layout's own root. Passing parent still gives the root LayoutParams that fit
    // that parent.
    View root = inflater.inflate(R.layout.bazi_view_layout, parent, false);
    if (attachToParent) {
      // The view is added only here, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // Binds the new root, so a layout file missing one of the ids fails here, straight after
    // inflation.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayoutCompat holding all 39 ids below it, whether
   * inflated here or elsewhere.
   */
  @NonNull
  public static BaziViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The only way out of this block other than a break is the return, so reaching the lines after
    // it means a lookup failed and id holds that lookup's id.
    missingId: {
      id = R.id.bazi_dayun_view;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the id; the result is cast to the declared type without a check.
      LinearLayoutCompat baziDayunView = ViewBindings.findChildViewById(rootView, id);
      if (baziDayunView == null) {
        break missingId;
      }

      id = R.id.calendar_val;
      TextView calendarVal = ViewBindings.findChildViewById(rootView, id);
      if (calendarVal == null) {
        break missingId;
      }

      id = R.id.dizhiliuyi;
      TextView dizhiliuyi = ViewBindings.findChildViewById(rootView, id);
      if (dizhiliuyi == null) {
        break missingId;
      }

      id = R.id.info_val;
      TextView infoVal = ViewBindings.findChildViewById(rootView, id);
      if (infoVal == null) {
        break missingId;
      }

      id = R.id.lunar_val;
      TextView lunarVal = ViewBindings.findChildViewById(rootView, id);
      if (lunarVal == null) {
        break missingId;
      }

      id = R.id.minggong_val;
      TextView minggongVal = ViewBindings.findChildViewById(rootView, id);
      if (minggongVal == null) {
        break missingId;
      }

      id = R.id.nianzhucanggan;
      TextView nianzhucanggan = ViewBindings.findChildViewById(rootView, id);
      if (nianzhucanggan == null) {
        break missingId;
      }

      id = R.id.nianzhudizhi;
      TextView nianzhudizhi = ViewBindings.findChildViewById(rootView, id);
      if (nianzhudizhi == null) {
        break missingId;
      }

      id = R.id.nianzhukongwang;
      TextView nianzhukongwang = ViewBindings.findChildViewById(rootView, id);
      if (nianzhukongwang == null) {
        break missingId;
      }

      id = R.id.nianzhunayin;
      TextView nianzhunayin = ViewBindings.findChildViewById(rootView, id);
      if (nianzhunayin == null) {
        break missingId;
      }

      id = R.id.nianzhushensha;
      TextView nianzhushensha = ViewBindings.findChildViewById(rootView, id);
      if (nianzhushensha == null) {
        break missingId;
      }

      id = R.id.nianzhushishen;
      TextView nianzhushishen = ViewBindings.findChildViewById(rootView, id);
      if (nianzhushishen == null) {
        break missingId;
      }

      id = R.id.nianzhutiangan;
      TextView nianzhutiangan = ViewBindings.findChildViewById(rootView, id);
      if (nianzhutiangan == null) {
        break missingId;
      }

      id = R.id.rizhucanggan;
      TextView rizhucanggan = ViewBindings.findChildViewById(rootView, id);
      if (rizhucanggan == null) {
        break missingId;
      }

      id = R.id.rizhudizhi;
      TextView rizhudizhi = ViewBindings.findChildViewById(rootView, id);
      if (rizhudizhi == null) {
        break missingId;
      }

      id = R.id.rizhukongwang;
      TextView rizhukongwang = ViewBindings.findChildViewById(rootView, id);
      if (rizhukongwang == null) {
        break missingId;
      }

      id = R.id.rizhunayin;
      TextView rizhunayin = ViewBindings.findChildViewById(rootView, id);
      if (rizhunayin == null) {
        break missingId;
      }

      id = R.id.rizhushensha;
      TextView rizhushensha = ViewBindings.findChildViewById(rootView, id);
      if (rizhushensha == null) {
        break missingId;
      }

      id = R.id.rizhushishen;
      TextView rizhushishen = ViewBindings.findChildViewById(rootView, id);
      if (rizhushishen == null) {
        break missingId;
      }

      id = R.id.rizhutiangan;
      TextView rizhutiangan = ViewBindings.findChildViewById(rootView, id);
      if (rizhutiangan == null) {
        break missingId;
      }

      id = R.id.sex_val;
      TextView sexVal = ViewBindings.findChildViewById(rootView, id);
      if (sexVal == null) {
        break missingId;
      }

      id = R.id.shenshaLayout;
      LinearLayout shenshaLayout = ViewBindings.findChildViewById(rootView, id);
      if (shenshaLayout == null) {
        break missingId;
      }

      id = R.id.shizhucanggan;
      TextView shizhucanggan = ViewBindings.findChildViewById(rootView, id);
      if (shizhucanggan == null) {
        break missingId;
      }

      id = R.id.shizhudizhi;
      TextView shizhudizhi = ViewBindings.findChildViewById(rootView, id);
      if (shizhudizhi == null) {
        break missingId;
      }

      id = R.id.shizhukongwang;
      TextView shizhukongwang = ViewBindings.findChildViewById(rootView, id);
      if (shizhukongwang == null) {
        break missingId;
      }

      id = R.id.shizhunayin;
      TextView shizhunayin = ViewBindings.findChildViewById(rootView, id);
      if (shizhunayin == null) {
        break missingId;
      }

      id = R.id.shizhushensha;
      TextView shizhushensha = ViewBindings.findChildViewById(rootView, id);
      if (shizhushensha == null) {
        break missingId;
      }

      id = R.id.shizhushishen;
      TextView shizhushishen = ViewBindings.findChildViewById(rootView, id);
      if (shizhushishen == null) {
        break missingId;
      }

      id = R.id.shizhutiangan;
      TextView shizhutiangan = ViewBindings.findChildViewById(rootView, id);
      if (shizhutiangan == null) {
        break missingId;
      }

      // Same pattern with SwitchCompat as the target type; a different control carrying this id
      // fails with a ClassCastException on this assignment, not with the missing-view message.
      id = R.id.switchBtn;
      SwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.taiyuan_val;
      TextView taiyuanVal = ViewBindings.findChildViewById(rootView, id);
      if (taiyuanVal == null) {
        break missingId;
      }

      id = R.id.tianganliuyi;
      TextView tianganliuyi = ViewBindings.findChildViewById(rootView, id);
      if (tianganliuyi == null) {
        break missingId;
      }

      id = R.id.yuezhucanggan;
      TextView yuezhucanggan = ViewBindings.findChildViewById(rootView, id);
      if (yuezhucanggan == null) {
        break missingId;
      }

      id = R.id.yuezhudizhi;
      TextView yuezhudizhi = ViewBindings.findChildViewById(rootView, id);
      if (yuezhudizhi == null) {
        break missingId;
      }

      id = R.id.yuezhukongwang;
      TextView yuezhukongwang = ViewBindings.findChildViewById(rootView, id);
      if (yuezhukongwang == null) {
        break missingId;
      }

      id = R.id.yuezhunayin;
      TextView yuezhunayin = ViewBindings.findChildViewById(rootView, id);
      if (yuezhunayin == null) {
        break missingId;
      }

      id = R.id.yuezhushensha;
      TextView yuezhushensha = ViewBindings.findChildViewById(rootView, id);
      if (yuezhushensha == null) {
        break missingId;
      }

      id = R.id.yuezhushishen;
      TextView yuezhushishen = ViewBindings.findChildViewById(rootView, id);
      if (yuezhushishen == null) {
        break missingId;
      }

      id = R.id.yuezhutiangan;
      TextView yuezhutiangan = ViewBindings.findChildViewById(rootView, id);
      if (yuezhutiangan == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child is found, so a root of the wrong class
      // fails here with ClassCastException, not earlier.
      return new BaziViewLayoutBinding((LinearLayoutCompat) rootView, baziDayunView, calendarVal,
          dizhiliuyi, infoVal, lunarVal, minggongVal, nianzhucanggan, nianzhudizhi, nianzhukongwang,
          nianzhunayin, nianzhushensha, nianzhushishen, nianzhutiangan, rizhucanggan, rizhudizhi,
          rizhukongwang, rizhunayin, rizhushensha, rizhushishen, rizhutiangan, sexVal,
          shenshaLayout, shizhucanggan, shizhudizhi, shizhukongwang, shizhunayin, shizhushensha,
          shizhushishen, shizhutiangan, switchBtn, taiyuanVal, tianganliuyi, yuezhucanggan,
          yuezhudizhi, yuezhukongwang, yuezhunayin, yuezhushensha, yuezhushishen, yuezhutiangan);
    }
    // getResourceName turns the number into "package:type/entry", so a missing sex_val is reported
    // as "<package>:id/sex_val" rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, so a caller that wants to handle a broken layout must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
