/*
 * Home screen with a tool grid and an image banner. onCreateView lets the base class inflate the
 * binding, binds HomeViewModel's text to textHome, registers this fragment as the click listener
 * of nine tool entries and fills the banner. onClick then routes each entry's view id to its
 * activity. Some activities start through a static show call, others through a Builder chain that
 * names the source and the target.
 */
package com.zalteno.yijing.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.stx.xhb.androidx.XBanner;
import com.zalteno.yijing.R;
import com.zalteno.yijing.base.fragment.BaseFragment;
import com.zalteno.yijing.databinding.FragmentHomeBinding;
import com.zalteno.yijing.model.data.BannerImageInfo;
import com.zalteno.yijing.ui.DianziLuopanActivity;
import com.zalteno.yijing.ui.bazhaipaipan.BazhaiPaipanActivity;
import com.zalteno.yijing.ui.bazipaipan.BazipaipanActivity;
import com.zalteno.yijing.ui.jiugongnajia.JiugongNajiaActivity;
import com.zalteno.yijing.ui.liuyao.LiuYaoActivity;
import com.zalteno.yijing.ui.meihuayishu.MeihuaYishuActivity;
import com.zalteno.yijing.ui.wannianli.WannianliActivity;
import com.zalteno.yijing.ui.xuankongfeixing.XuankongFeixingActivity;
import com.zalteno.yijing.ui.yinpanqimen.YinpanQimenActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements View.OnClickListener {

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);

        HomeViewModel homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        final TextView textView = binding.textHome;
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so the TextView is not updated after onDestroyView.
        homeViewModel.getText().observe(getViewLifecycleOwner(), textView::setText);

        // All nine entries share this one listener, and onClick tells them apart by view id.
        binding.wannianli.setClickListener(this);
        binding.jikgongnajia.setClickListener(this);
        binding.bazipaipan.setClickListener(this);
        binding.dianziluopan.setClickListener(this);
        binding.yinpanqimen.setClickListener(this);
        binding.xuankongfeixing.setClickListener(this);
        binding.bazhaipaipan.setClickListener(this);
        binding.meihuayishu.setClickListener(this);
        binding.liuyaopaipan.setClickListener(this);

        // Reads binding, so it must run after super.onCreateView.
        initBanner();
        return rootView;
    }

    @Override
    protected void initView() {

    }

    void initBanner() {
        XBanner mBanner = binding.xbanner;
        List<BannerImageInfo> infoList = new ArrayList<>(3);
        // urls and titles are parallel arrays: index i pairs titles[i] with urls[i], and both need
        // at least three entries for the loop below.
        String[] urls = {"https://cdn.example/homeBanner/home_0.jpg",
                "https://cdn.example/homeBanner/home_1.jpg",
                "https://cdn.example/homeBanner/home_2.jpg"};
        String[] titles = new String[]{"示例甲","示例乙","示例丙"};
        for (int i = 0; i < 3; i++) {
            BannerImageInfo item = new BannerImageInfo();
            item.setTitle(titles[i]);
            item.setUrl(urls[i]);
            infoList.add(item);
        }
        // Each element of this list is later passed to loadBanner as model.
        mBanner.setBannerData(infoList);
        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // This cast holds because every model comes from infoList, while the view cast
                // below assumes each banner page view is an ImageView.
                BannerImageInfo item = (BannerImageInfo) model;
                String url = item.getUrl();
                // Glide shows ic_ad_banner while the image loads and keeps showing it if the load
                // fails.
                Glide.with(getActivity())
                        .load(url)
                        .placeholder(R.drawable.ic_ad_banner)
                        .error(R.drawable.ic_ad_banner)
                        .into((ImageView) view);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding avoids holding the destroyed view hierarchy.
        binding = null;
    }

    @Override
    protected FragmentHomeBinding getBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.title_home);
    }


    @Override
    public void onClick(View view) {
        // Ids not listed here fall through with no action.
        switch (view.getId()) {
            case R.id.wannianli:
                WannianliActivity.show(getActivity());
                break;
            case R.id.jikgongnajia:
                // The Builder chain takes the calling activity in from and the target class in to
                // before build.
                JiugongNajiaActivity.Builder().from(getActivity()).to(JiugongNajiaActivity.class).build();
                break;
            case R.id.bazipaipan:
                BazipaipanActivity.Builder().from(getActivity()).to(BazipaipanActivity.class).build();
                break;
            case R.id.dianziluopan:
                DianziLuopanActivity.show(getActivity(), DianziLuopanActivity.class);
                break;
            case R.id.yinpanqimen:
                YinpanQimenActivity.Builder().from(getActivity()).to(YinpanQimenActivity.class).build();
                break;
            case R.id.xuankongfeixing:
                XuankongFeixingActivity.show(getActivity(), XuankongFeixingActivity.class);
                break;
            case R.id.bazhaipaipan:
                BazhaiPaipanActivity.show(getActivity(), BazhaiPaipanActivity.class);
                break;
            case R.id.meihuayishu:
                MeihuaYishuActivity.show(getActivity(), MeihuaYishuActivity.class);
                break;
            case R.id.liuyaopaipan:
                LiuYaoActivity.show(getActivity(), LiuYaoActivity.class);
                break;
        }
    }
}
