/*
 * Holds the dashboard text as LiveData, starting from a fixed message.
 */
package com.zalteno.yijing.ui.classes;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvishew.xlog.XLog;

import java.util.Random;

public class DashboardViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public DashboardViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is dashboard fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }

    /**
     * Runs on the looper of the thread that built this ViewModel. Each message sets the text to a
     * label plus a random int, which may be negative, logs it and posts another message 5000 ms
     * later, so a single message starts an endless cycle.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Random random = new Random();
            String cls = "课程" + random.nextInt();
            XLog.i(cls);
            mText.setValue(cls);
            handler.sendEmptyMessageDelayed(0,5000);
        }
    };
}
