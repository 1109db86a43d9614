/*
 * Shows a paged list of saved records. The adapter wraps the presenter's list, the presenter fills
 * or changes that list, and the callbacks only redraw the adapter and stop the refresh indicator.
 * Pull-down resets the list through refreshData, pull-up appends through getMore, and initView
 * starts the first refreshData. Tapping a row fetches its detail and opens the result screen.
 * Swiping left shows a delete button that calls deleteRecord with the row id and position. Detail
 * and delete requests show loading, and their callbacks close it.
 */
package com.zalteno.yijing.ui.meihuayishu;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvishew.xlog.XLog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalteno.yijing.adapter.MeihuaYishuRecordAdapter;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.databinding.ActivityMeihuaYishuRecordBinding;
import com.zalteno.yijing.iview.IMeihuaYishuRecordView;
import com.zalteno.yijing.model.data.MeihuaYishuRecordData;
import com.zalteno.yijing.presenter.MeihuaYishuRecordPresenter;
import com.zalteno.yijing.utils.LoadingUtils;
import com.zalteno.yijing.utils.UIUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

public class MeihuaYishuRecordActivity extends BaseActivity<MeihuaYishuRecordPresenter, ActivityMeihuaYishuRecordBinding>
        implements IMeihuaYishuRecordView {

    /**
     * Built in initData over the presenter's list; it must exist before initView attaches it to
     * the RecyclerView.
     */
    MeihuaYishuRecordAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        showBackButton();

        //刷新和分页滚动事件
        RefreshLayout refreshLayout = binding.refreshLayout;
        // More pages load only when the user pulls up, not when the list reaches its end.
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

        //初始化Recycler
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                getRecordDetail(position);
            }
        });

        //左滑可删除
        binding.recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(MeihuaYishuRecordActivity.this);
                deleteItem.setBackgroundColor(Color.parseColor("#FF3D39"))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(260);
                rightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
            }
        });
        binding.recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                LoadingUtils.showLoading(MeihuaYishuRecordActivity.this);
                // The menu is closed before the request is sent. The position is passed along so
                // that onDeleteRecord can notify that row.
                menuBridge.closeMenu();
                MeihuaYishuRecordData data = adapter.getItem(position);
                XLog.i("delete id:" + data.getId());
                presenter.deleteRecord(data.getId(), position);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        presenter.refreshData();
    }


    @Override
    protected ActivityMeihuaYishuRecordBinding getLayoutBind() {
        return ActivityMeihuaYishuRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public MeihuaYishuRecordPresenter initPresenter() {
        return new MeihuaYishuRecordPresenter();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData() {
        // The adapter and the presenter share this list object, so the callbacks only need to
        // notify the adapter and never pass rows to it.
        adapter = new MeihuaYishuRecordAdapter(presenter.getRecordDataList());
    }

    /**
     * 获取历史记录详情
     * @param position
     */
    void getRecordDetail(int position){
        LoadingUtils.showLoading(this);
        MeihuaYishuRecordData data = adapter.getItem(position);
        XLog.i("getRecordDetail id:" + data.getId());
        presenter.getRecordDetail(data.getId());
    }

    @Override
    public void onGetRecordSuccess(List<MeihuaYishuRecordData> list, boolean isReset) {
        // The adapter already holds the presenter's list, so it is only redrawn. A full redraw
        // covers both a reset and an appended page.
        adapter.notifyDataSetChanged();
        // isReset tells which gesture started the request, so only that indicator is stopped; the
        // error callback follows the same rule.
        if (isReset) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onGetRecordError(String message, boolean isReset) {
        UIUtil.toast(message);
        if (isReset) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDeleteRecord(int position, boolean isSuccess, String message) {
        LoadingUtils.closeLoading();
        if(isSuccess){
            UIUtil.toast("删除成功");
            // This only notifies the adapter that the row at this position was removed; it does
            // not remove anything from the list behind it.
            adapter.notifyItemRemoved(position);
        }else{
            UIUtil.toast("删除失败：" + message);
        }
    }

    @Override
    public void onGetRecordDetailSuccess(String data) {
        LoadingUtils.closeLoading();

        // Same hand-off as the create screen: the raw detail string goes under "result".
        Intent intent = new Intent(this, MeihuaYishuResultActivity.class);
        intent.putExtra("result", data);

        MeihuaYishuResultActivity.Builder().from(this)
                .intent(intent)
                .build();
    }

    @Override
    public void onGetRecordDetailError(String message) {
        LoadingUtils.closeLoading();
        UIUtil.toast("获取详情失败：" + message);
    }
}
