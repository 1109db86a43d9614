/*
 * Lists saved Bazi Paipan records, typed as JiugongnajiaRecord and shown through
 * JiugongnajiaRecordAdapter, in a pull-to-refresh list with swipe-to-delete and tap-to-open.
 * initData builds the adapter over the presenter's record list, and initView wires the refresh,
 * load-more, tap and swipe handlers and requests the first page. The presenter callbacks finish
 * the matching refresh animation, close the loading indicator, or start BazipaipanResultActivity
 * with the fetched JSON under the "result" extra.
 */
package com.zalteno.yijing.ui.bazipaipan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elvishew.xlog.XLog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalteno.yijing.adapter.JiugongnajiaRecordAdapter;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.databinding.ActivityBazipaipanRecordBinding;
import com.zalteno.yijing.iview.IBazipaipanRecordView;
import com.zalteno.yijing.model.data.JiugongnajiaRecord;
import com.zalteno.yijing.presenter.BazipaipanRecordPresenter;
import com.zalteno.yijing.utils.DialogUtil;
import com.zalteno.yijing.utils.LoadingUtils;
import com.zalteno.yijing.utils.UIUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

public class BazipaipanRecordActivity extends BaseActivity<BazipaipanRecordPresenter, ActivityBazipaipanRecordBinding> implements IBazipaipanRecordView {

    /**
     * Built in initData and attached in initView, so initData must run first; all position lookups
     * in the handlers and callbacks go through it.
     */
    private JiugongnajiaRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        showBackButton();
        RefreshLayout refreshLayout = binding.refreshLayout;
        // Turns off automatic load-more at the end of the list, so getMore runs only on an
        // explicit pull-up.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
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
                // A single red right-side 删除 item, full row height and width 260, is the only menu
                // entry, so the menu click handler deletes without checking which item was hit.
                SwipeMenuItem deleteItem = new SwipeMenuItem(BazipaipanRecordActivity.this);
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
                // The swipe path deletes at once with no confirmation and shows loading, which
                // onDeleteRecord closes; the position goes along so that callback removes the same
                // row.
                LoadingUtils.showLoading(BazipaipanRecordActivity.this);
                menuBridge.closeMenu();
                JiugongnajiaRecord r = adapter.getItem(position);
                XLog.i("delete id:" + r.getId());
                presenter.deleteRecord(r.getId(), position);
            }
        });

        binding.recyclerView.setAdapter(adapter);
        // The first page is requested immediately, the same call a pull-down makes.
        presenter.refreshData();
    }

    @Override
    protected ActivityBazipaipanRecordBinding getLayoutBind() {
        return ActivityBazipaipanRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public BazipaipanRecordPresenter initPresenter() {
        return new BazipaipanRecordPresenter();
    }

    @Override
    protected void initData() {
        // The adapter wraps whatever list the presenter returns here, and the success callback
        // only notifies it, so the rows reflect that list's contents at notify time.
        adapter = new JiugongnajiaRecordAdapter(presenter.getRecordDataList());
    }

    /**
     * 获取排盘记录的详情
     */
    void getRecordDetail(int position) {
        // Closed again in onGetRecordDetailSuccess or onGetRecordDetailError.
        LoadingUtils.showLoading(this);
        // The row's id, not its position, is what the presenter receives to fetch the detail.
        JiugongnajiaRecord r = adapter.getItem(position);
        XLog.i("delete id:" + r.getId());
        presenter.getRecordDetail(r.getId());
    }

    void showDeleteDialog(int position) {
        // Confirmation route for deletion: on confirm it looks up the row, asks the presenter to
        // delete it along with its position, and dismisses the dialog; unlike the swipe path, it
        // opens no loading indicator.
        DialogUtil.showDialog(this, "确定删除该排盘记录么", "删除", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                JiugongnajiaRecord r = adapter.getItem(position);
                XLog.i("delete id:" + r.getId());
                presenter.deleteRecord(r.getId(), position);
                sweetAlertDialog.dismiss();
            }
        });
    }


    @Override
    public void onGetRecordSuccess(List<JiugongnajiaRecord> data, boolean isRefresh) {
        // The data argument is unused; the adapter redraws from its backing list, then isRefresh
        // picks which animation to end.
        adapter.notifyDataSetChanged();
        if(isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onGetRecordError(String message, boolean isRefresh) {
        // Errors are only toasted; the list keeps its current rows and the animation still stops.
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
            // Removes just the row at the position captured when deletion started; a failure
            // leaves the list as it is.
            adapter.notifyItemRemoved(position);
        } else {
            UIUtil.toast("删除失败：" + message);
        }
    }

    @Override
    public void onGetRecordDetailSuccess(String result) {
        LoadingUtils.closeLoading();
        Intent intent = new Intent(this, BazipaipanResultActivity.class);
        intent.putExtra("result", result);
        // The raw JSON string is forwarded, and no "name" extra is added here, unlike the path
        // from BazipaipanActivity.
        BazipaipanResultActivity.Builder().from(this).intent(intent).build();
    }

    @Override
    public void onGetRecordDetailError(String message) {
        LoadingUtils.closeLoading();
        UIUtil.toast("获取详情失败：" + message);
    }

    @Override
    protected int getLayoutId() {
        // Views come from the binding built in getLayoutBind, so no layout resource id is
        // returned.
        return 0;
    }
}
