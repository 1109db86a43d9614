/*
 * Lists courses in a vertically scrolling RecyclerView inside a pull-to-refresh layout. initView
 * fills classList with ten generated sample entries, hands that list to a ClassesAdapter, and
 * wires the refresh, load-more and item-click handlers. Refresh and load-more only close their
 * indicators after a delay, and clicks show a toast naming the row position.
 */
package com.zalteno.yijing.ui.classes;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalteno.yijing.adapter.ClassesAdapter;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.databinding.ActivityClassesAllBinding;
import com.zalteno.yijing.listener.ItemClickListener;
import com.zalteno.yijing.model.data.ClassesDataSource;
import com.zalteno.yijing.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassesAllActivity extends BaseActivity<BasePresenter, ActivityClassesAllBinding> {

    /**
     * Filled once in initView before the adapter is built, and the adapter receives this same
     * list.
     */
    private List<ClassesDataSource> classList = new ArrayList<>();

    @Override
    protected ActivityClassesAllBinding getLayoutBind() {
        return ActivityClassesAllBinding.inflate(this.getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is supplied for this screen.
        return null;
    }

    @Override
    protected void initView() {
        showBackButton();
        // Ten entries, titled title0 to title9 with descriptions desc0 to desc9, all sharing the
        // same book count, price and image.
        for (int i = 0; i < 10; i++) {
            ClassesDataSource dataSource = new ClassesDataSource();
            dataSource.setTitle("title" + i);
            dataSource.setDescription("desc" + i);
            dataSource.setBookCount(100);
            dataSource.setPrice(99.9);
            dataSource.setImage("http://cdn.example/classimg/class_img.png");
            classList.add(dataSource);
        }

        RefreshLayout refreshLayout = binding.refreshLayout;
        // With auto load-more off, load-more runs only when the user pulls up at the end of the
        // list.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Nothing is reloaded here; the refresh indicator just closes 2000 ms later, and
                // load-more below behaves the same way.
                refreshLayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
            }
        });

        RecyclerView classesRecyclerView = binding.recyclerView;
        classesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ClassesAdapter adapter = new ClassesAdapter(this, classList);
        classesRecyclerView.setAdapter(adapter);
        // Item clicks are detected by a touch listener on the RecyclerView rather than by the
        // adapter's row views.
        classesRecyclerView.addOnItemTouchListener(new ItemClickListener(binding.recyclerView, new ItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The message is the prefix followed by the reported position, so position 3 gives
                // onItemClick3.
                UIUtil.toast("onItemClick" + position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                UIUtil.toast("onItemLongClick" + position);
            }
        }));
    }

    @Override
    protected void initData() {

    }
}
