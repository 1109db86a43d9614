/*
 * Implements press-back-twice-to-exit: exitApp posts an immediate press message and a reset two
 * seconds later. The handler finishes the current activity and then kills the process only when a
 * second press arrives before that reset.
 */
package com.zalteno.yijing.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class ExitAppHandler {
    private static ExitAppHandler exitAppHandler;
    private Activity mActivity;

    private boolean clickOnce=false;
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

            if(msg.what==1000){
                // A second press inside the window removes every pending reset, including the one
                // the same exitApp call just queued. It then finishes the activity and schedules
                // the process exit half a second later.
                if(clickOnce){
                    handler.removeMessages(1001);
                    mActivity.finish();
                    sendEmptyMessageDelayed(1002,500);
                }
                clickOnce=true;
                Toast.makeText(mActivity,"再按一次退出程序",Toast.LENGTH_SHORT).show();
            }
            else if(msg.what==1001){
                clickOnce=false;
            }else {
                System.exit(0);//真正退出
            }
            super.handleMessage(msg);
        }
    };
    public ExitAppHandler(Activity mActivity) {
        this.mActivity=mActivity;
    }
    /**
     * One handler for the app; each call points it at the activity that asks.
     */
    public static ExitAppHandler getInstance(Activity activity){
        if(exitAppHandler==null){
            exitAppHandler=new ExitAppHandler(activity);
        }
        exitAppHandler.mActivity=activity;
        return exitAppHandler;
    }
    public void exitApp(){
       handler.sendEmptyMessage(1000);
       handler.sendEmptyMessageDelayed(1001,2000);

    }
}
