/*
 * Lets the user edit their name, sex and avatar, starting from the values held in BusSharePre.
 * Tapping the avatar opens a single-image picker, and onActivityResult keeps the picked file's
 * path in headImgPath and previews it. The save button calls uploadQiniu, which shows a loading
 * indicator. If no image was picked, it saves straight away with the stored avatar URL. Otherwise
 * it first uploads the file to Qiniu and saves with the resulting URL. The presenter reports back
 * through onEditUserInfoCallback, which closes the loading indicator and shows a dialog.
 */
package com.zalteno.yijing.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elvishew.xlog.XLog;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.zalteno.yijing.R;
import com.zalteno.yijing.Session;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.databinding.ActivityEditUserInfoBinding;
import com.zalteno.yijing.iview.IEditUserInfoView;
import com.zalteno.yijing.presenter.EditUserInfoPresenter;
import com.zalteno.yijing.utils.BusSharePre;
import com.zalteno.yijing.utils.CacheDataManager;
import com.zalteno.yijing.utils.DialogUtil;
import com.zalteno.yijing.utils.Dictionarys;
import com.zalteno.yijing.utils.LoadingUtils;
import com.zalteno.yijing.utils.QiniuUtils;
import com.zalteno.yijing.utils.UIUtil;

import java.util.List;

import org.json.JSONObject;

public class EditUserInfoActivity extends BaseActivity<EditUserInfoPresenter, ActivityEditUserInfoBinding> implements IEditUserInfoView, View.OnClickListener {

    /**
     * Local path of the picked avatar image. It stays null until the picker returns an image, and
     * uploadQiniu uses it to decide whether an upload is needed.
     */
    private String headImgPath;
    /**
     * Passed to the picker and checked in onActivityResult, so only the picker's own result is
     * handled there.
     */
    private final int REQUEST_CODE = 111;

    @Override
    protected ActivityEditUserInfoBinding getLayoutBind() {
        return ActivityEditUserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        showBackButton();
        if (!TextUtils.isEmpty(BusSharePre.getUserAvatar())) {
            Glide.with(this).load(BusSharePre.getUserAvatar()).into(binding.ivAvater);
        }
        binding.etName.setText(BusSharePre.getUserName());
        // Any stored value other than "男", including empty or null, checks the woman button, so
        // one of the two buttons is checked from the start.
        if (TextUtils.equals("男", BusSharePre.getUserSex())) {
            binding.sexMan.setChecked(true);
        } else {
            binding.sexWoman.setChecked(true);
        }
        binding.ivAvater.setOnClickListener(this);
        binding.startBtn.setOnClickListener(this);
    }

    @Override
    public EditUserInfoPresenter initPresenter() {
        return new EditUserInfoPresenter();
    }

    @Override
    public void onEditUserInfoCallback(boolean isSuccess, String msg) {
        // Closes the loading indicator that uploadQiniu opened, before showing the outcome.
        LoadingUtils.closeLoading();
        if (isSuccess) {
            DialogUtil.showSuccessDialog(this, "用户信息更新成功");
        } else {
            DialogUtil.showErrorDialog(this, msg);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.start_btn) {
            uploadQiniu();
        } else if (id == R.id.ivAvater) {
            // Camera shots and crop output are cached under a photos folder in the app's cache
            // directory.
            String path = CacheDataManager.getFolder(this) + "/photos/";
            ImagePicker imagePicker = new ImagePicker()
                    .pickType(ImagePickType.SINGLE)
                    .maxNum(1)
                    .needCamera(true)
                    .cachePath(path)
                    .doCrop(new ImagePickerCropParams(1, 1, 500, 500))
                    .displayer(new GlideImagePickerDisplayer());
            // The result arrives in onActivityResult with REQUEST_CODE.
            imagePicker.start(EditUserInfoActivity.this, REQUEST_CODE);
        }
    }

    void uploadQiniu() {
        LoadingUtils.showLoading(this);
        // The upload key is built from the current time and the user's mobile, e.g. time 123 and
        // mobile m give "headImg/123_m.png". The timestamp gives each upload by the same user a
        // new key. The key is only used in the upload branch.
        String name = "headImg/" + System.currentTimeMillis() + "_" + BusSharePre.getUserMobile() + ".png";
        if (TextUtils.isEmpty(headImgPath)) {
            // 未更新头像，直接更新信息即可
            XLog.i("未更新头像，直接更新信息");
            // Passing the stored URL keeps the current avatar while the name and sex are updated.
            saveUserInfo(BusSharePre.getUserAvatar());
        } else {
            XLog.i("更新头像，和更新信息");
            QiniuUtils.upload(headImgPath, name, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    // Result handling is posted to Session.mHandler, so the toasts and the view
                    // reads in saveUserInfo run on that handler's thread.
                    Session.mHandler.post(() -> {
                        LoadingUtils.closeLoading();
                        if (info.isOK()) {
                            UIUtil.toast("头像上传成功");
                            XLog.i("Upload Success");
                            // The public URL is the fixed host, or a replacement server's files/,
                            // plus the returned key, e.g. key "headImg/123_m.png" gives
                            // ".../headImg/123_m.png".
                            String avatarUrl = (Dictionarys.SERVER == null ? "http://qiniu.avatars.example/" : Dictionarys.SERVER + "files/") + key;
                            saveUserInfo(avatarUrl);
                        } else {
                            // On failure nothing is saved, and headImgPath is kept, so pressing
                            // the button again retries the upload.
                            XLog.i("Upload Fail");
                            UIUtil.toast("头像上传失败：" + info.error);
                        }
                    });
                }
            });
        }

    }

    /**
     * 保存用户信息
     *
     * @param avatarUrl 头像URL
     */
    void saveUserInfo(String avatarUrl) {
        // The name is sent exactly as typed, with no empty check here.
        String name = binding.etName.getText().toString();
        // Uses the same "男"/"女" strings that initView compares against when it reads the value
        // back.
        String sex = binding.sexMan.isChecked() ? "男" : "女";
        presenter.saveUserInfo(name, sex, avatarUrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored, and any earlier headImgPath is kept.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            List<ImageBean> list = bundle.getParcelableArrayList("ImageBeans");
            XLog.i("ImagePickerDemo", "选择的图片：" + list.toString());
            if (list != null && list.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (ImageBean bean : list) {
                    stringBuilder.append(bean.toString()).append("\n");
                }
                // Only the first image is used; the picker was limited to a single image.
                headImgPath = list.get(0).getImagePath();
                XLog.i(stringBuilder.toString());
                // Previews the local file; nothing is uploaded until the save button is pressed.
                Glide.with(this).load(headImgPath).into(binding.ivAvater);
            }
        }
    }
}
