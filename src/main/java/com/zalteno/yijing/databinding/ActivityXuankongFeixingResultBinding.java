/*
 * Binds the views of the activity_xuankong_feixing_result layout to typed fields. inflate builds
 * the view tree and passes its root to bind, which looks up seven TextViews and nine
 * XuankongFeixingItemView children by id and hands them, with the NestedScrollView root, to the
 * private constructor. Every field is final and set once. bind either returns a binding whose
 * fields all hold found views, or throws naming the first id it could not find.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;
import com.zalteno.yijing.widgets.XuankongFeixingItemView;

public final class ActivityXuankongFeixingResultBinding implements ViewBinding {
  /**
   * The root of the inflated layout is kept private and exposed through getRoot with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView calendar;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dayunTv;

  @NonNull
  public final TextView guaMingTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView shanXiangTv;

  @NonNull
  public final TextView shuikouTv;

  /**
   * xkfx1 through xkfx9 hold the nine item views bound from ids xkfx_1 to xkfx_9, in matching
   * order; the field names drop the underscore of the ids.
   */
  @NonNull
  public final XuankongFeixingItemView xkfx1;

  @NonNull
  public final XuankongFeixingItemView xkfx2;

  @NonNull
  public final XuankongFeixingItemView xkfx3;

  @NonNull
  public final XuankongFeixingItemView xkfx4;

  @NonNull
  public final XuankongFeixingItemView xkfx5;

  @NonNull
  public final XuankongFeixingItemView xkfx6;

  @NonNull
  public final XuankongFeixingItemView xkfx7;

  @NonNull
  public final XuankongFeixingItemView xkfx8;

  @NonNull
  public final XuankongFeixingItemView xkfx9;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null; the constructor itself checks nothing.
   */
  private ActivityXuankongFeixingResultBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView calendar, @NonNull TextView dateTv, @NonNull TextView dayunTv,
      @NonNull TextView guaMingTv, @NonNull TextView nameTv, @NonNull TextView shanXiangTv,
      @NonNull TextView shuikouTv, @NonNull XuankongFeixingItemView xkfx1,
      @NonNull XuankongFeixingItemView xkfx2, @NonNull XuankongFeixingItemView xkfx3,
      @NonNull XuankongFeixingItemView xkfx4, @NonNull XuankongFeixingItemView xkfx5,
      @NonNull XuankongFeixingItemView xkfx6, @NonNull XuankongFeixingItemView xkfx7,
      @NonNull XuankongFeixingItemView xkfx8, @NonNull XuankongFeixingItemView xkfx9) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.dateTv = dateTv;
    this.dayunTv = dayunTv;
    this.guaMingTv = guaMingTv;
    this.nameTv = nameTv;
    this.shanXiangTv = shanXiangTv;
    this.shuikouTv = shuikouTv;
    this.xkfx1 = xkfx1;
    this.xkfx2 = xkfx2;
    this.xkfx3 = xkfx3;
    this.xkfx4 = xkfx4;
    this.xkfx5 = xkfx5;
    this.xkfx6 = xkfx6;
    this.xkfx7 = xkfx7;
    this.xkfx8 = xkfx8;
    this.xkfx9 = xkfx9;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the scroll container
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until something adds it.
   */
  @NonNull
  public static ActivityXuankongFeixingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets the root's layout params come from
   * parent, while this method does the attaching itself. If attachToParent is true, parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityXuankongFeixingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_xuankong_feixing_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityXuankongFeixingResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Ids are checked in a fixed order, and the first null breaks out. For example, with calendar
    // present but dateTv and xkfx_9 both absent, id holds R.id.dateTv at the break, and only that
    // name is reported; xkfx_9 is never looked up.
    missingId: {
      id = R.id.calendar;
      TextView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.dayunTv;
      TextView dayunTv = ViewBindings.findChildViewById(rootView, id);
      if (dayunTv == null) {
        break missingId;
      }

      id = R.id.guaMingTv;
      TextView guaMingTv = ViewBindings.findChildViewById(rootView, id);
      if (guaMingTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.shanXiangTv;
      TextView shanXiangTv = ViewBindings.findChildViewById(rootView, id);
      if (shanXiangTv == null) {
        break missingId;
      }

      id = R.id.shuikouTv;
      TextView shuikouTv = ViewBindings.findChildViewById(rootView, id);
      if (shuikouTv == null) {
        break missingId;
      }

      id = R.id.xkfx_1;
      XuankongFeixingItemView xkfx1 = ViewBindings.findChildViewById(rootView, id);
      if (xkfx1 == null) {
        break missingId;
      }

      id = R.id.xkfx_2;
      XuankongFeixingItemView xkfx2 = ViewBindings.findChildViewById(rootView, id);
      if (xkfx2 == null) {
        break missingId;
      }

      id = R.id.xkfx_3;
      XuankongFeixingItemView xkfx3 = ViewBindings.findChildViewById(rootView, id);
      if (xkfx3 == null) {
        break missingId;
      }

      id = R.id.xkfx_4;
      XuankongFeixingItemView xkfx4 = ViewBindings.findChildViewById(rootView, id);
      if (xkfx4 == null) {
        break missingId;
      }

      id = R.id.xkfx_5;
      XuankongFeixingItemView xkfx5 = ViewBindings.findChildViewById(rootView, id);
      if (xkfx5 == null) {
        break missingId;
      }

      id = R.id.xkfx_6;
      XuankongFeixingItemView xkfx6 = ViewBindings.findChildViewById(rootView, id);
      if (xkfx6 == null) {
        break missingId;
      }

      id = R.id.xkfx_7;
      XuankongFeixingItemView xkfx7 = ViewBindings.findChildViewById(rootView, id);
      if (xkfx7 == null) {
        break missingId;
      }

      id = R.id.xkfx_8;
      XuankongFeixingItemView xkfx8 = ViewBindings.findChildViewById(rootView, id);
      if (xkfx8 == null) {
        break missingId;
      }

      id = R.id.xkfx_9;
      XuankongFeixingItemView xkfx9 = ViewBindings.findChildViewById(rootView, id);
      if (xkfx9 == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeed. The cast throws ClassCastException
      // if rootView is not a NestedScrollView.
      return new ActivityXuankongFeixingResultBinding((NestedScrollView) rootView, calendar, dateTv,
          dayunTv, guaMingTv, nameTv, shanXiangTv, shuikouTv, xkfx1, xkfx2, xkfx3, xkfx4, xkfx5,
          xkfx6, xkfx7, xkfx8, xkfx9);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message ends in
    // something like id/dateTv rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
