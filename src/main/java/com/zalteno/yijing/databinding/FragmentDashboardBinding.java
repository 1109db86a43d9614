/*
 * Holds typed references to the views of the fragment_dashboard layout, so callers reach them as
 * fields instead of looking each one up. A caller either uses inflate, which builds the layout and
 * hands its root to bind, or calls bind on a root that is already inflated. bind resolves each
 * required id in a fixed order and passes the results to the private constructor, which stores
 * them in final fields. The action bar is held as a nested MyActionBarLayoutBinding rather than a
 * plain view, and getRoot returns the layout's outer LinearLayoutCompat.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.yijing.R;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and handed out by getRoot, whose return type narrows
   * ViewBinding's View to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Held as a MyActionBarLayoutBinding that bind builds from the view with id action_bar, not as a
   * bare View.
   */
  @NonNull
  public final MyActionBarLayoutBinding actionBar;

  @NonNull
  public final TextView jingpinall;

  @NonNull
  public final TextView jingpinkecheng;

  @NonNull
  public final ImageView jingpinkechengImg;

  @NonNull
  public final ImageView jingpinkechengImg1;

  @NonNull
  public final TextView jingpinkechengPrice;

  @NonNull
  public final TextView jingpinkechengPrice1;

  @NonNull
  public final TextView jingpinkechengTitle;

  @NonNull
  public final TextView jingpinkechengTitle1;

  @NonNull
  public final TextView remenall;

  @NonNull
  public final TextView remenkecheng;

  @NonNull
  public final LinearLayoutCompat remenkechengLayout;

  @NonNull
  public final TextView tuijianall;

  @NonNull
  public final TextView tuijiankecheng;

  @NonNull
  public final TextView tuijiankechengDesc;

  @NonNull
  public final ImageView tuijiankechengImg;

  @NonNull
  public final TextView tuijiankechengPrice;

  @NonNull
  public final TextView tuijiankechengTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument; each field is set once here.
   */
  private FragmentDashboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyActionBarLayoutBinding actionBar, @NonNull TextView jingpinall,
      @NonNull TextView jingpinkecheng, @NonNull ImageView jingpinkechengImg,
      @NonNull ImageView jingpinkechengImg1, @NonNull TextView jingpinkechengPrice,
      @NonNull TextView jingpinkechengPrice1, @NonNull TextView jingpinkechengTitle,
      @NonNull TextView jingpinkechengTitle1, @NonNull TextView remenall,
      @NonNull TextView remenkecheng, @NonNull LinearLayoutCompat remenkechengLayout,
      @NonNull TextView tuijianall, @NonNull TextView tuijiankecheng,
      @NonNull TextView tuijiankechengDesc, @NonNull ImageView tuijiankechengImg,
      @NonNull TextView tuijiankechengPrice, @NonNull TextView tuijiankechengTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.jingpinall = jingpinall;
    this.jingpinkecheng = jingpinkecheng;
    this.jingpinkechengImg = jingpinkechengImg;
    this.jingpinkechengImg1 = jingpinkechengImg1;
    this.jingpinkechengPrice = jingpinkechengPrice;
    this.jingpinkechengPrice1 = jingpinkechengPrice1;
    this.jingpinkechengTitle = jingpinkechengTitle;
    this.jingpinkechengTitle1 = jingpinkechengTitle1;
    this.remenall = remenall;
    this.remenkecheng = remenkecheng;
    this.remenkechengLayout = remenkechengLayout;
    this.tuijianall = tuijianall;
    this.tuijiankecheng = tuijiankecheng;
    this.tuijiankechengDesc = tuijiankechengDesc;
    this.tuijiankechengImg = tuijiankechengImg;
    this.tuijiankechengPrice = tuijiankechengPrice;
    this.tuijiankechengTitle = tuijiankechengTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve against
   * and nothing is attached.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params can be built for it, but always with attachToRoot
    // false, because inflate would otherwise return the parent instead of this layout's own root.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it; attaching here
    // keeps root pointing at the layout's top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with an exception rather than returning a partial binding, and rootView must be a
   * LinearLayoutCompat or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id before searching, and a null result breaks out at once, so after the
    // block id names the first missing view in this order; for example, if jingpinall is found but
    // jingpinkecheng is not, id is R.id.jingpinkecheng and the later ids are never searched.
    missingId: {
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The found view is wrapped in its nested binding straight away, before any of the remaining
      // ids is looked up.
      MyActionBarLayoutBinding binding_actionBar = MyActionBarLayoutBinding.bind(actionBar);

      id = R.id.jingpinall;
      TextView jingpinall = ViewBindings.findChildViewById(rootView, id);
      if (jingpinall == null) {
        break missingId;
      }

      id = R.id.jingpinkecheng;
      TextView jingpinkecheng = ViewBindings.findChildViewById(rootView, id);
      if (jingpinkecheng == null) {
        break missingId;
      }

      id = R.id.jingpinkecheng_img;
      ImageView jingpinkechengImg = ViewBindings.findChildViewById(rootView, id);
      if (jingpinkechengImg == null) {
        break missingId;
      }

      id = R.id.jingpinkecheng_img1;
      ImageView jingpinkechengImg1 = ViewBindings.findChildViewById(rootView, id);
      if (jingpinkechengImg1 == null) {
        break missingId;
      }

      id = R.id.jingpinkecheng_price;
      TextView jingpinkechengPrice = ViewBindings.findChildViewById(rootView, id);
      if (jingpinkechengPrice == null) {
        break missingId;
      }

      id = R.id.jingpinkecheng_price1;
      TextView jingpinkechengPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (jingpinkechengPrice1 == null) {
        break missingId;
      }

      id = R.id.jingpinkecheng_title;
      TextView jingpinkechengTitle = ViewBindings.findChildViewById(rootView, id);
      if (jingpinkechengTitle == null) {
        break missingId;
      }

      id = R.id.jingpinkecheng_title1;
      TextView jingpinkechengTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (jingpinkechengTitle1 == null) {
        break missingId;
      }

      id = R.id.remenall;
      TextView remenall = ViewBindings.findChildViewById(rootView, id);
      if (remenall == null) {
        break missingId;
      }

      id = R.id.remenkecheng;
      TextView remenkecheng = ViewBindings.findChildViewById(rootView, id);
      if (remenkecheng == null) {
        break missingId;
      }

      id = R.id.remenkecheng_layout;
      LinearLayoutCompat remenkechengLayout = ViewBindings.findChildViewById(rootView, id);
      if (remenkechengLayout == null) {
        break missingId;
      }

      id = R.id.tuijianall;
      TextView tuijianall = ViewBindings.findChildViewById(rootView, id);
      if (tuijianall == null) {
        break missingId;
      }

      id = R.id.tuijiankecheng;
      TextView tuijiankecheng = ViewBindings.findChildViewById(rootView, id);
      if (tuijiankecheng == null) {
        break missingId;
      }

      id = R.id.tuijiankecheng_desc;
      TextView tuijiankechengDesc = ViewBindings.findChildViewById(rootView, id);
      if (tuijiankechengDesc == null) {
        break missingId;
      }

      id = R.id.tuijiankecheng_img;
      ImageView tuijiankechengImg = ViewBindings.findChildViewById(rootView, id);
      if (tuijiankechengImg == null) {
        break missingId;
      }

      id = R.id.tuijiankecheng_price;
      TextView tuijiankechengPrice = ViewBindings.findChildViewById(rootView, id);
      if (tuijiankechengPrice == null) {
        break missingId;
      }

      id = R.id.tuijiankecheng_title;
      TextView tuijiankechengTitle = ViewBindings.findChildViewById(rootView, id);
      if (tuijiankechengTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; the arguments follow the
      // constructor's parameter order.
      return new FragmentDashboardBinding((LinearLayoutCompat) rootView, binding_actionBar,
          jingpinall, jingpinkecheng, jingpinkechengImg, jingpinkechengImg1, jingpinkechengPrice,
          jingpinkechengPrice1, jingpinkechengTitle, jingpinkechengTitle1, remenall, remenkecheng,
          remenkechengLayout, tuijianall, tuijiankecheng, tuijiankechengDesc, tuijiankechengImg,
          tuijiankechengPrice, tuijiankechengTitle);
    }
    // Reached only through a break, so id is always set; getResourceName turns the number into a
    // package:type/entry name such as com.zalteno.yijing:id/jingpinkecheng for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
