package com.zalteno.yijing.utils;

import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.flattener.Flattener2;

/**
 * One line per log entry: time, level, tag and message.
 */
public class MyFlattener implements Flattener2 {

    @Override
    public CharSequence flatten(long timeMillis, int logLevel, String tag, String message) {
        return DateUtils.formatDate(timeMillis, "yyyy-MM-dd HH:mm:ss.SSS") + " "
                + LogLevel.getShortLevelName(logLevel) + "/" + tag + ": " + message;
    }
}
