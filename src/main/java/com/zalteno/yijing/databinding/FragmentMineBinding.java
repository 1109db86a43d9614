/*
 * Binds the views of the fragment_mine layout to typed fields, so callers reach them without doing
 * their own lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by id and wraps the action_bar subtree in a nested
 * MyActionBarLayoutBinding. It builds an instance only once every lookup has succeeded. The root
 * must be a NestedScrollView, and getRoot returns that same view. A missing child stops binding
 * with a NullPointerException that names the first id it failed on.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;
import com.zalteno.yijing.widgets.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView so that getRoot can return the concrete type,
   * narrowing the View return type of the ViewBinding interface.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView accountSetting;

  /**
   * Holds a nested binding instead of a plain view; the action bar's own views are reached through
   * its fields.
   */
  @NonNull
  public final MyActionBarLayoutBinding actionBar;

  @NonNull
  public final TextView cacheVal;

  @NonNull
  public final TextView checkUpdate;

  @NonNull
  public final TextView clearCache;

  @NonNull
  public final TextView contact;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView myDiscountLabel;

  @NonNull
  public final TextView myDiscountValue;

  @NonNull
  public final TextView myScoreLabel;

  @NonNull
  public final TextView myScoreValue;

  @NonNull
  public final TextView myWalletLabel;

  @NonNull
  public final TextView myWalletValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sexImg;

  @NonNull
  public final TextView sign;

  @NonNull
  public final CircleImageView titleUcAvater;

  @NonNull
  public final ImageView ucMsgIv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; each field is assigned once here and never changes.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull TextView aboutUs,
      @NonNull TextView accountSetting, @NonNull MyActionBarLayoutBinding actionBar,
      @NonNull TextView cacheVal, @NonNull TextView checkUpdate, @NonNull TextView clearCache,
      @NonNull TextView contact, @NonNull RelativeLayout mainLayout, @NonNull TextView mobile,
      @NonNull TextView myDiscountLabel, @NonNull TextView myDiscountValue,
      @NonNull TextView myScoreLabel, @NonNull TextView myScoreValue,
      @NonNull TextView myWalletLabel, @NonNull TextView myWalletValue, @NonNull TextView name,
      @NonNull ImageView sexImg, @NonNull TextView sign, @NonNull CircleImageView titleUcAvater,
      @NonNull ImageView ucMsgIv) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.accountSetting = accountSetting;
    this.actionBar = actionBar;
    this.cacheVal = cacheVal;
    this.checkUpdate = checkUpdate;
    this.clearCache = clearCache;
    this.contact = contact;
    this.mainLayout = mainLayout;
    this.mobile = mobile;
    this.myDiscountLabel = myDiscountLabel;
    this.myDiscountValue = myDiscountValue;
    this.myScoreLabel = myScoreLabel;
    this.myScoreValue = myScoreValue;
    this.myWalletLabel = myWalletLabel;
    this.myWalletValue = myWalletValue;
    this.name = name;
    this.sexImg = sexImg;
    this.sign = sign;
    this.titleUcAvater = titleUcAvater;
    this.ucMsgIv = ucMsgIv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container; the
   * caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach true it would return the
    // parent instead of the layout root that bind needs; parent only supplies layout params here,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id of the first view
    // that could not be found; views after that one are never looked up.
    int id;
    // The labeled block gives every failed lookup a single exit: any break skips the constructor
    // call and falls through to the error path after the block.
    missingId: {
      id = R.id.about_us;
      // findChildViewById searches below the root, not the root view itself, and its generic
      // result is cast to the declared type on assignment.
      TextView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.account_setting;
      TextView accountSetting = ViewBindings.findChildViewById(rootView, id);
      if (accountSetting == null) {
        break missingId;
      }

      id = R.id.action_bar;
      // Fetched as a plain View and then passed to MyActionBarLayoutBinding.bind, so the nested
      // binding is created before the remaining lookups run and is simply dropped if one of them
      // fails.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      MyActionBarLayoutBinding binding_actionBar = MyActionBarLayoutBinding.bind(actionBar);

      id = R.id.cache_val;
      TextView cacheVal = ViewBindings.findChildViewById(rootView, id);
      if (cacheVal == null) {
        break missingId;
      }

      id = R.id.check_update;
      TextView checkUpdate = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdate == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      TextView clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.my_discount_label;
      TextView myDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (myDiscountLabel == null) {
        break missingId;
      }

      id = R.id.my_discount_value;
      TextView myDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (myDiscountValue == null) {
        break missingId;
      }

      id = R.id.my_score_label;
      TextView myScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (myScoreLabel == null) {
        break missingId;
      }

      id = R.id.my_score_value;
      TextView myScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (myScoreValue == null) {
        break missingId;
      }

      id = R.id.my_wallet_label;
      TextView myWalletLabel = ViewBindings.findChildViewById(rootView, id);
      if (myWalletLabel == null) {
        break missingId;
      }

      id = R.id.my_wallet_value;
      TextView myWalletValue = ViewBindings.findChildViewById(rootView, id);
      if (myWalletValue == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sexImg;
      ImageView sexImg = ViewBindings.findChildViewById(rootView, id);
      if (sexImg == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.title_uc_avater;
      CircleImageView titleUcAvater = ViewBindings.findChildViewById(rootView, id);
      if (titleUcAvater == null) {
        break missingId;
      }

      id = R.id.uc_msg_iv;
      ImageView ucMsgIv = ViewBindings.findChildViewById(rootView, id);
      if (ucMsgIv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; a root of any other type fails
      // here with a ClassCastException even after every child was found.
      return new FragmentMineBinding((NestedScrollView) rootView, aboutUs, accountSetting,
          binding_actionBar, cacheVal, checkUpdate, clearCache, contact, mainLayout, mobile, myDiscountLabel,
          myDiscountValue, myScoreLabel, myScoreValue, myWalletLabel, myWalletValue, name, sexImg, sign,
          titleUcAvater, ucMsgIv);
    }
    // Reached only through a break; getResourceName turns the int id into its full name, so a
    // missing about_us view yields a message ending in com.zalteno.yijing:id/about_us. The local
    // String shares its name with the block label, which Java allows because labels and variables
    // are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing required view fail at bind time, instead of leaving a null
    // field that would fail later at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
