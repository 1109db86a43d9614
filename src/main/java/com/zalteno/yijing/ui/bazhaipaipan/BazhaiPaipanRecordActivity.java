/*
 * Lists saved Bazhai Paipan records in a pull-to-refresh list, where swiping a row offers deletion
 * and tapping it opens the full result. initData builds the adapter over the presenter's record
 * list, and initView wires the refresh, load-more, tap and swipe handlers before asking for the
 * first page. The presenter answers through the IBazhaiPaipanRecordView callbacks. These end the
 * refresh or load-more animation, close the loading indicator, or start BazhaiPaipanResultActivity
 * with the fetched JSON under the "result" extra.
 */
package com.zalteno.yijing.ui.bazhaipaipan;

import android.content.Intent;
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
import com.zalteno.yijing.adapter.BazhaiPaipanRecordAdapter;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.databinding.ActivityBazhaiPaipanRecordBinding;
import com.zalteno.yijing.iview.IBazhaiPaipanRecordView;
import com.zalteno.yijing.model.data.BazhaiPaipanRecord;
import com.zalteno.yijing.presenter.BazhaiPaipanRecordPresenter;
import com.zalteno.yijing.utils.LoadingUtils;
import com.zalteno.yijing.utils.UIUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

public class BazhaiPaipanRecordActivity extends BaseActivity<BazhaiPaipanRecordPresenter, ActivityBazhaiPaipanRecordBinding> implements IBazhaiPaipanRecordView {

    /**
     * Created in initData and attached in initView, so initData has to run first or setAdapter
     * receives null; every position-based lookup goes through it.
     */
    BazhaiPaipanRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        showBackButton();
        RefreshLayout refreshLayout = binding.refreshLayout;
        // Load-more fires only on an explicit pull-up gesture, not automatically when the end of
        // the list is reached.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Whichever of refreshData or getMore runs, the result callbacks below use
                // isRefresh to decide which animation to finish.
                presenter.refreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.getMore();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                getRecordDetail(position);
            }
        });

        binding.recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(BazhaiPaipanRecordActivity.this);
                // Every row gets one right-side action, a red 删除 item at full row height and width
                // 260, so the menu listener below treats any menu click as a delete.
                deleteItem.setBackgroundColor(Color.parseColor("#FF3D39"))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth((260));
                rightMenu.addMenuItem(deleteItem);


            }
        });

        binding.recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // The spinner opened here stays up until onDeleteRecord closes it, on success or
                // failure; position travels through the presenter so that callback can remove the
                // same row.
                LoadingUtils.showLoading(BazhaiPaipanRecordActivity.this);
                menuBridge.closeMenu();
                BazhaiPaipanRecord r = adapter.getItem(position);
                XLog.i("delete id:" + r.getId());
                presenter.deleteRecord(r.getId(), position);
            }
        });

        binding.recyclerView.setAdapter(adapter);
        // Loads the first page as soon as the views are wired, the same call a pull-down makes.
        presenter.refreshData();
    }

    @Override
    protected ActivityBazhaiPaipanRecordBinding getLayoutBind() {
        return ActivityBazhaiPaipanRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public BazhaiPaipanRecordPresenter initPresenter() {
        return new BazhaiPaipanRecordPresenter();
    }

    @Override
    protected void initData() {
        // The adapter is built over the list the presenter returns, and later callbacks only
        // notify it, so the rows shown are whatever that list holds when notified.
        adapter = new BazhaiPaipanRecordAdapter(presenter.getRecordDataList());
    }

    /**
     * 获取排盘记录的详情
     */
    void getRecordDetail(int position) {
        // Loading stays visible until onGetRecordDetailSuccess or onGetRecordDetailError closes
        // it; the row's id, not its position, is sent to the presenter.
        LoadingUtils.showLoading(this);
        BazhaiPaipanRecord r = adapter.getItem(position);
        XLog.i("getRecordDetail id:" + r.getId());
        presenter.getRecordDetail(r.getId());
    }

    @Override
    public void onGetRecordSuccess(List<BazhaiPaipanRecord> data, boolean isRefresh) {
        // The data argument is not read; the adapter is only told to redraw from its backing list.
        adapter.notifyDataSetChanged();
        if(isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onGetRecordError(String message, boolean isRefresh) {
        UIUtil.toast(message);
        if(isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDeleteRecord(int position, boolean success, String message) {
        LoadingUtils.closeLoading();
        if(success) {
            UIUtil.toast("删除成功");
            // Animates out the row at the position recorded when the delete was requested; the
            // failure branch leaves the list untouched.
            adapter.notifyItemRemoved(position);
        } else {
            UIUtil.toast("删除失败：" + message);
        }
    }

    @Override
    public void onGetRecordDetailSuccess(String result) {
        LoadingUtils.closeLoading();
        Intent intent = new Intent(this, BazhaiPaipanResultActivity.class);
        intent.putExtra("result", result);
        // The JSON string is handed on unparsed; BazhaiPaipanResultActivity parses it and reads
        // its "data" object.
        BazhaiPaipanResultActivity.Builder().from(this).intent(intent).build();
    }

    @Override
    public void onGetRecordDetailError(String message) {
        LoadingUtils.closeLoading();
        UIUtil.toast("获取详情失败：" + message);
    }

    @Override
    protected int getLayoutId() {
        // The view tree comes from the binding inflated in getLayoutBind, so no layout resource id
        // is given here.
        return 0;
    }
}
