/*
 * Appends timestamped text lines to one file, creating its directory and the file on construction
 * and reopening the file in append mode for every write.
 */
package com.zalteno.yijing.utils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileLogUtils {
    private File logFile;
    private String filePath;
    private String fileName;

    public FileLogUtils(String filePath, String fileName){
        this.fileName = fileName;
        this.filePath = filePath;
        init();
    }

    private void init(){
        logFile = new File(filePath+File.separator+fileName);
        if (!logFile.exists()) {
            File logDir = new File(filePath);
            logDir.mkdirs();
            try {
                if (!logFile.exists())
                    logFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call opens, writes and closes its own writer, so every line reaches the file at once;
     * an IO error is only printed and that line is lost.
     */
    public void writeLog(String log){
        try {
            FileWriter logWriter = new FileWriter(logFile, true);
            BufferedWriter bw = new BufferedWriter(logWriter);
            bw.append(getDatetime());
            bw.append(log);
            bw.newLine();
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefixes each line with date and time followed by an arrow, with no separator before the log
     * text.
     */
    String getDatetime() {
        return DateUtils.formatDate(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss-->");
    }


}
