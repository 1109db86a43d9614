/*
 * Lists saved charts in a paged, pull-to-refresh list. Tapping a row opens its chart, and swiping
 * shows a delete button. Pull-to-refresh calls the presenter's refreshData and load-more calls
 * getMore. The presenter replies through onGetRecordSuccess or onGetRecordError, which end
 * whichever gesture the isRefresh flag names. The adapter is built in initData over
 * presenter.getRecordDataList(), and the callbacks only notify it. Detail and delete requests open
 * a loading dialog that their callbacks close.
 */
package com.zalteno.yijing.ui.xuankongfeixing;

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
import com.zalteno.yijing.adapter.XuankongFeixingRecordAdapter;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.databinding.ActivityXuankongFeixingRecordBinding;
import com.zalteno.yijing.iview.IXuankongFeixingRecordView;
import com.zalteno.yijing.model.data.XuankongFeixingRecord;
import com.zalteno.yijing.presenter.XuankongFeixingRecordPresenter;
import com.zalteno.yijing.utils.LoadingUtils;
import com.zalteno.yijing.utils.UIUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

public class XuankongFeixingRecordActivity
        extends BaseActivity<XuankongFeixingRecordPresenter, ActivityXuankongFeixingRecordBinding>
        implements IXuankongFeixingRecordView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private XuankongFeixingRecordAdapter adapter;

    @Override
    protected void initView() {
        showBackButton();

        RefreshLayout refreshLayout = binding.refreshLayout;
        // Load-more fires only on an explicit pull-up, not when the list reaches its end.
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
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int adapterPosition) {
                getRecordDetail(adapterPosition);
            }
        });
        // Every row gets the same single right-side item: a red delete button as tall as the row.
        // The position argument is not used.
        binding.recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

                SwipeMenuItem deleteItem = new SwipeMenuItem(XuankongFeixingRecordActivity.this);
                deleteItem.setBackgroundColor(Color.parseColor("#FF3D39")).
                        setText("删除")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(260);
                rightMenu.addMenuItem(deleteItem);

            }
        });
        binding.recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // Closes the menu, then looks up the record at the tapped position. The position
                // also goes to the presenter, so onDeleteRecord knows which row to remove from
                // view.
                menuBridge.closeMenu();
                LoadingUtils.showLoading(XuankongFeixingRecordActivity.this);
                XuankongFeixingRecord item = adapter.getItem(adapterPosition);
                XLog.i("delete id:" + item.getId());
                presenter.deleteRecord(item.getId(), adapterPosition);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // Requests the first page as soon as the view is wired.
        presenter.refreshData();
    }


    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected ActivityXuankongFeixingRecordBinding getLayoutBind() {
        return ActivityXuankongFeixingRecordBinding.inflate(getLayoutInflater());
    }


    @Override
    public XuankongFeixingRecordPresenter initPresenter() {
        return new XuankongFeixingRecordPresenter();
    }


    @Override
    protected void initData() {
        adapter = new XuankongFeixingRecordAdapter(presenter.getRecordDataList());
    }

    /**
     * Name of the last tapped record, kept until its detail arrives and then sent as the "content"
     * extra. If another row is tapped before the first reply, the later name is used.
     */
    String selectContent = null;

    /**
     * Shows loading, remembers the row's name and asks the presenter for the record's detail by
     * id.
     */
    void getRecordDetail(int position) {
        LoadingUtils.showLoading(this);
        XuankongFeixingRecord item = adapter.getItem(position);
        XLog.i("delete id:" + item.getId());
        selectContent = item.getName();
        presenter.getRecordDetail(item.getId());
    }


    @Override
    public void onGetRecordSuccess(List<XuankongFeixingRecord> records, boolean isRefresh) {
        adapter.notifyDataSetChanged();
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onGetRecordError(String msg, boolean isRefresh) {
        UIUtil.toast(msg);
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDeleteRecord(int position, boolean isSuccess, String errorMsg) {
        LoadingUtils.closeLoading();
        if (isSuccess) {
            UIUtil.toast("删除成功");
            adapter.notifyItemRemoved(position);
        } else {
            UIUtil.toast("删除失败：" + errorMsg);
        }

    }

    @Override
    public void onGetRecordDetailSuccess(String result) {
        LoadingUtils.closeLoading();
        Intent intent = new Intent(XuankongFeixingRecordActivity.this, XuankongFeixingResultActivity.class);
        intent.putExtra("result", result);
        intent.putExtra("content", selectContent);
        XuankongFeixingResultActivity.Builder().from(XuankongFeixingRecordActivity.this).intent(intent).build();

    }

    @Override
    public void onGetRecordDetailError(String errMsg) {
        LoadingUtils.closeLoading();
        UIUtil.toast("获取详情失败：" + errMsg);

    }
}
