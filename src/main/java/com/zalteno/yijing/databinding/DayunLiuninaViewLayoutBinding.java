/*
 * Wraps one inflated dayun_liunina_view_layout tree and exposes thirty of its descendants as final
 * fields, so callers read views directly instead of searching by id. Both inflate overloads end in
 * bind, which is also the entry point for a tree inflated elsewhere. bind looks up every required
 * id in a fixed order and passes the results to the private constructor. It stops at the first
 * absent id and throws a NullPointerException naming it, so an instance exists only when every
 * view was found.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;
import com.zalteno.yijing.widgets.SuperTextView;

public final class DayunLiuninaViewLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dayunInfo;

  /**
   * The type of each field must match the class the layout declares under its id, because the
   * typed local in bind casts the found view and throws ClassCastException on a mismatch, not the
   * missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat dayunLayout;

  @NonNull
  public final SuperTextView dizhiDayun;

  @NonNull
  public final SuperTextView dizhiLiunian;

  @NonNull
  public final SuperTextView dizhiLiuyue;

  @NonNull
  public final SuperTextView dizhiNianzhu;

  @NonNull
  public final SuperTextView dizhiRizhu;

  @NonNull
  public final SuperTextView dizhiShizhu;

  @NonNull
  public final SuperTextView dizhiYuezhu;

  @NonNull
  public final TextView kongwangDayun;

  @NonNull
  public final TextView kongwangLiunian;

  @NonNull
  public final TextView kongwangLiuyue;

  @NonNull
  public final TextView kongwangNianzhu;

  @NonNull
  public final TextView kongwangRizhu;

  @NonNull
  public final TextView kongwangShizhu;

  @NonNull
  public final TextView kongwangYuezhu;

  @NonNull
  public final LinearLayoutCompat liuninaLayout;

  @NonNull
  public final TextView liuyueDizhiLiuyi;

  @NonNull
  public final LinearLayoutCompat liuyueLayout;

  @NonNull
  public final TextView liuyueTianganLiuyi;

  @NonNull
  public final TextView suinianDayun;

  @NonNull
  public final TextView suinianLiunian;

  @NonNull
  public final TextView suinianLiuyue;

  @NonNull
  public final SuperTextView tianganDayun;

  @NonNull
  public final SuperTextView tianganLiunian;

  @NonNull
  public final SuperTextView tianganLiuyue;

  @NonNull
  public final SuperTextView tianganNianzhu;

  @NonNull
  public final SuperTextView tianganRizhu;

  @NonNull
  public final SuperTextView tianganShizhu;

  @NonNull
  public final SuperTextView tianganYuezhu;

  /**
   * Private, so instances come only from bind. Many neighbouring parameters share a type, so
   * swapping two in this list or in the argument list at the end of bind would still compile but
   * wire a view to the wrong field.
   */
  private DayunLiuninaViewLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView dayunInfo, @NonNull LinearLayoutCompat dayunLayout,
      @NonNull SuperTextView dizhiDayun, @NonNull SuperTextView dizhiLiunian,
      @NonNull SuperTextView dizhiLiuyue, @NonNull SuperTextView dizhiNianzhu,
      @NonNull SuperTextView dizhiRizhu, @NonNull SuperTextView dizhiShizhu,
      @NonNull SuperTextView dizhiYuezhu, @NonNull TextView kongwangDayun,
      @NonNull TextView kongwangLiunian, @NonNull TextView kongwangLiuyue,
      @NonNull TextView kongwangNianzhu, @NonNull TextView kongwangRizhu,
      @NonNull TextView kongwangShizhu, @NonNull TextView kongwangYuezhu,
      @NonNull LinearLayoutCompat liuninaLayout, @NonNull TextView liuyueDizhiLiuyi,
      @NonNull LinearLayoutCompat liuyueLayout, @NonNull TextView liuyueTianganLiuyi,
      @NonNull TextView suinianDayun, @NonNull TextView suinianLiunian,
      @NonNull TextView suinianLiuyue, @NonNull SuperTextView tianganDayun,
      @NonNull SuperTextView tianganLiunian, @NonNull SuperTextView tianganLiuyue,
      @NonNull SuperTextView tianganNianzhu, @NonNull SuperTextView tianganRizhu,
      @NonNull SuperTextView tianganShizhu, @NonNull SuperTextView tianganYuezhu) {
    this.rootView = rootView;
    this.dayunInfo = dayunInfo;
    this.dayunLayout = dayunLayout;
    this.dizhiDayun = dizhiDayun;
    this.dizhiLiunian = dizhiLiunian;
    this.dizhiLiuyue = dizhiLiuyue;
    this.dizhiNianzhu = dizhiNianzhu;
    this.dizhiRizhu = dizhiRizhu;
    this.dizhiShizhu = dizhiShizhu;
    this.dizhiYuezhu = dizhiYuezhu;
    this.kongwangDayun = kongwangDayun;
    this.kongwangLiunian = kongwangLiunian;
    this.kongwangLiuyue = kongwangLiuyue;
    this.kongwangNianzhu = kongwangNianzhu;
    this.kongwangRizhu = kongwangRizhu;
    this.kongwangShizhu = kongwangShizhu;
    this.kongwangYuezhu = kongwangYuezhu;
    this.liuninaLayout = liuninaLayout;
    this.liuyueDizhiLiuyi = liuyueDizhiLiuyi;
    this.liuyueLayout = liuyueLayout;
    this.liuyueTianganLiuyi = liuyueTianganLiuyi;
    this.suinianDayun = suinianDayun;
    this.suinianLiunian = suinianLiunian;
    this.suinianLiuyue = suinianLiuyue;
    this.tianganDayun = tianganDayun;
    this.tianganLiunian = tianganLiunian;
    this.tianganLiuyue = tianganLiuyue;
    this.tianganNianzhu = tianganNianzhu;
    this.tianganRizhu = tianganRizhu;
    this.tianganShizhu = tianganShizhu;
    this.tianganYuezhu = tianganYuezhu;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container LayoutParams and is not attached
   * anywhere; the caller must add it.
   */
  @NonNull
  public static DayunLiuninaViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static DayunLiuninaViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while still returning the layout root itself. With true it would return parent, and bind
    // would cast and search the wrong view.
    View root = inflater.inflate(R.layout.dayun_liunina_view_layout, parent, false);
    // The view is added before bind runs, so if a lookup then fails, the root is already inside
    // parent when the exception leaves.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all thirty ids. rootView itself must be a
   * LinearLayoutCompat, or the cast in the final return throws ClassCastException after every
   * lookup has succeeded.
   */
  @NonNull
  public static DayunLiuninaViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the failing id. For
    // example, if dayun_info is found but dayun_layout is not, the chain stops at the second step
    // and the message names dayun_layout; later ids are never tried.
    missingId: {
      id = R.id.dayun_info;
      // findChildViewById searches only below rootView, so a view with the same id elsewhere in
      // the window is never picked up.
      TextView dayunInfo = ViewBindings.findChildViewById(rootView, id);
      if (dayunInfo == null) {
        break missingId;
      }

      id = R.id.dayun_layout;
      LinearLayoutCompat dayunLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayunLayout == null) {
        break missingId;
      }

      id = R.id.dizhi_dayun;
      SuperTextView dizhiDayun = ViewBindings.findChildViewById(rootView, id);
      if (dizhiDayun == null) {
        break missingId;
      }

      id = R.id.dizhi_liunian;
      SuperTextView dizhiLiunian = ViewBindings.findChildViewById(rootView, id);
      if (dizhiLiunian == null) {
        break missingId;
      }

      id = R.id.dizhi_liuyue;
      SuperTextView dizhiLiuyue = ViewBindings.findChildViewById(rootView, id);
      if (dizhiLiuyue == null) {
        break missingId;
      }

      id = R.id.dizhi_nianzhu;
      SuperTextView dizhiNianzhu = ViewBindings.findChildViewById(rootView, id);
      if (dizhiNianzhu == null) {
        break missingId;
      }

      id = R.id.dizhi_rizhu;
      SuperTextView dizhiRizhu = ViewBindings.findChildViewById(rootView, id);
      if (dizhiRizhu == null) {
        break missingId;
      }

      id = R.id.dizhi_shizhu;
      SuperTextView dizhiShizhu = ViewBindings.findChildViewById(rootView, id);
      if (dizhiShizhu == null) {
        break missingId;
      }

      id = R.id.dizhi_yuezhu;
      SuperTextView dizhiYuezhu = ViewBindings.findChildViewById(rootView, id);
      if (dizhiYuezhu == null) {
        break missingId;
      }

      id = R.id.kongwang_dayun;
      TextView kongwangDayun = ViewBindings.findChildViewById(rootView, id);
      if (kongwangDayun == null) {
        break missingId;
      }

      id = R.id.kongwang_liunian;
      TextView kongwangLiunian = ViewBindings.findChildViewById(rootView, id);
      if (kongwangLiunian == null) {
        break missingId;
      }

      id = R.id.kongwang_liuyue;
      TextView kongwangLiuyue = ViewBindings.findChildViewById(rootView, id);
      if (kongwangLiuyue == null) {
        break missingId;
      }

      id = R.id.kongwang_nianzhu;
      TextView kongwangNianzhu = ViewBindings.findChildViewById(rootView, id);
      if (kongwangNianzhu == null) {
        break missingId;
      }

      id = R.id.kongwang_rizhu;
      TextView kongwangRizhu = ViewBindings.findChildViewById(rootView, id);
      if (kongwangRizhu == null) {
        break missingId;
      }

      id = R.id.kongwang_shizhu;
      TextView kongwangShizhu = ViewBindings.findChildViewById(rootView, id);
      if (kongwangShizhu == null) {
        break missingId;
      }

      id = R.id.kongwang_yuezhu;
      TextView kongwangYuezhu = ViewBindings.findChildViewById(rootView, id);
      if (kongwangYuezhu == null) {
        break missingId;
      }

      id = R.id.liunina_layout;
      LinearLayoutCompat liuninaLayout = ViewBindings.findChildViewById(rootView, id);
      if (liuninaLayout == null) {
        break missingId;
      }

      id = R.id.liuyue_dizhi_liuyi;
      TextView liuyueDizhiLiuyi = ViewBindings.findChildViewById(rootView, id);
      if (liuyueDizhiLiuyi == null) {
        break missingId;
      }

      id = R.id.liuyue_layout;
      LinearLayoutCompat liuyueLayout = ViewBindings.findChildViewById(rootView, id);
      if (liuyueLayout == null) {
        break missingId;
      }

      id = R.id.liuyue_tiangan_liuyi;
      TextView liuyueTianganLiuyi = ViewBindings.findChildViewById(rootView, id);
      if (liuyueTianganLiuyi == null) {
        break missingId;
      }

      id = R.id.suinian_dayun;
      TextView suinianDayun = ViewBindings.findChildViewById(rootView, id);
      if (suinianDayun == null) {
        break missingId;
      }

      id = R.id.suinian_liunian;
      TextView suinianLiunian = ViewBindings.findChildViewById(rootView, id);
      if (suinianLiunian == null) {
        break missingId;
      }

      id = R.id.suinian_liuyue;
      TextView suinianLiuyue = ViewBindings.findChildViewById(rootView, id);
      if (suinianLiuyue == null) {
        break missingId;
      }

      id = R.id.tiangan_dayun;
      SuperTextView tianganDayun = ViewBindings.findChildViewById(rootView, id);
      if (tianganDayun == null) {
        break missingId;
      }

      id = R.id.tiangan_liunian;
      SuperTextView tianganLiunian = ViewBindings.findChildViewById(rootView, id);
      if (tianganLiunian == null) {
        break missingId;
      }

      id = R.id.tiangan_liuyue;
      SuperTextView tianganLiuyue = ViewBindings.findChildViewById(rootView, id);
      if (tianganLiuyue == null) {
        break missingId;
      }

      id = R.id.tiangan_nianzhu;
      SuperTextView tianganNianzhu = ViewBindings.findChildViewById(rootView, id);
      if (tianganNianzhu == null) {
        break missingId;
      }

      id = R.id.tiangan_rizhu;
      SuperTextView tianganRizhu = ViewBindings.findChildViewById(rootView, id);
      if (tianganRizhu == null) {
        break missingId;
      }

      id = R.id.tiangan_shizhu;
      SuperTextView tianganShizhu = ViewBindings.findChildViewById(rootView, id);
      if (tianganShizhu == null) {
        break missingId;
      }

      id = R.id.tiangan_yuezhu;
      SuperTextView tianganYuezhu = ViewBindings.findChildViewById(rootView, id);
      if (tianganYuezhu == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The arguments follow the
      // constructor's parameter order one for one.
      return new DayunLiuninaViewLayoutBinding((LinearLayoutCompat) rootView, dayunInfo,
          dayunLayout, dizhiDayun, dizhiLiunian, dizhiLiuyue, dizhiNianzhu, dizhiRizhu,
          dizhiShizhu, dizhiYuezhu, kongwangDayun, kongwangLiunian, kongwangLiuyue,
          kongwangNianzhu, kongwangRizhu, kongwangShizhu, kongwangYuezhu, liuninaLayout,
          liuyueDizhiLiuyi, liuyueLayout, liuyueTianganLiuyi, suinianDayun, suinianLiunian,
          suinianLiuyue, tianganDayun, tianganLiunian, tianganLiuyue, tianganNianzhu,
          tianganRizhu, tianganShizhu, tianganYuezhu);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
