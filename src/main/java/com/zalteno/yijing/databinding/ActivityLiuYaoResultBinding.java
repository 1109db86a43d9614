/*
 * Binds the activity_liu_yao_result layout, whose root is a NestedScrollView, to 33 typed child
 * references: two LinearLayoutCompat containers and 31 TextViews. inflate creates the tree and
 * defers to bind, which looks up every child in a fixed order and throws on the first one not
 * found, so a binding that is successfully built never holds a null view. Callers read the public
 * fields directly; the object keeps nothing beyond the references it was built with.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;

public final class ActivityLiuYaoResultBinding implements ViewBinding {
  /**
   * The scroll view root is reached through getRoot rather than a public field, and bind requires
   * the layout root to be a NestedScrollView because it casts to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * benguaLayout and bianguaLayout are the only two container fields; every other child field is a
   * TextView.
   */
  @NonNull
  public final LinearLayoutCompat benguaLayout;

  /**
   * Seven fields carry the bian prefix, named after the unprefixed chuyao, eryao, labelName,
   * sanyao, shangyao, siyao and wuyao; bind requires all fourteen, so both sets must exist in the
   * layout together.
   */
  @NonNull
  public final TextView bianChuyao;

  @NonNull
  public final TextView bianEryao;

  @NonNull
  public final TextView bianLabelName;

  @NonNull
  public final TextView bianSanyao;

  @NonNull
  public final TextView bianShangyao;

  @NonNull
  public final TextView bianSiyao;

  @NonNull
  public final TextView bianWuyao;

  @NonNull
  public final LinearLayoutCompat bianguaLayout;

  @NonNull
  public final TextView chuyao;

  /**
   * Each of the six unprefixed views ending in yao has a matching Guashen field, chuyaoGuashen
   * through wuyaoGuashen, while the bian set has no such partners.
   */
  @NonNull
  public final TextView chuyaoGuashen;

  @NonNull
  public final TextView eryao;

  @NonNull
  public final TextView eryaoGuashen;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView sanyao;

  @NonNull
  public final TextView sanyaoGuashen;

  @NonNull
  public final TextView shangyao;

  @NonNull
  public final TextView shangyaoGuashen;

  @NonNull
  public final TextView siyao;

  @NonNull
  public final TextView siyaoGuashen;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJieqi;

  @NonNull
  public final TextView tvName;

  /**
   * tvNian, tvYue, tvRi and tvShi each have a kongwang companion field, four pairs in all; tvDate,
   * tvJieqi and tvName stand alone.
   */
  @NonNull
  public final TextView tvNian;

  @NonNull
  public final TextView tvNiankongwang;

  @NonNull
  public final TextView tvRi;

  @NonNull
  public final TextView tvRikongwang;

  @NonNull
  public final TextView tvShi;

  @NonNull
  public final TextView tvShikongwang;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final TextView tvYuekongwang;

  @NonNull
  public final TextView wuyao;

  @NonNull
  public final TextView wuyaoGuashen;

  /**
   * Takes the root and 33 children in the same order bind finds them; since most parameters share
   * the TextView type, swapping two arguments would still compile and wire the wrong widget, so
   * keep this list and the call at the end of bind in step.
   */
  private ActivityLiuYaoResultBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat benguaLayout, @NonNull TextView bianChuyao,
      @NonNull TextView bianEryao, @NonNull TextView bianLabelName, @NonNull TextView bianSanyao,
      @NonNull TextView bianShangyao, @NonNull TextView bianSiyao, @NonNull TextView bianWuyao,
      @NonNull LinearLayoutCompat bianguaLayout, @NonNull TextView chuyao,
      @NonNull TextView chuyaoGuashen, @NonNull TextView eryao, @NonNull TextView eryaoGuashen,
      @NonNull TextView labelName, @NonNull TextView sanyao, @NonNull TextView sanyaoGuashen,
      @NonNull TextView shangyao, @NonNull TextView shangyaoGuashen, @NonNull TextView siyao,
      @NonNull TextView siyaoGuashen, @NonNull TextView tvDate, @NonNull TextView tvJieqi,
      @NonNull TextView tvName, @NonNull TextView tvNian, @NonNull TextView tvNiankongwang,
      @NonNull TextView tvRi, @NonNull TextView tvRikongwang, @NonNull TextView tvShi,
      @NonNull TextView tvShikongwang, @NonNull TextView tvYue, @NonNull TextView tvYuekongwang,
      @NonNull TextView wuyao, @NonNull TextView wuyaoGuashen) {
    this.rootView = rootView;
    this.benguaLayout = benguaLayout;
    this.bianChuyao = bianChuyao;
    this.bianEryao = bianEryao;
    this.bianLabelName = bianLabelName;
    this.bianSanyao = bianSanyao;
    this.bianShangyao = bianShangyao;
    this.bianSiyao = bianSiyao;
    this.bianWuyao = bianWuyao;
    this.bianguaLayout = bianguaLayout;
    this.chuyao = chuyao;
    this.chuyaoGuashen = chuyaoGuashen;
    this.eryao = eryao;
    this.eryaoGuashen = eryaoGuashen;
    this.labelName = labelName;
    this.sanyao = sanyao;
    this.sanyaoGuashen = sanyaoGuashen;
    this.shangyao = shangyao;
    this.shangyaoGuashen = shangyaoGuashen;
    this.siyao = siyao;
    this.siyaoGuashen = siyaoGuashen;
    this.tvDate = tvDate;
    this.tvJieqi = tvJieqi;
    this.tvName = tvName;
    this.tvNian = tvNian;
    this.tvNiankongwang = tvNiankongwang;
    this.tvRi = tvRi;
    this.tvRikongwang = tvRikongwang;
    this.tvShi = tvShi;
    this.tvShikongwang = tvShikongwang;
    this.tvYue = tvYue;
    this.tvYuekongwang = tvYuekongwang;
    this.wuyao = wuyao;
    this.wuyaoGuashen = wuyaoGuashen;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Narrows the ViewBinding return type to NestedScrollView so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityLiuYaoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes get no container to build
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiuYaoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: doing so would make it return parent, and bind would
    // then search and cast the wrong view. parent is passed only to derive layout params.
    View root = inflater.inflate(R.layout.activity_liu_yao_result, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiuYaoResultBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for failures: each check breaks out with id still
    // holding the id just searched, and only the final return skips the throw.
    missingId: {
      // Lookups run top to bottom in this order, so when several views are missing only the
      // earliest is reported; with both tv_jieqi and wuyao absent, the checks stop at tv_jieqi.
      id = R.id.bengua_layout;
      LinearLayoutCompat benguaLayout = ViewBindings.findChildViewById(rootView, id);
      if (benguaLayout == null) {
        break missingId;
      }

      id = R.id.bian_chuyao;
      TextView bianChuyao = ViewBindings.findChildViewById(rootView, id);
      if (bianChuyao == null) {
        break missingId;
      }

      id = R.id.bian_eryao;
      TextView bianEryao = ViewBindings.findChildViewById(rootView, id);
      if (bianEryao == null) {
        break missingId;
      }

      id = R.id.bian_label_name;
      TextView bianLabelName = ViewBindings.findChildViewById(rootView, id);
      if (bianLabelName == null) {
        break missingId;
      }

      id = R.id.bian_sanyao;
      TextView bianSanyao = ViewBindings.findChildViewById(rootView, id);
      if (bianSanyao == null) {
        break missingId;
      }

      id = R.id.bian_shangyao;
      TextView bianShangyao = ViewBindings.findChildViewById(rootView, id);
      if (bianShangyao == null) {
        break missingId;
      }

      id = R.id.bian_siyao;
      TextView bianSiyao = ViewBindings.findChildViewById(rootView, id);
      if (bianSiyao == null) {
        break missingId;
      }

      id = R.id.bian_wuyao;
      TextView bianWuyao = ViewBindings.findChildViewById(rootView, id);
      if (bianWuyao == null) {
        break missingId;
      }

      // The seven bian_ views above are searched under rootView, not under bianguaLayout, so they
      // are found wherever they sit in the tree; a layout without biangua_layout still fails here
      // after those seven succeed.
      id = R.id.biangua_layout;
      LinearLayoutCompat bianguaLayout = ViewBindings.findChildViewById(rootView, id);
      if (bianguaLayout == null) {
        break missingId;
      }

      id = R.id.chuyao;
      TextView chuyao = ViewBindings.findChildViewById(rootView, id);
      if (chuyao == null) {
        break missingId;
      }

      id = R.id.chuyao_guashen;
      TextView chuyaoGuashen = ViewBindings.findChildViewById(rootView, id);
      if (chuyaoGuashen == null) {
        break missingId;
      }

      id = R.id.eryao;
      TextView eryao = ViewBindings.findChildViewById(rootView, id);
      if (eryao == null) {
        break missingId;
      }

      id = R.id.eryao_guashen;
      TextView eryaoGuashen = ViewBindings.findChildViewById(rootView, id);
      if (eryaoGuashen == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.sanyao;
      TextView sanyao = ViewBindings.findChildViewById(rootView, id);
      if (sanyao == null) {
        break missingId;
      }

      id = R.id.sanyao_guashen;
      TextView sanyaoGuashen = ViewBindings.findChildViewById(rootView, id);
      if (sanyaoGuashen == null) {
        break missingId;
      }

      id = R.id.shangyao;
      TextView shangyao = ViewBindings.findChildViewById(rootView, id);
      if (shangyao == null) {
        break missingId;
      }

      id = R.id.shangyao_guashen;
      TextView shangyaoGuashen = ViewBindings.findChildViewById(rootView, id);
      if (shangyaoGuashen == null) {
        break missingId;
      }

      id = R.id.siyao;
      TextView siyao = ViewBindings.findChildViewById(rootView, id);
      if (siyao == null) {
        break missingId;
      }

      id = R.id.siyao_guashen;
      TextView siyaoGuashen = ViewBindings.findChildViewById(rootView, id);
      if (siyaoGuashen == null) {
        break missingId;
      }

      // The tv_ lookups below depend on no earlier result, so reordering these blocks changes only
      // which id a failure names.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_jieqi;
      TextView tvJieqi = ViewBindings.findChildViewById(rootView, id);
      if (tvJieqi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nian;
      TextView tvNian = ViewBindings.findChildViewById(rootView, id);
      if (tvNian == null) {
        break missingId;
      }

      id = R.id.tv_niankongwang;
      TextView tvNiankongwang = ViewBindings.findChildViewById(rootView, id);
      if (tvNiankongwang == null) {
        break missingId;
      }

      id = R.id.tv_ri;
      TextView tvRi = ViewBindings.findChildViewById(rootView, id);
      if (tvRi == null) {
        break missingId;
      }

      id = R.id.tv_rikongwang;
      TextView tvRikongwang = ViewBindings.findChildViewById(rootView, id);
      if (tvRikongwang == null) {
        break missingId;
      }

      id = R.id.tv_shi;
      TextView tvShi = ViewBindings.findChildViewById(rootView, id);
      if (tvShi == null) {
        break missingId;
      }

      id = R.id.tv_shikongwang;
      TextView tvShikongwang = ViewBindings.findChildViewById(rootView, id);
      if (tvShikongwang == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      id = R.id.tv_yuekongwang;
      TextView tvYuekongwang = ViewBindings.findChildViewById(rootView, id);
      if (tvYuekongwang == null) {
        break missingId;
      }

      id = R.id.wuyao;
      TextView wuyao = ViewBindings.findChildViewById(rootView, id);
      if (wuyao == null) {
        break missingId;
      }

      id = R.id.wuyao_guashen;
      TextView wuyaoGuashen = ViewBindings.findChildViewById(rootView, id);
      if (wuyaoGuashen == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded; the cast to NestedScrollView throws
      // ClassCastException if the layout root has another type.
      return new ActivityLiuYaoResultBinding((NestedScrollView) rootView, benguaLayout, bianChuyao,
          bianEryao, bianLabelName, bianSanyao, bianShangyao, bianSiyao, bianWuyao,
          bianguaLayout, chuyao, chuyaoGuashen, eryao, eryaoGuashen, labelName, sanyao,
          sanyaoGuashen, shangyao, shangyaoGuashen, siyao, siyaoGuashen, tvDate, tvJieqi,
          tvName, tvNian, tvNiankongwang, tvRi, tvRikongwang, tvShi, tvShikongwang, tvYue,
          tvYuekongwang, wuyao, wuyaoGuashen);
    }
    // getResourceName gives the package:type/name form of id, so the message reads like Missing
    // required view with ID: <package>:id/tv_jieqi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
