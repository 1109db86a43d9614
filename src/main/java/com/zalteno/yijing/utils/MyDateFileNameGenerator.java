package com.zalteno.yijing.utils;

import com.elvishew.xlog.printer.file.naming.FileNameGenerator;

/**
 * One log file a day, named yyyy-MM-dd.log, so the about screen can find today's file.
 */
public class MyDateFileNameGenerator implements FileNameGenerator {

    @Override
    public boolean isFileNameChangeable() {
        return true;
    }

    @Override
    public String generateFileName(int logLevel, long timestamp) {
        return DateUtils.formatDate(timestamp, "yyyy-MM-dd") + ".log";
    }
}
