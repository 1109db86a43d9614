package com.zalteno.yijing.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The twelve month pillars of a year, 寅月 (正月) first. The stem of 寅月 follows the year stem
 * (五虎遁): 甲己 give 丙寅, 乙庚 戊寅, 丙辛 庚寅, 丁壬 壬寅, 戊癸 甲寅.
 */
public class LiuYue {
    private static final String GAN = "甲乙丙丁戊己庚辛壬癸";
    private static final String ZHI = "寅卯辰巳午未申酉戌亥子丑";

    public static List<String> getLiuYues(String yearGan) {
        int first = (GAN.indexOf(yearGan) % 5 * 2 + 2) % 10;
        List<String> months = new ArrayList<>(12);
        for (int i = 0; i < 12; i++) {
            months.add("" + GAN.charAt((first + i) % 10) + ZHI.charAt(i));
        }
        return months;
    }
}
