/*
 * Two string helpers: one splits text into single-character strings, the other returns a copy with
 * text inserted.
 */
package com.zalteno.yijing.utils;

public class StringUtils {
    public static String[] split(String s) {
        int length = s.length();
        String[] ss = new String[length];
        for (int i = 0; i < length; i++) {
            ss[i] = String.valueOf(s.charAt(i));
        }
        return ss;
    }

    /**
     * 字符串中插入字符
     *
     * @param s1     原字符串
     * @param ss     插入的字符串
     * @param target 插入位置
     */
    public static String insert(String s1, String ss, int target) {
        // target must be within 0 to s1's length or StringBuilder throws; insert("abcd", "X", 2)
        // gives "abXcd".
        StringBuilder sb = new StringBuilder(s1);
        sb.insert(target, ss);
        return sb.toString();
    }
}
