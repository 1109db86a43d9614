/*
 * Binds a fragment_books tree: a LinearLayoutCompat root with a ViewPager, a SmartTabLayout and an
 * included action bar. The action bar's views are held by a MyActionBarLayoutBinding, not by
 * fields here. bind finds each id in order and passes the found action_bar view to
 * MyActionBarLayoutBinding.bind before moving on to viewpager. A NullPointerException naming the
 * first absent id ends the lookup.
 */
package com.zalteno.yijing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zalteno.yijing.R;

public final class FragmentBooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyActionBarLayoutBinding actionBar;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  private FragmentBooksBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyActionBarLayoutBinding actionBar, @NonNull ViewPager viewpager,
      @NonNull SmartTabLayout viewpagertab) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_books, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBooksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_bar;
      // Looked up as a plain View, so no cast happens here; any type requirement belongs to
      // MyActionBarLayoutBinding.bind.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Runs before viewpager and viewpagertab are looked up. Any exception from the nested bind
      // leaves this method first, and their absence is then never reported.
      MyActionBarLayoutBinding binding_actionBar = MyActionBarLayoutBinding.bind(actionBar);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpagertab;
      SmartTabLayout viewpagertab = ViewBindings.findChildViewById(rootView, id);
      if (viewpagertab == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens only after all three lookups and the nested bind
      // have succeeded.
      return new FragmentBooksBinding((LinearLayoutCompat) rootView, binding_actionBar, viewpager,
          viewpagertab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
