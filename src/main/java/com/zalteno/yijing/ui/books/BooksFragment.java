/*
 * Shows a tabbed page of nine book categories: initView builds a pager adapter whose nine pages
 * are all ItemFragment instances, attaches it to the ViewPager and links the SmartTabLayout strip
 * to that pager. onCreateView lets the base class inflate the binding, then sets up the action bar
 * and returns rootView, and onDestroyView drops the binding.
 */
package com.zalteno.yijing.ui.books;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.zalteno.yijing.R;
import com.zalteno.yijing.base.fragment.BaseFragment;
import com.zalteno.yijing.databinding.FragmentBooksBinding;

public class BooksFragment extends BaseFragment<FragmentBooksBinding> {

    @Override
    protected String getTitle() {
        return getString(R.string.title_notifications);
    }

    @Override
    protected void initView() {
        // Delegates to the overload with rootView, so rootView must already be set when this runs,
        // or the findViewById calls fail.
        initView(rootView);
    }

    @Override
    protected FragmentBooksBinding getBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentBooksBinding.inflate(inflater, container, false);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        initActionBar();
        return rootView;
    }

    void initView(View view) {
        // Tabs appear in the order they are added, and the child fragment manager keeps the page
        // fragments nested in this fragment's lifecycle.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(), FragmentPagerItems.with(getContext())
                .add("国学", ItemFragment.class)
                .add("中医", ItemFragment.class)
                .add("命里", ItemFragment.class)
                .add("奇门", ItemFragment.class)
                .add("六爻梅花", ItemFragment.class)
                .add("环境", ItemFragment.class)
                .add("六壬", ItemFragment.class)
                .add("相学", ItemFragment.class)
                .add("其他", ItemFragment.class)
                .create());

        ViewPager viewPager = view.findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);

        SmartTabLayout viewPagerTab = view.findViewById(R.id.viewpagertab);
        // Comes after setAdapter because the tab strip builds its tabs and titles from the pager's
        // adapter.
        viewPagerTab.setViewPager(viewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops this fragment from holding the destroyed view hierarchy.
        binding = null;
    }
}
