/*
 * Holds typed references to twenty child views of the activity_wannianli layout, whose root is a
 * LinearLayout. Among them are a CalendarLayout and a CalendarView from the
 * com.haibin.calendarview library, a LinearLayoutCompat and fourteen TextViews. Callers get an
 * instance from inflate or bind: inflate builds the tree from the layout resource, and bind
 * resolves each child ID in the order the fields are declared, stopping at the first one that is
 * missing. Only a fully resolved set of views reaches the private constructor, so every public
 * field is non-null for the life of the object.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zalteno.yijing.R;

public final class ActivityWannianliBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout, which is why bind casts rootView to that type; a
   * layout with a different root class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final ImageView ibCalendar;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView wnlDate;

  @NonNull
  public final TextView wnlDay;

  /**
   * Typed as the AppCompat LinearLayoutCompat, not the framework LinearLayout used for the root.
   * The layout must declare this class or a subclass under wnl_detail_layout.
   */
  @NonNull
  public final LinearLayoutCompat wnlDetailLayout;

  @NonNull
  public final TextView wnlHuangli;

  @NonNull
  public final TextView wnlJi;

  @NonNull
  public final TextView wnlJiuxing;

  @NonNull
  public final TextView wnlNongli;

  @NonNull
  public final TextView wnlPengzu;

  @NonNull
  public final TextView wnlSuming;

  @NonNull
  public final TextView wnlWeek;

  @NonNull
  public final TextView wnlYi;

  /**
   * Takes the root and all twenty children in declaration order. The argument list in bind must
   * keep that same order, because fourteen parameters share the TextView type and a swap would
   * still compile while wiring the wrong view to a field.
   */
  private ActivityWannianliBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull FrameLayout flCurrent, @NonNull ImageView ibCalendar,
      @NonNull RelativeLayout rlTool, @NonNull TextView tvCurrentDay, @NonNull TextView tvLunar,
      @NonNull TextView tvMonthDay, @NonNull TextView tvYear, @NonNull TextView wnlDate,
      @NonNull TextView wnlDay, @NonNull LinearLayoutCompat wnlDetailLayout,
      @NonNull TextView wnlHuangli, @NonNull TextView wnlJi, @NonNull TextView wnlJiuxing,
      @NonNull TextView wnlNongli, @NonNull TextView wnlPengzu, @NonNull TextView wnlSuming,
      @NonNull TextView wnlWeek, @NonNull TextView wnlYi) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.flCurrent = flCurrent;
    this.ibCalendar = ibCalendar;
    this.rlTool = rlTool;
    this.tvCurrentDay = tvCurrentDay;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
    this.wnlDate = wnlDate;
    this.wnlDay = wnlDay;
    this.wnlDetailLayout = wnlDetailLayout;
    this.wnlHuangli = wnlHuangli;
    this.wnlJi = wnlJi;
    this.wnlJiuxing = wnlJiuxing;
    this.wnlNongli = wnlNongli;
    this.wnlPengzu = wnlPengzu;
    this.wnlSuming = wnlSuming;
    this.wnlWeek = wnlWeek;
    this.wnlYi = wnlYi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWannianliBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWannianliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's LinearLayout root
    // instead of the parent, which bind needs for its cast. A true attachToParent then calls
    // addView on parent, so that combination requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wannianli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWannianliBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order, calendarLayout first and wnlYi last. Each local's declared type
    // is checked when the found view is assigned. For example, a plain LinearLayout under
    // wnl_detail_layout raises a ClassCastException rather than the missing-view
    // NullPointerException below.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fl_current;
      FrameLayout flCurrent = ViewBindings.findChildViewById(rootView, id);
      if (flCurrent == null) {
        break missingId;
      }

      id = R.id.ib_calendar;
      ImageView ibCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ibCalendar == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = ViewBindings.findChildViewById(rootView, id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      TextView tvCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.wnl_date;
      TextView wnlDate = ViewBindings.findChildViewById(rootView, id);
      if (wnlDate == null) {
        break missingId;
      }

      id = R.id.wnl_day;
      TextView wnlDay = ViewBindings.findChildViewById(rootView, id);
      if (wnlDay == null) {
        break missingId;
      }

      id = R.id.wnl_detail_layout;
      LinearLayoutCompat wnlDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (wnlDetailLayout == null) {
        break missingId;
      }

      id = R.id.wnl_huangli;
      TextView wnlHuangli = ViewBindings.findChildViewById(rootView, id);
      if (wnlHuangli == null) {
        break missingId;
      }

      id = R.id.wnl_ji;
      TextView wnlJi = ViewBindings.findChildViewById(rootView, id);
      if (wnlJi == null) {
        break missingId;
      }

      id = R.id.wnl_jiuxing;
      TextView wnlJiuxing = ViewBindings.findChildViewById(rootView, id);
      if (wnlJiuxing == null) {
        break missingId;
      }

      id = R.id.wnl_nongli;
      TextView wnlNongli = ViewBindings.findChildViewById(rootView, id);
      if (wnlNongli == null) {
        break missingId;
      }

      id = R.id.wnl_pengzu;
      TextView wnlPengzu = ViewBindings.findChildViewById(rootView, id);
      if (wnlPengzu == null) {
        break missingId;
      }

      id = R.id.wnl_suming;
      TextView wnlSuming = ViewBindings.findChildViewById(rootView, id);
      if (wnlSuming == null) {
        break missingId;
      }

      id = R.id.wnl_week;
      TextView wnlWeek = ViewBindings.findChildViewById(rootView, id);
      if (wnlWeek == null) {
        break missingId;
      }

      id = R.id.wnl_yi;
      TextView wnlYi = ViewBindings.findChildViewById(rootView, id);
      if (wnlYi == null) {
        break missingId;
      }

      return new ActivityWannianliBinding((LinearLayout) rootView, calendarLayout, calendarView,
          flCurrent, ibCalendar, rlTool, tvCurrentDay, tvLunar, tvMonthDay, tvYear, wnlDate, wnlDay,
          wnlDetailLayout, wnlHuangli, wnlJi, wnlJiuxing, wnlNongli, wnlPengzu, wnlSuming, wnlWeek,
          wnlYi);
    }
    // id still holds the last ID tried, the first one whose lookup returned null. getResourceName
    // turns it into a package:type/name string, so the message names the view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
