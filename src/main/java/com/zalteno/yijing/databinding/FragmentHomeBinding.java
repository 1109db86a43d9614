/*
 * Gives typed access to the views of the fragment_home layout: a banner, a text view, two
 * LinearLayoutCompat containers and a set of HomeItemView entries. inflate builds the layout and
 * passes its root to bind, and bind can also be called on a root that is already inflated. bind
 * checks each required id in a fixed order and either builds the binding through the private
 * constructor or throws, naming the first id it could not find. The fields are final, so one
 * instance always refers to the views of one inflated tree.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stx.xhb.androidx.XBanner;
import com.zalteno.yijing.R;
import com.zalteno.yijing.widgets.HomeItemView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot with the narrower LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HomeItemView bazhaipaipan;

  @NonNull
  public final HomeItemView bazipaipan;

  @NonNull
  public final HomeItemView dianziluopan;

  @NonNull
  public final HomeItemView jikgongnajia;

  @NonNull
  public final HomeItemView liuyaopaipan;

  @NonNull
  public final HomeItemView meihuayishu;

  @NonNull
  public final HomeItemView mingliqimen;

  @NonNull
  public final LinearLayoutCompat oneLayout;

  @NonNull
  public final HomeItemView qimenchuanren;

  @NonNull
  public final HomeItemView qimendunjia;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final LinearLayoutCompat twoLayout;

  @NonNull
  public final HomeItemView wannianli;

  /**
   * Typed as the library's XBanner class, so callers can use its banner methods without casting.
   */
  @NonNull
  public final XBanner xbanner;

  @NonNull
  public final HomeItemView xuankongfeixing;

  @NonNull
  public final HomeItemView yinpanqimen;

  /**
   * Only bind calls this, and only after every view has been found, so no field is ever null.
   */
  private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HomeItemView bazhaipaipan, @NonNull HomeItemView bazipaipan,
      @NonNull HomeItemView dianziluopan, @NonNull HomeItemView jikgongnajia,
      @NonNull HomeItemView liuyaopaipan, @NonNull HomeItemView meihuayishu,
      @NonNull HomeItemView mingliqimen, @NonNull LinearLayoutCompat oneLayout,
      @NonNull HomeItemView qimenchuanren, @NonNull HomeItemView qimendunjia,
      @NonNull TextView textHome, @NonNull LinearLayoutCompat twoLayout,
      @NonNull HomeItemView wannianli, @NonNull XBanner xbanner,
      @NonNull HomeItemView xuankongfeixing, @NonNull HomeItemView yinpanqimen) {
    this.rootView = rootView;
    this.bazhaipaipan = bazhaipaipan;
    this.bazipaipan = bazipaipan;
    this.dianziluopan = dianziluopan;
    this.jikgongnajia = jikgongnajia;
    this.liuyaopaipan = liuyaopaipan;
    this.meihuayishu = meihuayishu;
    this.mingliqimen = mingliqimen;
    this.oneLayout = oneLayout;
    this.qimenchuanren = qimenchuanren;
    this.qimendunjia = qimendunjia;
    this.textHome = textHome;
    this.twoLayout = twoLayout;
    this.wannianli = wannianli;
    this.xbanner = xbanner;
    this.xuankongfeixing = xuankongfeixing;
    this.yinpanqimen = yinpanqimen;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root's layout_ attributes are not applied
   * against any container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Setting attachToParent to true with a null parent fails at addView, so callers that attach
    // must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; the cast at the end also requires the root to be a
   * LinearLayoutCompat.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label lets any missing view jump past the return; because id is assigned before each
    // search, it holds the failing id when control leaves, e.g. R.id.one_layout if every earlier
    // HomeItemView was found but that container was not.
    missingId: {
      id = R.id.bazhaipaipan;
      HomeItemView bazhaipaipan = ViewBindings.findChildViewById(rootView, id);
      if (bazhaipaipan == null) {
        break missingId;
      }

      id = R.id.bazipaipan;
      HomeItemView bazipaipan = ViewBindings.findChildViewById(rootView, id);
      if (bazipaipan == null) {
        break missingId;
      }

      id = R.id.dianziluopan;
      HomeItemView dianziluopan = ViewBindings.findChildViewById(rootView, id);
      if (dianziluopan == null) {
        break missingId;
      }

      id = R.id.jikgongnajia;
      HomeItemView jikgongnajia = ViewBindings.findChildViewById(rootView, id);
      if (jikgongnajia == null) {
        break missingId;
      }

      id = R.id.liuyaopaipan;
      HomeItemView liuyaopaipan = ViewBindings.findChildViewById(rootView, id);
      if (liuyaopaipan == null) {
        break missingId;
      }

      id = R.id.meihuayishu;
      HomeItemView meihuayishu = ViewBindings.findChildViewById(rootView, id);
      if (meihuayishu == null) {
        break missingId;
      }

      id = R.id.mingliqimen;
      HomeItemView mingliqimen = ViewBindings.findChildViewById(rootView, id);
      if (mingliqimen == null) {
        break missingId;
      }

      id = R.id.one_layout;
      LinearLayoutCompat oneLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneLayout == null) {
        break missingId;
      }

      id = R.id.qimenchuanren;
      HomeItemView qimenchuanren = ViewBindings.findChildViewById(rootView, id);
      if (qimenchuanren == null) {
        break missingId;
      }

      id = R.id.qimendunjia;
      HomeItemView qimendunjia = ViewBindings.findChildViewById(rootView, id);
      if (qimendunjia == null) {
        break missingId;
      }

      id = R.id.text_home;
      TextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.two_layout;
      LinearLayoutCompat twoLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoLayout == null) {
        break missingId;
      }

      id = R.id.wannianli;
      HomeItemView wannianli = ViewBindings.findChildViewById(rootView, id);
      if (wannianli == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      id = R.id.xuankongfeixing;
      HomeItemView xuankongfeixing = ViewBindings.findChildViewById(rootView, id);
      if (xuankongfeixing == null) {
        break missingId;
      }

      id = R.id.yinpanqimen;
      HomeItemView yinpanqimen = ViewBindings.findChildViewById(rootView, id);
      if (yinpanqimen == null) {
        break missingId;
      }

      // Reached only if all sixteen lookups succeeded; the argument order must match the
      // constructor's parameters.
      return new FragmentHomeBinding((LinearLayoutCompat) rootView, bazhaipaipan, bazipaipan,
          dianziluopan, jikgongnajia, liuyaopaipan, meihuayishu, mingliqimen, oneLayout,
          qimenchuanren, qimendunjia, textHome, twoLayout, wannianli, xbanner, xuankongfeixing,
          yinpanqimen);
    }
    // getResourceName turns the numeric id into its package:type/entry form, e.g.
    // com.zalteno.yijing:id/xbanner, so the message names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
