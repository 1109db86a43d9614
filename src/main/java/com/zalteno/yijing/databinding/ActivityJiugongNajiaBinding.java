/*
 * Holds direct, typed references to the 18 child views of the activity_jiugong_najia layout, whose
 * root must be a RelativeLayout. The views are text labels and values for the birthday and current
 * time, two EditText inputs, sex and save RadioGroups with their buttons, a refresh ImageView, and
 * start and record buttons. Callers get an instance from inflate, which builds the layout and
 * passes it to bind, or call bind themselves on a tree that is already inflated. bind looks up
 * each id and throws if any is absent, so every field of a returned instance is non-null and stays
 * fixed after construction.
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

import com.zalteno.yijing.R;

public final class ActivityJiugongNajiaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the cast in bind fixes its type, so the field is the
   * very view object bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name follows the id birthda_label that bind looks up, so renaming the id in the
   * layout also requires changing the lookup in bind.
   */
  @NonNull
  public final TextView birthdaLabel;

  @NonNull
  public final TextView birthdayValue;

  @NonNull
  public final EditText clientValue;

  @NonNull
  public final EditText comment;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextView nowTimeLabel;

  @NonNull
  public final TextView nowTimeValue;

  @NonNull
  public final AppCompatButton recordBtn;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final TextView saveLabel;

  /**
   * saveNo and saveYes are looked up on their own, separately from saveValue; bind checks only
   * that each id exists somewhere under the root, not that the buttons sit inside that RadioGroup.
   */
  @NonNull
  public final RadioButton saveNo;

  @NonNull
  public final RadioGroup saveValue;

  @NonNull
  public final RadioButton saveYes;

  @NonNull
  public final TextView sexLabel;

  /**
   * sexMan, sexValue and sexWoman follow the same pattern as the save fields: two RadioButtons and
   * a RadioGroup, each found by its own id.
   */
  @NonNull
  public final RadioButton sexMan;

  @NonNull
  public final RadioGroup sexValue;

  @NonNull
  public final RadioButton sexWoman;

  @NonNull
  public final AppCompatButton startBtn;

  /**
   * Private, so instances come only from bind, which calls it after all 18 lookups have succeeded;
   * the parameters keep the same alphabetical order as the lookups in bind.
   */
  private ActivityJiugongNajiaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView birthdaLabel, @NonNull TextView birthdayValue,
      @NonNull EditText clientValue, @NonNull EditText comment,
      @NonNull LinearLayoutCompat contentLayout, @NonNull TextView nowTimeLabel,
      @NonNull TextView nowTimeValue, @NonNull AppCompatButton recordBtn,
      @NonNull ImageView refreshBtn, @NonNull TextView saveLabel, @NonNull RadioButton saveNo,
      @NonNull RadioGroup saveValue, @NonNull RadioButton saveYes, @NonNull TextView sexLabel,
      @NonNull RadioButton sexMan, @NonNull RadioGroup sexValue, @NonNull RadioButton sexWoman,
      @NonNull AppCompatButton startBtn) {
    this.rootView = rootView;
    this.birthdaLabel = birthdaLabel;
    this.birthdayValue = birthdayValue;
    this.clientValue = clientValue;
    this.comment = comment;
    this.contentLayout = contentLayout;
    this.nowTimeLabel = nowTimeLabel;
    this.nowTimeValue = nowTimeValue;
    this.recordBtn = recordBtn;
    this.refreshBtn = refreshBtn;
    this.saveLabel = saveLabel;
    this.saveNo = saveNo;
    this.saveValue = saveValue;
    this.saveYes = saveYes;
    this.sexLabel = sexLabel;
    this.sexMan = sexMan;
    this.sexValue = sexValue;
    this.sexWoman = sexWoman;
    this.startBtn = startBtn;
  }

  /**
   * Returns the RelativeLayout at the top of the bound tree, the same object passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is detached and the caller must
   * place it, for example as an activity's content.
   */
  @NonNull
  public static ActivityJiugongNajiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiugongNajiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets layout params be built for it. The single addView below then performs the attach,
    // and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jiugong_najia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches below root itself, not below parent, so attaching first does not widen the
    // lookup to the parent's other children.
    return bind(root);
  }

  /**
   * Worked case: if birthday_value is absent, id still holds R.id.birthday_value when the break
   * fires. The remaining lookups are skipped and the exception names that resource. Only the first
   * missing view in lookup order is reported.
   */
  @NonNull
  public static ActivityJiugongNajiaBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Leaving the labeled block normally is impossible, because it ends in a return. Control
    // reaches the code after it only through a break, and id then names the view whose lookup
    // failed.
    missingId: {
      id = R.id.birthda_label;
      TextView birthdaLabel = ViewBindings.findChildViewById(rootView, id);
      if (birthdaLabel == null) {
        break missingId;
      }

      id = R.id.birthday_value;
      TextView birthdayValue = ViewBindings.findChildViewById(rootView, id);
      if (birthdayValue == null) {
        break missingId;
      }

      id = R.id.client_value;
      EditText clientValue = ViewBindings.findChildViewById(rootView, id);
      if (clientValue == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.now_time_label;
      TextView nowTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (nowTimeLabel == null) {
        break missingId;
      }

      id = R.id.now_time_value;
      TextView nowTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (nowTimeValue == null) {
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

      id = R.id.save_label;
      TextView saveLabel = ViewBindings.findChildViewById(rootView, id);
      if (saveLabel == null) {
        break missingId;
      }

      id = R.id.save_no;
      RadioButton saveNo = ViewBindings.findChildViewById(rootView, id);
      if (saveNo == null) {
        break missingId;
      }

      id = R.id.save_value;
      RadioGroup saveValue = ViewBindings.findChildViewById(rootView, id);
      if (saveValue == null) {
        break missingId;
      }

      id = R.id.save_yes;
      RadioButton saveYes = ViewBindings.findChildViewById(rootView, id);
      if (saveYes == null) {
        break missingId;
      }

      id = R.id.sex_label;
      TextView sexLabel = ViewBindings.findChildViewById(rootView, id);
      if (sexLabel == null) {
        break missingId;
      }

      id = R.id.sex_man;
      RadioButton sexMan = ViewBindings.findChildViewById(rootView, id);
      if (sexMan == null) {
        break missingId;
      }

      id = R.id.sex_value;
      RadioGroup sexValue = ViewBindings.findChildViewById(rootView, id);
      if (sexValue == null) {
        break missingId;
      }

      id = R.id.sex_woman;
      RadioButton sexWoman = ViewBindings.findChildViewById(rootView, id);
      if (sexWoman == null) {
        break missingId;
      }

      id = R.id.start_btn;
      AppCompatButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind accepts
      // only the root of this layout, or another RelativeLayout holding the same ids.
      return new ActivityJiugongNajiaBinding((RelativeLayout) rootView, birthdaLabel,
          birthdayValue, clientValue, comment, contentLayout, nowTimeLabel, nowTimeValue,
          recordBtn, refreshBtn, saveLabel, saveNo, saveValue, saveYes, sexLabel, sexMan,
          sexValue, sexWoman, startBtn);
    }
    // getResourceName turns the numeric id into its full package:type/name string, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
