/*
 * Base for fragments whose layout comes from a ViewBinding. onCreateView gets the binding from the
 * subclass's getBinding, keeps it and its root, and returns that root as the fragment's view.
 * onViewCreated then calls initView, so subclass setup runs only after the views exist. The title
 * text comes from the abstract getTitle and goes into a title_tv view. initActionBar looks that
 * view up, and setTitle writes to it again on every onResume.
 */
package com.zalteno.yijing.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.zalteno.yijing.R;

public abstract class BaseFragment<B extends ViewBinding> extends Fragment {

    /**
     * Public so hosting code can reach the bound views directly; it is replaced on every
     * onCreateView call.
     */
    public B binding;

    /**
     * Fragment的根View
     */
    protected View rootView;
    private ImageView backBtn;
    /**
     * Stays null until initActionBar finds a title_tv view, and stays null if the layout has none;
     * setTitle checks for null for this reason.
     */
    private TextView titleTv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // getBinding must return a non-null binding, because getRoot is called on it straight
        // away.
        binding = getBinding(inflater, container, savedInstanceState);
        rootView = binding.getRoot();
        return this.rootView;
    }

    /**
     * 子类布局中如有 id 为 title_tv 的控件，由基类设置标题
     * 如有特殊要求，子类可以重写此方法
     */
    protected void initActionBar() {
        // 处理标题
        titleTv = rootView.findViewById(R.id.title_tv);
        // A layout without title_tv simply leaves the title unset instead of throwing.
        if (titleTv != null)
            titleTv.setText(getTitle());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化子视图
        initView();
    }

    /**
     * 初始化子视图，让子类实现View的各种设置逻辑
     */
    protected abstract void initView();

    // ------------------------------------------------------------------------------------------
    //                                    Fragment生命周期
    // ------------------------------------------------------------------------------------------

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the title on each resume, so a changed getTitle value shows when the user
        // returns; this does nothing while titleTv is null.
        setTitle(getTitle());
    }

    protected void setTitle(String title) {
        if (titleTv != null)
            titleTv.setText(title);
    }

    protected abstract String getTitle();

    protected abstract B getBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState);


}
