/*
 * Shows the shop screen: a two-column goods grid whose header holds an image banner, three
 * category radio buttons and a tab strip of sub-types. initView fills the grid with placeholder
 * goods and starts getCategory. The reply from getCategory names the radio buttons and fetches the
 * first category's sub-types through getCategoryType, whose own reply rebuilds the tabs. Selecting
 * a tab replaces the shared goods list with a randomly sized set of placeholder goods, and
 * checking a radio button fetches that button's category. bannerLayout must be inflated before any
 * of these replies or listeners look up views in it.
 */
package com.zalteno.yijing.ui.shop;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvishew.xlog.XLog;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import com.zalteno.yijing.R;
import com.zalteno.yijing.adapter.ShopGoodsAdapter;
import com.zalteno.yijing.base.fragment.BaseFragment;
import com.zalteno.yijing.base.model.BaseRequest;
import com.zalteno.yijing.databinding.FragmentShopBinding;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.http.finder.FinderCallBack;
import com.zalteno.yijing.iview.IShopView;
import com.zalteno.yijing.model.data.BannerImageInfo;
import com.zalteno.yijing.model.data.GoodsCategoryData;
import com.zalteno.yijing.model.data.GoodsTypeData;
import com.zalteno.yijing.model.data.ShopGoodsData;
import com.zalteno.yijing.model.request.GetCategoryTypeRequest;
import com.zalteno.yijing.presenter.ShopPresenter;
import com.zalteno.yijing.utils.AndroidUtil;
import com.zalteno.yijing.utils.Dictionarys;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ShopFragment extends BaseFragment<FragmentShopBinding> implements View.OnClickListener, IShopView {

    /**
     * Backing list for the grid. The tab listener clears and refills this same instance, then
     * hands it to the adapter again.
     */
    List<ShopGoodsData> list = new ArrayList<>();
    ShopGoodsAdapter adapter;
    ShopPresenter presenter;
    View bannerLayout;
    View emptyView;
    /**
     * Holds the radio button that is currently enlarged. initView sets it to the fengshui button
     * before any check change can read it, and each check change replaces it.
     */
    View lastClick = null;
    //获取Fragment
    public static ShopFragment newInstance(String param1, String param2) {
        // Neither parameter is used, so every instance gets an empty argument bundle.
        ShopFragment fragment = new ShopFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        presenter = new ShopPresenter();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        initActionBar();
        return rootView;
    }
    @Override
    protected void initView() {

        AndroidUtil.dip2px(getContext(),10);

        RecyclerView recyclerView = binding.recyclerView;

        // Thirty placeholder goods with prices 0 to 29 fill the grid until a tab is selected.
        for (int i = 0; i < 30; i++) {
            ShopGoodsData goods = new ShopGoodsData();
            goods.setName("享学" + i);
            goods.setImgUrl(
                    "https://media.shop.example/production.png");
            goods.setPrice(i);
            list.add(goods);
        }

        RefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(false);
        // Both pull handlers only close their indicator after a 2000 ms delay, and neither reloads
        // any data.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(2000);
            }
        });


        adapter = new ShopGoodsAdapter();
        // Keeps the banner header on screen even when the list is empty and the empty view is
        // showing.
        adapter.setHeaderWithEmptyEnable(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(),2));
        recyclerView.setAdapter(adapter);
        adapter.setList(list);

        // Inflated with the RecyclerView as parent for layout params but not attached, because the
        // adapter adds it as a header further down. It is created before getCategory runs, since
        // that reply looks up the radio buttons inside it.
        bannerLayout = LayoutInflater.from(this.getActivity()).inflate(R.layout.shop_banner_layout,recyclerView ,false);

        //初始化热门分类
        getCategory() ;

        TabLayout tabLayout = (TabLayout)  bannerLayout.findViewById(R.id.shop_type_tab);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Clears the shared list in place, so the adapter's next setList sees only this
                // tab's goods.
                list.clear();
                //模拟数据 商品
                Random rnd = new Random();
                // nextInt(30) returns 0 to 29, and any value above 15 becomes 0. For example, 22
                // shows the empty view, while 9 yields nine goods named after the tab text with
                // suffixes 0 to 8 and prices 0 to 8.
                int size =  rnd.nextInt(30) ;
                if(size > 15){
                    size = 0 ; // 模拟空状态
                }
                //添加空状态
                if(size == 0){
                     adapter.setEmptyView(R.layout.view_empty_layout) ;
                }else{
                    adapter.removeEmptyView();
                }

                XLog.i("LIST SIZE =" + size) ;
                for (int i = 0; i < size; i++) {
                    ShopGoodsData goods = new ShopGoodsData();
                    goods.setName( tab.getText().toString() + i);
                    goods.setImgUrl(
                            "https://media.shop.example/production.png");
                    goods.setPrice(i);
                    list.add(goods);
                }
                adapter.setList(list);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        RadioGroup radioGroup = (RadioGroup) bannerLayout.findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                XLog.i("radio_group CLICK");
                // The checked button and the previously enlarged one trade places. With lastClick
                // at x=0 and the new button at x=200, the old button shrinks back to scale 1 and
                // slides to 200, the new one grows to 1.5 and slides to 0, and an elevation of 10
                // moves from the old button to the new one.
                View v =   radioGroup.findViewById(checkedId)  ;
                float lastClickX = lastClick.getX() ;
                XLog.i("lastClick x:" + lastClickX ) ;
                float checkedX = v.getX() ;
                XLog.i("v x1:" + checkedX) ;


                lastClick.animate().scaleY(1f).scaleX(1f).x(checkedX)
                        .translationZBy(-10).start();
                //新的
                v.animate().scaleY(1.5f).scaleX(1.5f).translationZBy(10).x(lastClickX).start();

                lastClick = v ;
                // The tag must hold an integer id, as set by initCategory, for this parse to
                // succeed.
                int categoryId = Integer.valueOf(v.getTag().toString()) ;


                getCategoryType(categoryId) ;
            }
        });

        // Starts with the first radio button enlarged, matching the category that initCategory
        // loads by default.
        lastClick = ( bannerLayout.findViewById(R.id.fengshui )) ;
        //设置动画
        lastClick.animate().scaleY(1.5f).scaleX(1.5f).translationZBy(10).start();

        //添加Banner
        XBanner banner = bannerLayout.findViewById(R.id.xbanner);
        // Builds one banner entry. count must not exceed the length of imgs or titles.
        List<BannerImageInfo> models = new ArrayList<>(3);

        int count = 1 ;
        String[] imgs = new String[]{
                "http://media.shop.example/classimg/22321675092574_.pic.jpg",
        } ;
        String[] titles = new String[] {
                "合影" ,
        } ;

        for (int i = 0; i < count; i++) {
            BannerImageInfo im = new BannerImageInfo() ;
            im.setTitle( titles[i] ) ;
            im.setUrl(imgs[i]) ;
            models.add(im) ;
        }

        banner.setBannerData(models) ;
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                BannerImageInfo data = (BannerImageInfo) model;
                // Loads each page's URL into that page's ImageView, showing the ad drawable while
                // loading and on failure.
                Glide.with(getActivity())
                        .load(data.getUrl())
                        .placeholder(R.drawable.ic_ad_banner)
                        .error(R.drawable.ic_ad_banner)
                        .into((ImageView) view);
            }
        });
        XLog.e("  binding.xbanner.getY();" + banner);
        // The header is added once its listeners are wired, so it sits above the goods rows.
        adapter.addHeaderView(bannerLayout);

        adapter.setAnimationEnable(true);
        //监听点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                XLog.i("onItemClick position=" + position) ;
                // Every item opens the same detail screen, and the position is only logged.
                GoodsDetailActivity.show(getActivity(),GoodsDetailActivity.class);
            }
        });

        //购物车
        binding.shopCarBtn.setOnClickListener(this);

    }

    @Override
    protected String getTitle() {
        return getString(R.string.title_shop);
    }

    @Override
    protected FragmentShopBinding getBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentShopBinding.inflate( inflater,container,false);
    }
    @Override
    public void onClick(View v) {
            ShopCarActivity.show(getActivity(),ShopCarActivity.class);
    }

    /**
     * 获取分类
     */
    void getCategory(){
        BaseRequest request =new BaseRequest() ;
        // Posts an empty request. On success, the reply's data field is parsed as a category array
        // and handed to initCategory. A failed reply changes nothing, and an IOException while
        // sending is only printed.
        try {
            HttpConnectRest_.getInstance_()
                    .postAsyn(Dictionarys.REQUEST_PATH.MALL_CATEGORY, request, new FinderCallBack() {
                        @Override
                        public void onFindDataCallBack(boolean succ, String webData, String message) {

                            if (succ) {
                                JSONObject json =  JSON.parseObject(webData) ;
                                String data = json.getString("data") ;
                                List<GoodsCategoryData> datas = JSON.parseArray(data,GoodsCategoryData.class ) ;
                                initCategory(datas);

                            }
                        }
                    });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    void  initCategory(List<GoodsCategoryData>   datas){

        // The HTTP callback may arrive off the main thread, so view changes are posted to the UI
        // thread. A fragment that has left its activity meanwhile has nowhere to show them.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(()->{
            // Uses at most the first three categories, each mapped to a fixed radio button. With
            // fewer than three, the remaining buttons keep their layout text and have no tag. Only
            // the first category triggers a sub-type fetch, because it is the default choice.
            if (datas.size() > 0){
                GoodsCategoryData data =  datas.get(0) ;
                RadioButton rb = bannerLayout.findViewById(R.id.fengshui) ;
                rb.setTag(data.getId()) ;
                rb.setText(data.getName());
                //默认第一个选中
                getCategoryType(data.getId()) ;
            }

            if (datas.size() > 1){
                GoodsCategoryData data =  datas.get(1) ;
                RadioButton rb = bannerLayout.findViewById(R.id.chaye) ;
                rb.setTag(data.getId()) ;
                rb.setText(data.getName());
            }

            if (datas.size() > 2){
                GoodsCategoryData data =   datas.get(2) ;
                RadioButton rb = bannerLayout.findViewById(R.id.zihua) ;
                rb.setTag(data.getId()) ;
                rb.setText(data.getName());
            }

        } ) ;

    }
    /**
     * 获取分类子类型
     * @param categoryId
     */
    void getCategoryType(final int categoryId) {
        try {

            GetCategoryTypeRequest tr = new GetCategoryTypeRequest();
            tr.setCategoryId(categoryId);
            // Sends the category id. A successful reply's data array reaches initCategoryType on
            // the UI thread, and a failed reply is ignored.
            HttpConnectRest_.getInstance_()
                    .postAsyn(Dictionarys.REQUEST_PATH.MALL_CATEGORY_TYPE, tr, new FinderCallBack() {
                        @Override
                        public void onFindDataCallBack(boolean succ, String webData, String message) {
                            if (succ) {
                                JSONObject json = JSON.parseObject(webData);
                                String data = json.getString("data");
                                List<GoodsTypeData> datas = JSON.parseArray(data, GoodsTypeData.class);
                                // Parsing runs on the callback thread, while tab changes must run
                                // on the UI thread, unless the fragment has left its activity.
                                Activity activity = getActivity();
                                if (activity == null) {
                                    return;
                                }
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initCategoryType(datas);
                                    }
                                });
                            }
                        }
                    });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    void  initCategoryType(List<GoodsTypeData>  datas) {
        //分类选项卡
        TabLayout tabLayout = (TabLayout) bannerLayout.findViewById(R.id.shop_type_tab);
        // 切换分类时先清掉上一分类的子类型
        tabLayout.removeAllTabs();
        // Adding the first tab to the now empty TabLayout selects it, which fires onTabSelected
        // and rebuilds the goods list for that sub-type. An empty reply leaves no tabs and leaves
        // the goods list as it was.
        for (GoodsTypeData tabData : datas) {
            TabLayout.Tab newTab = tabLayout.newTab();
            newTab.setText(tabData.getName());
            tabLayout.addTab(newTab);
        }
    }

    /**
     * 获取商品列表
     * @param pageIndex
     * @param pageSize
     */
    void getGoods(int pageIndex,int pageSize){
        // Passes the page index and page size straight to the presenter.
        presenter.refreshData(pageIndex,pageSize);
    }

    /**
     * 商品列表
     * @param errorMsg
     * @param byRefresh
     */
    @Override
    public void onGetRecordError(String errorMsg, boolean byRefresh) {

    }

    /**
     * Left empty, so presenter results do not change the grid.
     */
    @Override
    public void onGetRecordSuccess(List<ShopGoodsData> datas, boolean byRefresh) {

    }
}
