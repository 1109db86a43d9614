/*
 * Holds typed references to the 27 child views of the activity_liu_yao layout, whose root must be
 * a RelativeLayout. Seven PowerSpinnerView fields are grouped with six yao TextViews, three
 * tongbao ImageViews and five LinearLayoutCompat containers, along with a name EditText, a
 * datetime label, a save label, a refresh image and start and record buttons. inflate builds the
 * tree and calls bind. bind resolves every id in alphabetical field order, builds the instance
 * only when all are found, and otherwise throws, naming the first missing id.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.powerspinner.PowerSpinnerView;
import com.zalteno.yijing.R;

public final class ActivityLiuYaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * chuyao, eryao, sanyao, siyao, wuyao and shangyao are six PowerSpinnerView fields, and each has
   * a matching TextView prefixed with yao. liuyaoType is a seventh spinner with no matching
   * TextView.
   */
  @NonNull
  public final PowerSpinnerView chuyao;

  /**
   * The ids content_layout, record_btn, refreshBtn, save_label and start_btn are also bound in
   * ActivityJiugongNajiaBinding. Views with the same id name share one R.id constant, so renaming
   * one of these ids affects both bindings.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final PowerSpinnerView eryao;

  @NonNull
  public final PowerSpinnerView liuyaoType;

  @NonNull
  public final EditText name;

  @NonNull
  public final AppCompatButton recordBtn;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final PowerSpinnerView sanyao;

  @NonNull
  public final TextView saveLabel;

  @NonNull
  public final PowerSpinnerView shangyao;

  @NonNull
  public final PowerSpinnerView siyao;

  @NonNull
  public final AppCompatButton startBtn;

  /**
   * tongbao1, tongbao2 and tongbao3 are three separate ImageViews, each with its own id. bind does
   * not check that they sit inside tongbaoLayout.
   */
  @NonNull
  public final ImageView tongbao1;

  @NonNull
  public final ImageView tongbao2;

  @NonNull
  public final ImageView tongbao3;

  @NonNull
  public final LinearLayoutCompat tongbaoLayout;

  @NonNull
  public final PowerSpinnerView wuyao;

  /**
   * The six yao TextViews are bound individually. No array or list groups them, so code that walks
   * all six must name each field.
   */
  @NonNull
  public final TextView yaoChuyao;

  @NonNull
  public final TextView yaoEryao;

  @NonNull
  public final LinearLayoutCompat yaoLayout;

  @NonNull
  public final TextView yaoSanyao;

  @NonNull
  public final TextView yaoShangyao;

  @NonNull
  public final TextView yaoSiyao;

  @NonNull
  public final TextView yaoWuyao;

  /**
   * yaoguaLayout, zhidingLayout, yaoLayout, tongbaoLayout and contentLayout are the five
   * LinearLayoutCompat containers. Only their existence is checked, not how they nest.
   */
  @NonNull
  public final LinearLayoutCompat yaoguaLayout;

  @NonNull
  public final LinearLayoutCompat zhidingLayout;

  /**
   * Takes the root plus all 27 children, in the same alphabetical order bind uses. It is private,
   * so a partly filled instance can never be created.
   */
  private ActivityLiuYaoBinding(@NonNull RelativeLayout rootView, @NonNull PowerSpinnerView chuyao,
      @NonNull LinearLayoutCompat contentLayout, @NonNull TextView datetime,
      @NonNull PowerSpinnerView eryao, @NonNull PowerSpinnerView liuyaoType, @NonNull EditText name,
      @NonNull AppCompatButton recordBtn, @NonNull ImageView refreshBtn,
      @NonNull PowerSpinnerView sanyao, @NonNull TextView saveLabel,
      @NonNull PowerSpinnerView shangyao, @NonNull PowerSpinnerView siyao,
      @NonNull AppCompatButton startBtn, @NonNull ImageView tongbao1, @NonNull ImageView tongbao2,
      @NonNull ImageView tongbao3, @NonNull LinearLayoutCompat tongbaoLayout,
      @NonNull PowerSpinnerView wuyao, @NonNull TextView yaoChuyao, @NonNull TextView yaoEryao,
      @NonNull LinearLayoutCompat yaoLayout, @NonNull TextView yaoSanyao,
      @NonNull TextView yaoShangyao, @NonNull TextView yaoSiyao, @NonNull TextView yaoWuyao,
      @NonNull LinearLayoutCompat yaoguaLayout, @NonNull LinearLayoutCompat zhidingLayout) {
    this.rootView = rootView;
    this.chuyao = chuyao;
    this.contentLayout = contentLayout;
    this.datetime = datetime;
    this.eryao = eryao;
    this.liuyaoType = liuyaoType;
    this.name = name;
    this.recordBtn = recordBtn;
    this.refreshBtn = refreshBtn;
    this.sanyao = sanyao;
    this.saveLabel = saveLabel;
    this.shangyao = shangyao;
    this.siyao = siyao;
    this.startBtn = startBtn;
    this.tongbao1 = tongbao1;
    this.tongbao2 = tongbao2;
    this.tongbao3 = tongbao3;
    this.tongbaoLayout = tongbaoLayout;
    this.wuyao = wuyao;
    this.yaoChuyao = yaoChuyao;
    this.yaoEryao = yaoEryao;
    this.yaoLayout = yaoLayout;
    this.yaoSanyao = yaoSanyao;
    this.yaoShangyao = yaoShangyao;
    this.yaoSiyao = yaoSiyao;
    this.yaoWuyao = yaoWuyao;
    this.yaoguaLayout = yaoguaLayout;
    this.zhidingLayout = zhidingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiuYaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiuYaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag. The parent only supplies layout params,
    // and the addView below attaches the view when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_liu_yao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs 27 lookups in sequence, and the first null stops the chain. For example, if tongbao2
   * is absent, the lookups from chuyao through tongbao1 succeed, id becomes R.id.tongbao2, and the
   * break skips tongbao3 and everything after it.
   */
  @NonNull
  public static ActivityLiuYaoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block can only be left early by a break, because its final statement returns.
    // This guarantees that the code after it runs only for a missing view.
    missingId: {
      id = R.id.chuyao;
      PowerSpinnerView chuyao = ViewBindings.findChildViewById(rootView, id);
      if (chuyao == null) {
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

      id = R.id.eryao;
      PowerSpinnerView eryao = ViewBindings.findChildViewById(rootView, id);
      if (eryao == null) {
        break missingId;
      }

      id = R.id.liuyao_type;
      PowerSpinnerView liuyaoType = ViewBindings.findChildViewById(rootView, id);
      if (liuyaoType == null) {
        break missingId;
      }

      // The EditText is named name after its id R.id.name. It is a plain instance field, so it
      // does not clash with anything in the ViewBinding interface.
      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.sanyao;
      PowerSpinnerView sanyao = ViewBindings.findChildViewById(rootView, id);
      if (sanyao == null) {
        break missingId;
      }

      id = R.id.save_label;
      TextView saveLabel = ViewBindings.findChildViewById(rootView, id);
      if (saveLabel == null) {
        break missingId;
      }

      id = R.id.shangyao;
      PowerSpinnerView shangyao = ViewBindings.findChildViewById(rootView, id);
      if (shangyao == null) {
        break missingId;
      }

      id = R.id.siyao;
      PowerSpinnerView siyao = ViewBindings.findChildViewById(rootView, id);
      if (siyao == null) {
        break missingId;
      }

      id = R.id.start_btn;
      AppCompatButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // The three coin image lookups run back to back, so a missing one reports its own numbered
      // id.
      id = R.id.tongbao1;
      ImageView tongbao1 = ViewBindings.findChildViewById(rootView, id);
      if (tongbao1 == null) {
        break missingId;
      }

      id = R.id.tongbao2;
      ImageView tongbao2 = ViewBindings.findChildViewById(rootView, id);
      if (tongbao2 == null) {
        break missingId;
      }

      id = R.id.tongbao3;
      ImageView tongbao3 = ViewBindings.findChildViewById(rootView, id);
      if (tongbao3 == null) {
        break missingId;
      }

      id = R.id.tongbao_layout;
      LinearLayoutCompat tongbaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tongbaoLayout == null) {
        break missingId;
      }

      id = R.id.wuyao;
      PowerSpinnerView wuyao = ViewBindings.findChildViewById(rootView, id);
      if (wuyao == null) {
        break missingId;
      }

      id = R.id.yao_chuyao;
      TextView yaoChuyao = ViewBindings.findChildViewById(rootView, id);
      if (yaoChuyao == null) {
        break missingId;
      }

      id = R.id.yao_eryao;
      TextView yaoEryao = ViewBindings.findChildViewById(rootView, id);
      if (yaoEryao == null) {
        break missingId;
      }

      id = R.id.yao_layout;
      LinearLayoutCompat yaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (yaoLayout == null) {
        break missingId;
      }

      id = R.id.yao_sanyao;
      TextView yaoSanyao = ViewBindings.findChildViewById(rootView, id);
      if (yaoSanyao == null) {
        break missingId;
      }

      id = R.id.yao_shangyao;
      TextView yaoShangyao = ViewBindings.findChildViewById(rootView, id);
      if (yaoShangyao == null) {
        break missingId;
      }

      id = R.id.yao_siyao;
      TextView yaoSiyao = ViewBindings.findChildViewById(rootView, id);
      if (yaoSiyao == null) {
        break missingId;
      }

      id = R.id.yao_wuyao;
      TextView yaoWuyao = ViewBindings.findChildViewById(rootView, id);
      if (yaoWuyao == null) {
        break missingId;
      }

      id = R.id.yaogua_layout;
      LinearLayoutCompat yaoguaLayout = ViewBindings.findChildViewById(rootView, id);
      if (yaoguaLayout == null) {
        break missingId;
      }

      id = R.id.zhiding_layout;
      LinearLayoutCompat zhidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhidingLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout. That restricts bind to this
      // layout's root, or another RelativeLayout with the same ids.
      return new ActivityLiuYaoBinding((RelativeLayout) rootView, chuyao, contentLayout, datetime,
          eryao, liuyaoType, name, recordBtn, refreshBtn, sanyao, saveLabel, shangyao, siyao,
          startBtn, tongbao1, tongbao2, tongbao3, tongbaoLayout, wuyao, yaoChuyao, yaoEryao,
          yaoLayout, yaoSanyao, yaoShangyao, yaoSiyao, yaoWuyao, yaoguaLayout, zhidingLayout);
    }
    // getResourceName converts the stored id into its package:type/name form, so the
    // NullPointerException message identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
