/*
 * Holds the app version name in LiveData, set once at construction from Session.mContext; setValue
 * requires the main thread, so construct it there.
 */
package com.zalteno.yijing.ui.aboutus;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalteno.yijing.Session;
import com.zalteno.yijing.utils.AndroidUtil;

public class AboutusViewModel extends ViewModel {
    private MutableLiveData<String> version;

    public AboutusViewModel(){
        version = new MutableLiveData<>();
        version.setValue(AndroidUtil.getAppVersionName(Session.mContext));
    }

    public MutableLiveData<String> getVersion(){
        return version;
    }
}
