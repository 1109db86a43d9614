/*
 * Lists saved records with pull-to-refresh, manual load-more, tap-to-open and swipe-to-delete. The
 * adapter is built in initData on the list that the presenter returns. The success callback never
 * passes its data argument to the adapter; it only calls notifyDataSetChanged, so new rows reach
 * the screen only through that list. Tapping a row asks the presenter for details by record id and
 * opens the result screen. Swiping shows a delete item that asks the presenter to delete by id and
 * position. Each refresh or load-more callback ends the matching animation, chosen by the
 * isRefresh flag.
 */
package com.zalteno.yijing.ui.jiugongnajia;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvishew.xlog.XLog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalteno.yijing.adapter.JiugongnajiaRecordAdapter;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.databinding.ActivityJiugongnajiaRecordBinding;
import com.zalteno.yijing.iview.IJiugongnajiaRecordView;
import com.zalteno.yijing.model.data.JiugongnajiaRecord;
import com.zalteno.yijing.presenter.JiugongnajiaRecordPresenter;
import com.zalteno.yijing.utils.LoadingUtils;
import com.zalteno.yijing.utils.UIUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

public class JiugongnajiaRecordActivity extends BaseActivity<JiugongnajiaRecordPresenter, ActivityJiugongnajiaRecordBinding>
        implements  IJiugongnajiaRecordView {
    JiugongnajiaRecordViewModel homeViewModel;

    private JiugongnajiaRecordAdapter adapter;
    private JiugongnajiaRecordViewModel viewModel;

    public JiugongnajiaRecordActivity()
    {
        this.viewModel = new JiugongnajiaRecordViewModel();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    protected void initView() {
        showBackButton();
        RefreshLayout refreshLayout=binding.refreshLayout;
        // Turns off auto load-more, so further pages load only when the user pulls up.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // refreshData and getMore both report back through onGetJgnjRecordSuccess or
                // onGetJgnjRecordError, with isRefresh telling which one ran.
                presenter.refreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                presenter.getMore();
            }
        });
        LinearLayoutManager layoutManager =new  LinearLayoutManager(this);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                getRecordDetail(position);
            }
        });
        binding.recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Fixed width for the delete item. Its height is MATCH_PARENT, so it fills the
                // whole row.
                int width = 260;
                SwipeMenuItem deleteItem = new SwipeMenuItem(JiugongnajiaRecordActivity.this);
                deleteItem.setBackgroundColor(Color.parseColor("#FF3D39"))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(width);
                // Only the right-hand menu gets an item, so delete appears on one swipe side only.
                rightMenu.addMenuItem(deleteItem);
            }
        });

        binding.recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // The loading indicator shown here is closed in onDeleteJgnjRecord. The menu is
                // closed first so the row does not stay open.
                LoadingUtils.showLoading(JiugongnajiaRecordActivity.this);
                menuBridge.closeMenu();
                JiugongnajiaRecord recordData= adapter.getItem(position);
                XLog.i("delete id:"+recordData.getId());
                // The position goes to the presenter and comes back in onDeleteJgnjRecord, where
                // it is used to animate the row's removal.
                presenter.deleteRecord(recordData.getId(),position);
            }
        });
        // initView attaches this adapter, which stays null unless initData has already run.
        binding.recyclerView.setAdapter(adapter);
        presenter.refreshData();
    }

    @Override
    protected ActivityJiugongnajiaRecordBinding getLayoutBind() {
        return ActivityJiugongnajiaRecordBinding.inflate(getLayoutInflater());
    }

    /**
     * Looks up the tapped record in the adapter and asks the presenter for its details. The
     * loading indicator is closed in either detail callback.
     */
    void getRecordDetail(int position){
        LoadingUtils.showLoading(this);
        JiugongnajiaRecord recordData= adapter.getItem(position);
        XLog.i("getRecordDetail id:"+recordData.getId());
        presenter.getRecordDetail(recordData.getId());
    }
    @Override
    protected void initData() {
        adapter =   new JiugongnajiaRecordAdapter(presenter.getRecordDataList());
    }

    @Override
    public JiugongnajiaRecordPresenter initPresenter() {
        return new JiugongnajiaRecordPresenter();
    }

    @Override
    public void onGetJgnjRecordSuccess(List<JiugongnajiaRecord> data, boolean isRefresh) {
        // Ignores the data argument and redraws from the shared list.
        adapter.notifyDataSetChanged();
        if(isRefresh) {
            binding.refreshLayout.finishRefresh();
        }else{
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onGetJgnjRecordError(String msg, boolean isRefresh) {
        // The message is toasted as-is, and the refresh or load-more animation is ended, so the
        // spinner never stays on after a failure.
        UIUtil.toast(msg);
        if(isRefresh) {
            binding.refreshLayout.finishRefresh();
        }else{
            binding.refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void onDeleteJgnjRecord(int position, boolean success, String msg) {
        LoadingUtils.closeLoading();
        if(success){
            UIUtil.toast("删除成功");
            // notifyItemRemoved only tells the RecyclerView about the change. It does not remove
            // the record from the list itself.
            adapter.notifyItemRemoved(position);
        }else{
            UIUtil.toast("删除失败："+msg);
        }

    }

    @Override
    public void onGetRecordDetailSuccess(String data) {
        LoadingUtils.closeLoading();
        Intent intent = new Intent(this,JiugongnajiaResultActivity.class);
        // No "name" extra is set here, so the result screen reads null for the name.
        intent.putExtra("result",data);
        JiugongnajiaResultActivity.Builder().from(this).intent(intent).build();
    }

    @Override
    public void onGetRecordDetailError(String s) {
        LoadingUtils.closeLoading();
        UIUtil.toast("获取详情失败："+s);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
