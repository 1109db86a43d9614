/*
 * Binds the activity_bazhai_paipan_result layout, whose NestedScrollView root holds nine slots
 * named bazhaiView1 through bazhaiView9 and five text views. The slots are BazhaiView widgets
 * except bazhaiView5, which is a plain TextView, so code that walks the nine slots cannot treat
 * them all as BazhaiView. inflate builds the tree and passes it to bind. bind resolves all
 * fourteen ids in turn and only then calls the private constructor, so an instance never holds a
 * null view.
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
import com.zalteno.yijing.widgets.BazhaiView;

public final class ActivityBazhaiPaipanResultBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BazhaiView bazhaiView1;

  @NonNull
  public final BazhaiView bazhaiView2;

  @NonNull
  public final BazhaiView bazhaiView3;

  @NonNull
  public final BazhaiView bazhaiView4;

  /**
   * Shares the bazhaiView naming of its neighbours but is typed TextView, so BazhaiView-only calls
   * will not compile on this field without a cast.
   */
  @NonNull
  public final TextView bazhaiView5;

  @NonNull
  public final BazhaiView bazhaiView6;

  @NonNull
  public final BazhaiView bazhaiView7;

  @NonNull
  public final BazhaiView bazhaiView8;

  @NonNull
  public final BazhaiView bazhaiView9;

  /**
   * The five tv fields are plain TextViews, each checked in bind after the nine slots, in the
   * alphabetical order of their ids.
   */
  @NonNull
  public final TextView tvDirect;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMinggua;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZhaigua;

  private ActivityBazhaiPaipanResultBinding(@NonNull NestedScrollView rootView,
      @NonNull BazhaiView bazhaiView1, @NonNull BazhaiView bazhaiView2,
      @NonNull BazhaiView bazhaiView3, @NonNull BazhaiView bazhaiView4,
      @NonNull TextView bazhaiView5, @NonNull BazhaiView bazhaiView6,
      @NonNull BazhaiView bazhaiView7, @NonNull BazhaiView bazhaiView8,
      @NonNull BazhaiView bazhaiView9, @NonNull TextView tvDirect, @NonNull TextView tvInfo,
      @NonNull TextView tvMinggua, @NonNull TextView tvName, @NonNull TextView tvZhaigua) {
    this.rootView = rootView;
    this.bazhaiView1 = bazhaiView1;
    this.bazhaiView2 = bazhaiView2;
    this.bazhaiView3 = bazhaiView3;
    this.bazhaiView4 = bazhaiView4;
    this.bazhaiView5 = bazhaiView5;
    this.bazhaiView6 = bazhaiView6;
    this.bazhaiView7 = bazhaiView7;
    this.bazhaiView8 = bazhaiView8;
    this.bazhaiView9 = bazhaiView9;
    this.tvDirect = tvDirect;
    this.tvInfo = tvInfo;
    this.tvMinggua = tvMinggua;
    this.tvName = tvName;
    this.tvZhaigua = tvZhaigua;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Narrowed to NestedScrollView so callers can use scroll methods on the root directly.
    return rootView;
  }

  @NonNull
  public static ActivityBazhaiPaipanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // root's layout_ attributes in the XML are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBazhaiPaipanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that bind runs on the inflated root itself; attaching, when
    // asked for, is done separately below.
    View root = inflater.inflate(R.layout.activity_bazhai_paipan_result, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but this branch dereferences it, so attachToParent true with a
      // null parent ends in a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBazhaiPaipanResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order bazhaiView1 to bazhaiView9, then tv_direct, tv_info, tv_minggua,
    // tv_name and tv_zhaigua, and the first null breaks out with id still set. If both tv_info and
    // tv_name are absent, the message names tv_info only, so restoring one missing view can reveal
    // the next.
    missingId: {
      id = R.id.bazhaiView1;
      BazhaiView bazhaiView1 = ViewBindings.findChildViewById(rootView, id);
      if (bazhaiView1 == null) {
        break missingId;
      }

      id = R.id.bazhaiView2;
      BazhaiView bazhaiView2 = ViewBindings.findChildViewById(rootView, id);
      if (bazhaiView2 == null) {
        break missingId;
      }

      id = R.id.bazhaiView3;
      BazhaiView bazhaiView3 = ViewBindings.findChildViewById(rootView, id);
      if (bazhaiView3 == null) {
        break missingId;
      }

      id = R.id.bazhaiView4;
      BazhaiView bazhaiView4 = ViewBindings.findChildViewById(rootView, id);
      if (bazhaiView4 == null) {
        break missingId;
      }

      id = R.id.bazhaiView5;
      // Typed TextView here, unlike the other eight slots; if the layout gives this id to a
      // different view class, the typed assignment fails with ClassCastException rather than the
      // missing-id error.
      TextView bazhaiView5 = ViewBindings.findChildViewById(rootView, id);
      if (bazhaiView5 == null) {
        break missingId;
      }

      id = R.id.bazhaiView6;
      BazhaiView bazhaiView6 = ViewBindings.findChildViewById(rootView, id);
      if (bazhaiView6 == null) {
        break missingId;
      }

      id = R.id.bazhaiView7;
      BazhaiView bazhaiView7 = ViewBindings.findChildViewById(rootView, id);
      if (bazhaiView7 == null) {
        break missingId;
      }

      id = R.id.bazhaiView8;
      BazhaiView bazhaiView8 = ViewBindings.findChildViewById(rootView, id);
      if (bazhaiView8 == null) {
        break missingId;
      }

      id = R.id.bazhaiView9;
      BazhaiView bazhaiView9 = ViewBindings.findChildViewById(rootView, id);
      if (bazhaiView9 == null) {
        break missingId;
      }

      id = R.id.tv_direct;
      TextView tvDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvDirect == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_minggua;
      TextView tvMinggua = ViewBindings.findChildViewById(rootView, id);
      if (tvMinggua == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_zhaigua;
      TextView tvZhaigua = ViewBindings.findChildViewById(rootView, id);
      if (tvZhaigua == null) {
        break missingId;
      }

      // All fourteen views are confirmed non-null before construction, and the root cast requires
      // a NestedScrollView root.
      return new ActivityBazhaiPaipanResultBinding((NestedScrollView) rootView, bazhaiView1,
          bazhaiView2, bazhaiView3, bazhaiView4, bazhaiView5, bazhaiView6, bazhaiView7, bazhaiView8,
          bazhaiView9, tvDirect, tvInfo, tvMinggua, tvName, tvZhaigua);
    }
    // getResourceName turns the int id into a package:type/entry string, ending in id/tv_name for
    // example, so the exception shows which XML view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
