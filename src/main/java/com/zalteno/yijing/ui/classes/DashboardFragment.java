/*
 * Courses dashboard screen: once the base class has inflated the binding, onCreateView sets up the
 * action bar and returns rootView. initView makes this fragment the click listener of the three
 * see-all views, and onClick opens ClassesAllActivity for any of them.
 */
package com.zalteno.yijing.ui.classes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.zalteno.yijing.R;
import com.zalteno.yijing.base.fragment.BaseFragment;
import com.zalteno.yijing.databinding.FragmentDashboardBinding;

public class DashboardFragment extends BaseFragment<FragmentDashboardBinding> implements View.OnClickListener {

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);

        DashboardViewModel dashboardViewModel =
                new ViewModelProvider(this).get(DashboardViewModel.class);
        initActionBar();
        return rootView;
    }

    @Override
    protected void initView() {
        binding.tuijianall.setOnClickListener(this);
        binding.jingpinall.setOnClickListener(this);
        binding.remenall.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy.
        binding = null;
    }

    @Override
    protected FragmentDashboardBinding getBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentDashboardBinding.inflate(inflater, container, false);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.title_dashboard);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is never checked, so all three see-all views lead to the same full
        // course list.
        ClassesAllActivity.show(getActivity(), ClassesAllActivity.class);
    }
}
