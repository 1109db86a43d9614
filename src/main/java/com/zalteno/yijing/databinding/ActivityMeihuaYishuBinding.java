/*
 * Binds the activity_meihua_yishu layout, whose root is a RelativeLayout, to a holder of sixteen
 * typed views: edit texts, a radio group, two radio buttons, a PowerSpinnerView, buttons, an image
 * view, labels and nested layouts. Both inflate overloads end in bind, so the same checks apply
 * whichever entry point is used. bind looks the views up one at a time in a fixed order and builds
 * the holder only after all sixteen are found, which is what lets every public field be non-null.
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

import com.skydoves.powerspinner.PowerSpinnerView;
import com.zalteno.yijing.R;

public final class ActivityMeihuaYishuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final RadioButton gufa;

  @NonNull
  public final RadioGroup mhMoshi;

  @NonNull
  public final EditText mhNum;

  @NonNull
  public final PowerSpinnerView mhType;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView numHuashu;

  @NonNull
  public final LinearLayoutCompat numLayout;

  @NonNull
  public final AppCompatButton recordBtn;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final TextView saveLabel;

  @NonNull
  public final AppCompatButton startBtn;

  @NonNull
  public final TextView timeHuashu;

  @NonNull
  public final LinearLayoutCompat timeLayout;

  @NonNull
  public final RadioButton xiandai;

  /**
   * Private so that a holder can only come from bind after every view has been found; the
   * constructor itself checks nothing and just stores the references.
   */
  private ActivityMeihuaYishuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull TextView datetime,
      @NonNull RadioButton gufa, @NonNull RadioGroup mhMoshi, @NonNull EditText mhNum,
      @NonNull PowerSpinnerView mhType, @NonNull EditText name, @NonNull TextView numHuashu,
      @NonNull LinearLayoutCompat numLayout, @NonNull AppCompatButton recordBtn,
      @NonNull ImageView refreshBtn, @NonNull TextView saveLabel,
      @NonNull AppCompatButton startBtn, @NonNull TextView timeHuashu,
      @NonNull LinearLayoutCompat timeLayout, @NonNull RadioButton xiandai) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.datetime = datetime;
    this.gufa = gufa;
    this.mhMoshi = mhMoshi;
    this.mhNum = mhNum;
    this.mhType = mhType;
    this.name = name;
    this.numHuashu = numHuashu;
    this.numLayout = numLayout;
    this.recordBtn = recordBtn;
    this.refreshBtn = refreshBtn;
    this.saveLabel = saveLabel;
    this.startBtn = startBtn;
    this.timeHuashu = timeHuashu;
    this.timeLayout = timeLayout;
    this.xiandai = xiandai;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeihuaYishuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeihuaYishuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params. Attaching
    // happens just below, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_meihua_yishu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeihuaYishuBinding bind(@NonNull View rootView) {
    // Each step assigns id before it searches. After a break, id therefore holds the id of the
    // view that failed, which the error message below needs.
    int id;
    // The labeled block gives every failed lookup one exit. Reaching the return inside means all
    // views were found, and falling out of the block means one was missing.
    missingId: {
      id = R.id.content_layout;
      // findChildViewById returns null when no view with this id exists under the root, and every
      // null check in this block depends on that.
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, R.id.datetime);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.gufa;
      RadioButton gufa = ViewBindings.findChildViewById(rootView, R.id.gufa);
      if (gufa == null) {
        break missingId;
      }

      id = R.id.mh_moshi;
      RadioGroup mhMoshi = ViewBindings.findChildViewById(rootView, R.id.mh_moshi);
      if (mhMoshi == null) {
        break missingId;
      }

      id = R.id.mh_num;
      EditText mhNum = ViewBindings.findChildViewById(rootView, R.id.mh_num);
      if (mhNum == null) {
        break missingId;
      }

      id = R.id.mh_type;
      PowerSpinnerView mhType = ViewBindings.findChildViewById(rootView, R.id.mh_type);
      if (mhType == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.num_huashu;
      TextView numHuashu = ViewBindings.findChildViewById(rootView, R.id.num_huashu);
      if (numHuashu == null) {
        break missingId;
      }

      id = R.id.num_layout;
      LinearLayoutCompat numLayout = ViewBindings.findChildViewById(rootView, R.id.num_layout);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.record_btn;
      AppCompatButton recordBtn = ViewBindings.findChildViewById(rootView, R.id.record_btn);
      if (recordBtn == null) {
        break missingId;
      }

      // This id is camelCase while its neighbours use underscores, so the layout must declare it
      // exactly as refreshBtn for this lookup to succeed.
      id = R.id.refreshBtn;
      ImageView refreshBtn = ViewBindings.findChildViewById(rootView, R.id.refreshBtn);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.save_label;
      TextView saveLabel = ViewBindings.findChildViewById(rootView, R.id.save_label);
      if (saveLabel == null) {
        break missingId;
      }

      id = R.id.start_btn;
      AppCompatButton startBtn = ViewBindings.findChildViewById(rootView, R.id.start_btn);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.time_huashu;
      TextView timeHuashu = ViewBindings.findChildViewById(rootView, R.id.time_huashu);
      if (timeHuashu == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayoutCompat timeLayout = ViewBindings.findChildViewById(rootView, R.id.time_layout);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.xiandai;
      RadioButton xiandai = ViewBindings.findChildViewById(rootView, R.id.xiandai);
      if (xiandai == null) {
        break missingId;
      }

      // The root is cast, not looked up. If the layout's top element is not a RelativeLayout, this
      // line throws ClassCastException instead of the missing-view error.
      return new ActivityMeihuaYishuBinding((RelativeLayout) rootView, contentLayout, datetime,
          gufa, mhMoshi, mhNum, mhType, name, numHuashu, numLayout, recordBtn, refreshBtn,
          saveLabel, startBtn, timeHuashu, timeLayout, xiandai);
    }
    // getResourceName gives the full package:type/entry name, so a missing xiandai button is
    // reported with a name ending in id/xiandai instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names exactly one view: the first missing one in lookup order, even when several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
