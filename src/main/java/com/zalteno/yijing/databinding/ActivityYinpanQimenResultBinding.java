/*
 * Binds the activity_yinpan_qimen_result layout: a NestedScrollView root holding fifteen TextViews
 * and one QimenView. inflate builds the tree, optionally adds it to a parent, and calls bind. bind
 * looks up all sixteen children by id in a fixed order. Success yields a binding whose final
 * fields all hold found views. The first missing id aborts with a NullPointerException that names
 * it.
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
import com.zalteno.yijing.widgets.QimenView;

public final class ActivityYinpanQimenResultBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView calendar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView jieqi;

  @NonNull
  public final TextView ju;

  @NonNull
  public final TextView kongwangVal;

  @NonNull
  public final TextView maxingVal;

  /**
   * najia is the only field that is not a TextView. Because the lookup result is assigned to
   * QimenView, a view with id najia of another type fails with ClassCastException at that
   * assignment.
   */
  @NonNull
  public final QimenView najia;

  @NonNull
  public final TextView najiaColor;

  @NonNull
  public final TextView nianzhu;

  @NonNull
  public final TextView rizhu;

  @NonNull
  public final TextView shizhu;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView xunshouVal;

  @NonNull
  public final TextView yuezhu;

  @NonNull
  public final TextView zhifuVal;

  @NonNull
  public final TextView zhishiVal;

  /**
   * The constructor is private, so instances come only from bind after all sixteen views were
   * found; it stores the arguments without checks.
   */
  private ActivityYinpanQimenResultBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView calendar, @NonNull TextView content, @NonNull TextView jieqi,
      @NonNull TextView ju, @NonNull TextView kongwangVal, @NonNull TextView maxingVal,
      @NonNull QimenView najia, @NonNull TextView najiaColor, @NonNull TextView nianzhu,
      @NonNull TextView rizhu, @NonNull TextView shizhu, @NonNull TextView textView4,
      @NonNull TextView xunshouVal, @NonNull TextView yuezhu, @NonNull TextView zhifuVal,
      @NonNull TextView zhishiVal) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.content = content;
    this.jieqi = jieqi;
    this.ju = ju;
    this.kongwangVal = kongwangVal;
    this.maxingVal = maxingVal;
    this.najia = najia;
    this.najiaColor = najiaColor;
    this.nianzhu = nianzhu;
    this.rizhu = rizhu;
    this.shizhu = shizhu;
    this.textView4 = textView4;
    this.xunshouVal = xunshouVal;
    this.yuezhu = yuezhu;
    this.zhifuVal = zhifuVal;
    this.zhishiVal = zhishiVal;
  }

  /**
   * Returns the root as NestedScrollView rather than plain View, so scrolling calls need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYinpanQimenResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets matching layout params. attachToParent
   * true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityYinpanQimenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yinpan_qimen_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityYinpanQimenResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Ids are checked in declaration order. For example, with calendar through najia found but
    // najia_color missing, id is R.id.najia_color at the break, and later views such as zhishi_val
    // are never looked up.
    missingId: {
      id = R.id.calendar;
      TextView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.jieqi;
      TextView jieqi = ViewBindings.findChildViewById(rootView, id);
      if (jieqi == null) {
        break missingId;
      }

      id = R.id.ju;
      TextView ju = ViewBindings.findChildViewById(rootView, id);
      if (ju == null) {
        break missingId;
      }

      id = R.id.kongwang_val;
      TextView kongwangVal = ViewBindings.findChildViewById(rootView, id);
      if (kongwangVal == null) {
        break missingId;
      }

      id = R.id.maxing_val;
      TextView maxingVal = ViewBindings.findChildViewById(rootView, id);
      if (maxingVal == null) {
        break missingId;
      }

      id = R.id.najia;
      QimenView najia = ViewBindings.findChildViewById(rootView, id);
      if (najia == null) {
        break missingId;
      }

      id = R.id.najia_color;
      TextView najiaColor = ViewBindings.findChildViewById(rootView, id);
      if (najiaColor == null) {
        break missingId;
      }

      id = R.id.nianzhu;
      TextView nianzhu = ViewBindings.findChildViewById(rootView, id);
      if (nianzhu == null) {
        break missingId;
      }

      id = R.id.rizhu;
      TextView rizhu = ViewBindings.findChildViewById(rootView, id);
      if (rizhu == null) {
        break missingId;
      }

      id = R.id.shizhu;
      TextView shizhu = ViewBindings.findChildViewById(rootView, id);
      if (shizhu == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.xunshou_val;
      TextView xunshouVal = ViewBindings.findChildViewById(rootView, id);
      if (xunshouVal == null) {
        break missingId;
      }

      id = R.id.yuezhu;
      TextView yuezhu = ViewBindings.findChildViewById(rootView, id);
      if (yuezhu == null) {
        break missingId;
      }

      id = R.id.zhifu_val;
      TextView zhifuVal = ViewBindings.findChildViewById(rootView, id);
      if (zhifuVal == null) {
        break missingId;
      }

      id = R.id.zhishi_val;
      TextView zhishiVal = ViewBindings.findChildViewById(rootView, id);
      if (zhishiVal == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new ActivityYinpanQimenResultBinding((NestedScrollView) rootView, calendar, content,
          jieqi, ju, kongwangVal, maxingVal, najia, najiaColor, nianzhu, rizhu, shizhu, textView4,
          xunshouVal, yuezhu, zhifuVal, zhishiVal);
    }
    // getResourceName converts the int id to package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
