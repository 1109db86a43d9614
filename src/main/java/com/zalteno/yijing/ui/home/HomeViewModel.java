package com.zalteno.yijing.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the Home tab's heading; getText exposes it as read-only LiveData.
 */
public class HomeViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public HomeViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("排盘工具");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
