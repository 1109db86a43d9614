/*
 * Lists saved Yin-pan Qimen records with pull-to-refresh, load-more, tap-to-open and
 * swipe-to-delete. The adapter is built in initData over the presenter's record list, and the
 * presenter callbacks only notify the adapter, so the rows shown are whatever that list holds when
 * notified. initView needs the adapter to exist before setAdapter, and it starts the first load
 * with refreshData. Each request reports back through a callback that stops the matching refresh
 * or load-more indicator, or closes the loading dialog shown for deletes and detail fetches.
 */
package com.zalteno.yijing.ui.yinpanqimen;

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
import com.zalteno.yijing.adapter.YinpanQimenRecordAdapter;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.databinding.ActivityYinpanQimenRecordBinding;
import com.zalteno.yijing.iview.IYinpanQimenRecordView;
import com.zalteno.yijing.model.data.YinpanQimenRecord;
import com.zalteno.yijing.presenter.YinpanQimenRecordPresenter;
import com.zalteno.yijing.utils.LoadingUtils;
import com.zalteno.yijing.utils.UIUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

public class YinpanQimenRecordActivity extends BaseActivity<YinpanQimenRecordPresenter, ActivityYinpanQimenRecordBinding> implements IYinpanQimenRecordView {
    private YinpanQimenRecordAdapter adapter;
    String selectContent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        showBackButton();
        RefreshLayout refreshLayout = binding.refreshLayout;
        // Load-more waits for an explicit pull-up instead of firing when the end of the list
        // scrolls into view.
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

        // 必须设置一个LayoutManager。
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getRecordDetail(position);
            }
        });
        binding.recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
                // 右侧删除菜单项
                SwipeMenuItem item = new SwipeMenuItem(YinpanQimenRecordActivity.this);
                item.setBackgroundColor(Color.parseColor("#FF3D39"))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(260);
                swipeRightMenu.addMenuItem(item);
            }
        });
        // The swipe menu has one item, so any menu click is treated as delete; the adapter
        // position is passed along so onDeleteRecord can remove that row.
        binding.recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // 先关闭菜单
                menuBridge.closeMenu();
                LoadingUtils.showLoading(YinpanQimenRecordActivity.this);
                // 需要删除的记录
                YinpanQimenRecord record = adapter.getItem(position);
                XLog.i("delete id:" + record.getId());
                presenter.deleteRecord(record.getId(), position);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        presenter.refreshData();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected ActivityYinpanQimenRecordBinding getLayoutBind() {
        return ActivityYinpanQimenRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public YinpanQimenRecordPresenter initPresenter() {
        return new YinpanQimenRecordPresenter();
    }

    @Override
    protected void initData() {
        // Created here rather than in initView, because initView hands it to the recycler and the
        // click listeners read from it.
        adapter = new YinpanQimenRecordAdapter(presenter.getRecordDataList());
    }

    /**
     * Keeps the tapped record's question in selectContent because the detail reply is forwarded
     * with it; a second tap before the reply arrives replaces it.
     */
    void getRecordDetail(int position) {
        LoadingUtils.showLoading(this);
        YinpanQimenRecord record = adapter.getItem(position);
        XLog.i("delete id:" + record.getId());
        selectContent = record.getContent();
        presenter.getRecordDetail(record.getId());
    }

    @Override
    public void onGetRecordSuccess(List<YinpanQimenRecord> data, boolean refresh) {
        adapter.notifyDataSetChanged();
        if (refresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onGetRecordError(String error, boolean refresh) {
        UIUtil.toast(error);
        if (refresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDeleteRecord(int index, boolean success, String error) {
        LoadingUtils.closeLoading();
        if (success) {
            UIUtil.toast("删除成功");
            adapter.notifyItemRemoved(index);
        } else {
            UIUtil.toast("删除失败：" + error);
        }
    }

    @Override
    public void onGetRecordDetailSuccess(String data) {
        LoadingUtils.closeLoading();
        Intent intent = new Intent(this, YinpanQimenResultActivity.class);
        intent.putExtra("result", data);
        intent.putExtra("content", selectContent);
        YinpanQimenResultActivity.Builder().from(this).intent(intent).build();
    }

    @Override
    public void onGetRecordDetailError(String error) {
        LoadingUtils.closeLoading();
        UIUtil.toast("获取详情失败：" + error);
    }
}
