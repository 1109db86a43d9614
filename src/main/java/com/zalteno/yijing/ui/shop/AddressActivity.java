/*
 * Lists the user's shipping addresses with pull-to-refresh and pull-up load-more, while
 * AddressPresenter does the loading and reports back through the IAddressView callbacks. The
 * adapter is built in initData over the list returned by presenter.getRecordDataList() and is
 * never handed another list; later changes only call notify methods. initView attaches that
 * adapter, so initData has to have run first, or a null adapter is set. Each resume starts a
 * refresh, and swiping a row shows two buttons, of which only the delete button sends a request.
 */
package com.zalteno.yijing.ui.shop;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvishew.xlog.XLog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalteno.yijing.R;
import com.zalteno.yijing.adapter.AddressAdapter;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.databinding.ActivityAddressBinding;
import com.zalteno.yijing.iview.IAddressView;
import com.zalteno.yijing.model.data.AddressData;
import com.zalteno.yijing.presenter.AddressPresenter;
import com.zalteno.yijing.utils.LoadingUtils;
import com.zalteno.yijing.utils.UIUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

public class AddressActivity extends BaseActivity<AddressPresenter, ActivityAddressBinding>
        implements IAddressView, View.OnClickListener {
    /**
     * Shares the presenter's list, so the row positions used for menus and deletes index that same
     * list.
     */
    AddressAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting a refresh on every resume reloads the list after returning from the create
        // screen, which has no result callback.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        showBackButton();
        binding.addAddressBtn.setOnClickListener(this);
        RefreshLayout refreshLayout = binding.refreshLayout;
        // Load-more runs only when the user pulls up, not when the list is scrolled to its end.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.getMore();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
            }
        });
        // 设置菜单创建器。
        binding.recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
                // 2. 指定具体的高，比如80;
                // 3. WRAP_CONTENT，自身高度，不推荐;
                int width = 200;

                {
                    SwipeMenuItem defaultItem = new SwipeMenuItem(AddressActivity.this)
                            .setBackgroundColor(Color.parseColor("#DD9910"))
                            .setText("设为\n默认")
                            .setTextColor(Color.WHITE) // 文字颜色。
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(width);
                    // Buttons are indexed in the order they are added: this one is 0 and the
                    // delete button is 1, the index the menu click listener checks.
                    swipeRightMenu.addMenuItem(defaultItem);
                }

                {
                    SwipeMenuItem deleteItem = new SwipeMenuItem(AddressActivity.this)
                            .setBackgroundColor(Color.parseColor("#FF3D39"))
                            .setText("删除") // 文字。
                            .setTextColor(Color.WHITE) // 文字颜色。
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(width);
                    swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单。
                }
            }
        });

        // Shows a loading dialog and closes the swipe menu before the delete request;
        // onDeleteAddress closes the loading dialog. Only the second button (删除) deletes; the
        // first (设为默认) has no request behind it and only closes the menu.
        binding.recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // getPosition() is the button's index within the menu; the position argument is
                // the row's adapter position.
                if (menuBridge.getPosition() != 1) {
                    menuBridge.closeMenu();
                    return;
                }
                //点击删除
                LoadingUtils.showLoading(AddressActivity.this);
                menuBridge.closeMenu();
                AddressData address = adapter.getItem(position);
                XLog.i("delete id:" + address.getId());
                // The row position goes with the id so onDeleteAddress can remove the same row
                // from the adapter.
                presenter.deleteRecord(address.getId(), position);
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addAddressBtn:
                // Started without asking for a result; the list reloads through onResume when this
                // screen comes back.
                CreateUpdateAddressActivity.show(this, CreateUpdateAddressActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected ActivityAddressBinding getLayoutBind() {
        return ActivityAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    public AddressPresenter initPresenter() {
        return new AddressPresenter();
    }

    @Override
    protected void initData() {
        adapter = new AddressAdapter(this, presenter.getRecordDataList());
    }

    @Override
    public void onGetAddressListSuccess(List<AddressData> datas, boolean isRefresh) {
        // datas is the presenter's whole list, so the empty view shows only when no address is
        // left.
        adapter.notifyDataSetChanged();
        // Ends whichever gesture started the request, otherwise its spinner keeps running.
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        if (datas == null || datas.size() == 0) {
            binding.noData.setVisibility(View.VISIBLE);
        } else {
            binding.noData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetAddressListError(String msg, boolean isRefresh) {
        // On error the list and the empty view are left as they were.
        UIUtil.toast(msg);
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDeleteAddress(int position, boolean success, String msg) {
        LoadingUtils.closeLoading();
        if (success) {
            UIUtil.toast("删除成功");
            // This only notifies the adapter; the item must already be gone from the shared list
            // at this position, or the adapter's count and its rows drift apart.
            adapter.notifyItemRemoved(position);
        } else {
            // On failure the row stays and no notify call is made.
            UIUtil.toast("删除失败：" + msg);
        }
    }
}
