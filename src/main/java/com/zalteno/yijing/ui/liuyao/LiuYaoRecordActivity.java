/*
 * Lists LiuYaoRecord items in a RecyclerView. Pull-to-refresh reloads the list and a pull-up loads
 * more. A swipe menu deletes a record, and a tap opens the record's detail. Each user action calls
 * the presenter, which answers through the ILiuYaoRecordView callbacks below; those callbacks stop
 * the refresh indicator or close the loading dialog and notify the adapter. The adapter is created
 * in initData from the presenter's record list and attached in initView, so initData has to run
 * first.
 */
package com.zalteno.yijing.ui.liuyao;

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
import com.zalteno.yijing.adapter.LiuYaoPaipanRecordAdapter;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.databinding.ActivityLiuYaoRecordBinding;
import com.zalteno.yijing.iview.ILiuYaoRecordView;
import com.zalteno.yijing.model.data.LiuYaoRecord;
import com.zalteno.yijing.presenter.LiuYaoRecordPresenter;
import com.zalteno.yijing.utils.LoadingUtils;
import com.zalteno.yijing.utils.UIUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

/**
 * 六爻排盘记录_Activity
 * <p>
 */

public class LiuYaoRecordActivity extends BaseActivity<LiuYaoRecordPresenter, ActivityLiuYaoRecordBinding> implements ILiuYaoRecordView {

    /**
     * Created in initData over presenter.getRecordDataList(). Positions from click and menu events
     * are resolved through getItem, so they index that same list.
     */
    LiuYaoPaipanRecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        showBackButton();


        RefreshLayout refreshLayout = binding.refreshLayout;
        // With automatic load-more off, getMore runs only when the user pulls up, not when
        // scrolling merely reaches the end of the list.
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
        //定义线性布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // A tap resolves the row through the adapter and fetches its full detail; the result
        // arrives in onGetRecordDetailSuccess or onGetRecordDetailError.
        binding.recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getRecordDetail(position);
            }
        });
        binding.recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Each row gets a single right-side delete item, red, full row height and 260
                // wide. Because it is the only item, the menu click listener never checks which
                // item was hit.
                SwipeMenuItem deleteItem = new SwipeMenuItem(LiuYaoRecordActivity.this)
                        .setBackgroundColor(Color.parseColor("#FF3D39"))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(260);
                rightMenu.addMenuItem(deleteItem);
            }
        });
        binding.recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // The spinner stays up until onDeleteRecord closes it, on success or failure. The
                // menu is closed before the request, so the row slides back before it can be
                // removed.
                LoadingUtils.showLoading(LiuYaoRecordActivity.this);
                menuBridge.closeMenu();
                LiuYaoRecord record = adapter.getItem(position);
                XLog.i("delete id:" + record.getId());
                presenter.deleteRecord(record.getId(), position);
            }
        });
        binding.recyclerView.setAdapter(adapter);

        // Loads the first page as soon as the view is set up. The refresh callbacks then stop the
        // header even though the user did not pull.
        presenter.refreshData();
    }

    @Override
    protected ActivityLiuYaoRecordBinding getLayoutBind() {
        return ActivityLiuYaoRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public LiuYaoRecordPresenter initPresenter() {
        return new LiuYaoRecordPresenter();
    }

    @Override
    protected void initData() {
        adapter = new LiuYaoPaipanRecordAdapter(presenter.getRecordDataList());
    }

    /**
     * Shows a spinner that onGetRecordDetailSuccess or onGetRecordDetailError closes.
     */
    void getRecordDetail(int position) {
        LoadingUtils.showLoading(LiuYaoRecordActivity.this);
        LiuYaoRecord record = adapter.getItem(position);
        XLog.i("getRecordDetail id:" + record.getId());
        presenter.getRecordDetail(record.getId());
    }

    @Override
    public void onGetRecordSuccess(List<LiuYaoRecord> data, boolean isRefresh) {
        // The data argument is not read. The new rows must already be in the list the adapter was
        // built on, and only a full redraw is requested.
        adapter.notifyDataSetChanged();
        // isRefresh picks which indicator to stop; stopping the other one would leave this one
        // spinning.
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onGetRecordError(String error, boolean isRefresh) {
        UIUtil.toast(error);
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDeleteRecord(int position, boolean success, String error) {
        LoadingUtils.closeLoading();
        if (success) {
            UIUtil.toast("删除成功");
            // Only notifies the adapter. The record must already be gone from its backing list,
            // otherwise RecyclerView's item count and the data disagree.
            adapter.notifyItemRemoved(position);
        } else {
            UIUtil.toast("删除失败：" + error);
        }
    }

    @Override
    public void onGetRecordDetailSuccess(String result) {
        LoadingUtils.closeLoading();
        // The detail string goes on unchanged as the "result" extra, which
        // LiuYaoResultActivity.initData parses as JSON.
        Intent intent = new Intent(this, LiuYaoResultActivity.class);
        intent.putExtra("result", result);
        LiuYaoResultActivity.Builder().from(this).intent(intent).build();
    }

    @Override
    public void onGetRecordDetailError(String errorMessage) {
        LoadingUtils.closeLoading();
        UIUtil.toast("获取详情失败：" + errorMessage);
    }
}
