/*
 * Shows the signed-in user's profile (avatar, name, gender icon, masked mobile) from values read
 * through BusSharePre and turns taps on the settings rows into screen launches, an update check or
 * cache clearing. onResume re-reads the avatar, name and gender each time the fragment returns to
 * the front, so changes made on other screens appear on return. Cache clearing first asks for
 * confirmation, then does the clearing and re-measuring on a worker thread and hands every UI
 * change back to the main thread or the shared handler.
 */
package com.zalteno.yijing.ui.mine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.zalteno.yijing.R;
import com.zalteno.yijing.Session;
import com.zalteno.yijing.base.fragment.BaseFragment;
import com.zalteno.yijing.databinding.FragmentMineBinding;
import com.zalteno.yijing.ui.aboutus.AboutUsActivity;
import com.zalteno.yijing.ui.user.AccountSettingActivity;
import com.zalteno.yijing.ui.user.BindingMobileActivity;
import com.zalteno.yijing.utils.BusSharePre;
import com.zalteno.yijing.utils.CacheDataManager;
import com.zalteno.yijing.utils.DialogUtil;
import com.zalteno.yijing.utils.PgyerUpdateCheckor;
import com.zalteno.yijing.utils.UIUtil;

public class MineFragment extends BaseFragment<FragmentMineBinding> implements View.OnClickListener {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        MineViewModel mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        initActionBar();
        // rootView is set by the base class's onCreateView, so the super call has to come first.
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With an empty avatar value Glide is not called and the view keeps whatever image it
        // already showed.
        if (!TextUtils.isEmpty(BusSharePre.getUserAvatar())) {
            Glide.with(this).load(BusSharePre.getUserAvatar()).into(binding.titleUcAvater);
        }
        binding.name.setText(BusSharePre.getUserName());
        String gender = BusSharePre.getUserSex();
        // Made visible first because an earlier resume may have hidden the icon.
        binding.sexImg.setVisibility(View.VISIBLE);
        // Only the exact strings "男" and "女" pick an icon; null, empty or any other value hides
        // it, and INVISIBLE keeps its layout space.
        if (TextUtils.equals("男", gender)) {
            binding.sexImg.setImageResource(R.drawable.m);
        } else if (TextUtils.equals("女", gender)) {
            binding.sexImg.setImageResource(R.drawable.w);
        } else {
            binding.sexImg.setVisibility(View.INVISIBLE);
        }
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void initView() {
        binding.accountSetting.setOnClickListener(this);
        binding.aboutUs.setOnClickListener(this);
        binding.checkUpdate.setOnClickListener(this);
        binding.clearCache.setOnClickListener(this);
        binding.contact.setOnClickListener(this);
        // With no mobile stored, the row becomes a link to the binding screen; otherwise it shows
        // the masked number and gets no click listener.
        if (TextUtils.isEmpty(BusSharePre.getUserMobile())) {
            binding.mobile.setText("绑定手机");
            binding.mobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BindingMobileActivity.show(getActivity(), BindingMobileActivity.class);
                }
            });
        } else {
            binding.mobile.setText(UIUtil.getSecurityMobile(BusSharePre.getUserMobile()));
        }
        // If measuring the cache size throws, the label keeps its layout text.
        try {
            binding.cacheVal.setText(CacheDataManager.getTotalCacheSize(getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected String getTitle() {
        return getString(R.string.title_mine);
    }

    @NonNull
    @Override
    protected FragmentMineBinding getBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentMineBinding.inflate(inflater, container, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.about_us:
                AboutUsActivity.show(getActivity(), AboutUsActivity.class);
                break;
            case R.id.account_setting:
                AccountSettingActivity.show(getActivity(), AccountSettingActivity.class);
                break;
            case R.id.check_update:
                // A new checker is built on each tap and only the hosting activity is passed in.
                PgyerUpdateCheckor checkor = new PgyerUpdateCheckor();
                checkor.checkUpdate(getActivity());
                break;
            case R.id.clear_cache:
                clearCache();
                break;
        }
    }

    /**
     * Asks before clearing: the cancel button only dismisses, and the confirm button leaves the
     * dialog open while the work runs.
     */
    void clearCache() {
        DialogUtil.showDialog(getActivity(), "确定要清理缓存么？", "取消", "确定", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        }, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // The clearing and the size check run off the main thread, so the dialog cannot be
                // dismissed or the label set from here directly.
                new Thread(() -> {
                    try {
                        CacheDataManager.clearAllCache(getActivity());
                        // The dialog is dismissed and the label refreshed only when the recomputed
                        // size text starts with "0". Otherwise the dialog stays open; an exception
                        // also shows a failure toast.
                        if (CacheDataManager.getTotalCacheSize(getActivity()).startsWith("0")) {
                            // Views are touched only inside runOnUiThread; the size is measured a
                            // second time there for the label text.
                            getActivity().runOnUiThread(() -> {
                                sweetAlertDialog.dismiss();
                                UIUtil.toast("缓存清理完成");
                                try {
                                    binding.cacheVal.setText(CacheDataManager.getTotalCacheSize(getActivity()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });

                        }
                    } catch (Exception e) {
                        // The failure toast goes through the shared handler instead of being shown
                        // from the worker thread.
                        Session.mHandler.post(() -> UIUtil.toast("缓存清理失败"));
                    }
                }).start();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding's view references once the view is gone, while the fragment
        // instance itself may be kept.
        binding = null;
    }
}
