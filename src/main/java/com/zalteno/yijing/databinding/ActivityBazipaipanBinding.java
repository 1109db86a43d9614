/*
 * Binds the activity_bazipaipan layout: a RelativeLayout root holding a form of labels, an
 * EditText for the client, two RadioGroups with RadioButtons for the save and sex choices, a
 * content LinearLayoutCompat and two AppCompatButtons. inflate creates the tree, and bind resolves
 * all fifteen child ids in alphabetical order of their names. bind throws a NullPointerException
 * that names the first missing id. The private constructor stores the views only after every
 * lookup has succeeded, so no field of an instance is null.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityBazipaipanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The id is spelled birthda_label, distinct from birthday_value below, and bind looks it up
   * under exactly that spelling.
   */
  @NonNull
  public final TextView birthdaLabel;

  /**
   * Typed TextView, unlike clientValue, so getText here returns a CharSequence rather than an
   * Editable.
   */
  @NonNull
  public final TextView birthdayValue;

  @NonNull
  public final TextView clientLabel;

  @NonNull
  public final EditText clientValue;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatButton recordBtn;

  @NonNull
  public final TextView saveLabel;

  @NonNull
  public final RadioButton saveNo;

  /**
   * The RadioGroup is kept as its own field next to saveNo and saveYes, and bind checks all three,
   * so a layout that drops the group but keeps the buttons still fails.
   */
  @NonNull
  public final RadioGroup saveValue;

  @NonNull
  public final RadioButton saveYes;

  @NonNull
  public final TextView sexLabel;

  @NonNull
  public final RadioButton sexMan;

  /**
   * Same arrangement as saveValue: the group and its sexMan and sexWoman neighbours are separate
   * required fields.
   */
  @NonNull
  public final RadioGroup sexValue;

  @NonNull
  public final RadioButton sexWoman;

  /**
   * startBtn and recordBtn are both AppCompatButton and are the last lookups in bind, so a layout
   * missing only buttons fails late, after every other check has passed.
   */
  @NonNull
  public final AppCompatButton startBtn;

  private ActivityBazipaipanBinding(@NonNull RelativeLayout rootView, @NonNull TextView birthdaLabel,
      @NonNull TextView birthdayValue, @NonNull TextView clientLabel,
      @NonNull EditText clientValue, @NonNull LinearLayoutCompat contentLayout,
      @NonNull AppCompatButton recordBtn, @NonNull TextView saveLabel, @NonNull RadioButton saveNo,
      @NonNull RadioGroup saveValue, @NonNull RadioButton saveYes, @NonNull TextView sexLabel,
      @NonNull RadioButton sexMan, @NonNull RadioGroup sexValue, @NonNull RadioButton sexWoman,
      @NonNull AppCompatButton startBtn) {
    this.rootView = rootView;
    this.birthdaLabel = birthdaLabel;
    this.birthdayValue = birthdayValue;
    this.clientLabel = clientLabel;
    this.clientValue = clientValue;
    this.contentLayout = contentLayout;
    this.recordBtn = recordBtn;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBazipaipanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from the XML until it is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBazipaipanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root itself, which bind then casts
    // to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_bazipaipan, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBazipaipanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are tried in the order birthda_label, birthday_value, client_label, client_value,
    // content_layout, record_btn, then the save, sex and start ids. With save_value and sex_value
    // both missing, id stops at R.id.save_value and only that name is reported.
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

      id = R.id.client_label;
      TextView clientLabel = ViewBindings.findChildViewById(rootView, id);
      if (clientLabel == null) {
        break missingId;
      }

      id = R.id.client_value;
      // This is the only EditText lookup in this layout; a different view class under client_value
      // throws ClassCastException from the typed assignment, not the missing-id
      // NullPointerException.
      EditText clientValue = ViewBindings.findChildViewById(rootView, id);
      if (clientValue == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.record_btn;
      AppCompatButton recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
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

      // The cast requires a RelativeLayout root; the fifteen child checks above do not cover the
      // root's own type.
      return new ActivityBazipaipanBinding((RelativeLayout) rootView, birthdaLabel, birthdayValue,
          clientLabel, clientValue, contentLayout, recordBtn, saveLabel, saveNo, saveValue, saveYes,
          sexLabel, sexMan, sexValue, sexWoman, startBtn);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // which would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
