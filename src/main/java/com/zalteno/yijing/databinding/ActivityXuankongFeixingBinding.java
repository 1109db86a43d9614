/*
 * Binds the activity_xuankong_feixing layout to twelve typed fields inside a RelativeLayout root.
 * These are a LinearLayoutCompat, a TextView, an EditText, three PowerSpinnerView dropdowns, a
 * RadioGroup with two RadioButtons, two AppCompatButtons and an ImageView. The inflate overloads
 * create the tree from the layout resource and hand its root to bind, which resolves every ID in a
 * fixed order and builds the object only if all twelve are found. Because lookups stop at the
 * first absent ID, a layout missing several views reports only the earliest of them.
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

public final class ActivityXuankongFeixingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final PowerSpinnerView dayun;

  /**
   * guaMing and its two RadioButtons are three independent lookups. bind requires each ID to exist
   * but does not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup guaMing;

  @NonNull
  public final RadioButton guamingNo;

  @NonNull
  public final RadioButton guamingYes;

  @NonNull
  public final EditText name;

  @NonNull
  public final AppCompatButton recordBtn;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final PowerSpinnerView shanxiang;

  @NonNull
  public final PowerSpinnerView shuiKou;

  @NonNull
  public final AppCompatButton startBtn;

  /**
   * Parameter order must match the argument order in bind exactly. Three PowerSpinnerView, two
   * RadioButton and two AppCompatButton parameters share types, so a swapped pair would compile
   * yet bind, say, dayun to the shanxiang field.
   */
  private ActivityXuankongFeixingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull TextView datetime,
      @NonNull PowerSpinnerView dayun, @NonNull RadioGroup guaMing,
      @NonNull RadioButton guamingNo, @NonNull RadioButton guamingYes, @NonNull EditText name,
      @NonNull AppCompatButton recordBtn, @NonNull ImageView refreshBtn,
      @NonNull PowerSpinnerView shanxiang, @NonNull PowerSpinnerView shuiKou,
      @NonNull AppCompatButton startBtn) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.datetime = datetime;
    this.dayun = dayun;
    this.guaMing = guaMing;
    this.guamingNo = guamingNo;
    this.guamingYes = guamingYes;
    this.name = name;
    this.recordBtn = recordBtn;
    this.refreshBtn = refreshBtn;
    this.shanxiang = shanxiang;
    this.shuiKou = shuiKou;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXuankongFeixingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXuankongFeixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so it returns the layout's own root, which bind casts to
    // RelativeLayout. Attaching is done afterwards by hand, which is why attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_xuankong_feixing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXuankongFeixingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run from content_layout to start_btn. If only start_btn is absent, all eleven
    // earlier lookups succeed and the exception names start_btn. If name is also absent, name is
    // reported instead because it is looked up earlier.
    missingId: {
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

      id = R.id.dayun;
      PowerSpinnerView dayun = ViewBindings.findChildViewById(rootView, id);
      if (dayun == null) {
        break missingId;
      }

      // The R.id constants must match the layout's IDs exactly, including case: the group uses
      // guaMing while its buttons use guaming_no and guaming_yes.
      id = R.id.guaMing;
      RadioGroup guaMing = ViewBindings.findChildViewById(rootView, id);
      if (guaMing == null) {
        break missingId;
      }

      id = R.id.guaming_no;
      RadioButton guamingNo = ViewBindings.findChildViewById(rootView, id);
      if (guamingNo == null) {
        break missingId;
      }

      id = R.id.guaming_yes;
      RadioButton guamingYes = ViewBindings.findChildViewById(rootView, id);
      if (guamingYes == null) {
        break missingId;
      }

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

      id = R.id.shanxiang;
      PowerSpinnerView shanxiang = ViewBindings.findChildViewById(rootView, id);
      if (shanxiang == null) {
        break missingId;
      }

      id = R.id.shuiKou;
      PowerSpinnerView shuiKou = ViewBindings.findChildViewById(rootView, id);
      if (shuiKou == null) {
        break missingId;
      }

      id = R.id.start_btn;
      AppCompatButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views, so every constructor argument is
      // non-null.
      return new ActivityXuankongFeixingBinding((RelativeLayout) rootView, contentLayout, datetime,
          dayun, guaMing, guamingNo, guamingYes, name, recordBtn, refreshBtn, shanxiang, shuiKou,
          startBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
