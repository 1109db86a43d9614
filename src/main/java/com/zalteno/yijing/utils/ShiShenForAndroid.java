/*
 * Derives the ten-god relation (十神) of a stem, or of each hidden stem in a branch, relative to a
 * reference stem. Each stem name becomes a TianGan holding its element from getWuXing and its
 * yin/yang from its index in TIAN_GAN. getShiShen subtracts the two elements' positions in
 * WU_XINGS, then picks a name from the difference and from whether the polarities match. Branch
 * lookups expand the branch through getCangGan and join one relation per hidden stem. Unknown
 * input is logged and gives an empty string or list rather than throwing.
 */
package com.zalteno.yijing.utils;

import android.text.TextUtils;

import com.elvishew.xlog.XLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 计算十神， 用于日主 或其它 天干 为参考系
 * 十神，日主与其它每一个十神的关系
 */

public class ShiShenForAndroid {

    /**
     * The order is the generating cycle, wood to fire to earth to metal to water and back to wood,
     * which compareWuXing and getShiShen depend on.
     */
    public static List<String> WU_XINGS = new ArrayList<>(Arrays.asList("木", "火", "土", "金", "水"));


    public static String getShiShen(String tianGan, String tianGan2) {
        return getShiShen(new TianGan(tianGan), new TianGan(tianGan2));
    }

    public static String getShiShen(TianGan tianGan, String tianGan2) {
        return getShiShen(tianGan, new TianGan(tianGan2));
    }

    public static String getShiShenShortName(String tianGan, String tianGan2) {
        return convertShortName(getShiShen(tianGan, tianGan2));
    }

    public static String getDiZhiShiShen(String tianGan, String diZhi) {
        return getDiZhiShiShen(tianGan, diZhi, false);
    }

    public static String getDiZhiShiShenShortName(String tianGan, String diZhi) {
        return getDiZhiShiShen(tianGan, diZhi, true);
    }

    /**
     * Hidden stems keep getCangGan's order and are joined by commas without spaces; an empty or
     * unknown branch gives "". Worked: 丁 with 巳 (丙, 庚, 戊) gives 劫财,正财,伤官, shortened to 劫,财,伤.
     */
    private static String getDiZhiShiShen(String tianGan, String diZhi, boolean isUseShortName) {
        TianGan currentGan = new TianGan(tianGan);
        List<String> cangGans = getCangGan(diZhi);
        StringBuilder sb = new StringBuilder();
        int size = cangGans.size();
        for (int i = 0; i < size; i++) {
            String cangGanName = cangGans.get(i);
            String shiShen = getShiShen(currentGan, cangGanName);
            if (isUseShortName) shiShen = convertShortName(shiShen);
            sb.append(shiShen);
            if (i < size - 1) sb.append(",");
        }
        return sb.toString();
    }

    /**
     * Known elements give a difference from -4 to 4; a name missing from WU_XINGS counts as index
     * -1.
     */
    public static int compareWuXing(String wuXing1, String wuXing2) {
        return WU_XINGS.indexOf(wuXing1) - WU_XINGS.indexOf(wuXing2);
    }

    /**
     * 以前面天干为参考，计算十神
     *
     * @param tianGan2 目标
     */
    public static String getShiShen(TianGan tianGan, TianGan tianGan2) {
        // A difference d and d±5 are the same step around the cycle, so each pair of cases shares
        // a result, and matching polarity picks the first name of each pair. Worked: 丁 (fire, 1)
        // against 癸 (water, 4) gives -3; both are yin, so 七杀.
        int i = compareWuXing(tianGan.getWuXing(), tianGan2.getWuXing());
        switch (i) {
            // Target one step ahead, so the reference generates it.
            case 4:
            case -1:
                if (TianGan.isTongXing(tianGan, tianGan2)) {
                    return "食神";
                } else {
                    return "伤官";
                }
            // Target two steps ahead, so the reference controls it.
            case 3:
            case -2:
                if (TianGan.isTongXing(tianGan, tianGan2)) {
                    return "偏财";
                } else return "正财";
            // Target three steps ahead, so it controls the reference.
            case 2:
            case -3:
                if (TianGan.isTongXing(tianGan, tianGan2)) {
                    return "七杀";
                } else {
                    return "正官";
                }
            // Target one step behind, so it generates the reference.
            case 1:
            case -4:
                if (TianGan.isTongXing(tianGan, tianGan2)) {
                    return "偏印";
                } else {
                    return "正印";
                }
            case 0:
                if (TianGan.isTongXing(tianGan, tianGan2)) {
                    return "比肩";
                } else {
                    return "劫财";
                }
            // Known indices never differ by more than 4, so this is reached only when a side has
            // an unknown element.
            default:
                XLog.e("invalid tianGan: " + tianGan
                        + ", tianGan2: " + tianGan2);
                return "";
        }
    }

    /**
     * 简单缩写 “偏财” -> “才”
     */
    public static String convertShortName(String shiShen) {
        // Null or empty returns "" without logging. Short forms are not always the first
        // character: 偏财 becomes 才 and 偏印 becomes 枭.
        if (TextUtils.isEmpty(shiShen)) return "";
        if (shiShen.equalsIgnoreCase("比肩")) return "比";
        if (shiShen.equalsIgnoreCase("劫财")) return "劫";
        if (shiShen.equalsIgnoreCase("食神")) return "食";
        if (shiShen.equalsIgnoreCase("伤官")) return "伤";
        if (shiShen.equalsIgnoreCase("偏财")) return "才";
        if (shiShen.equalsIgnoreCase("正财")) return "财";
        if (shiShen.equalsIgnoreCase("正官")) return "官";
        if (shiShen.equalsIgnoreCase("七杀")) return "杀";
        if (shiShen.equalsIgnoreCase("偏印")) return "枭";
        if (shiShen.equalsIgnoreCase("正印")) return "印";
        XLog.e("Invalid shiShen : " + shiShen);
        return "";
    }

    /**
     * 天干的五行
     */
    public static String getWuXing(String tianGan) {
        // Null or empty returns "" without logging. Consecutive stems share an element, matching
        // the pairs in TIAN_GAN.
        if (TextUtils.isEmpty(tianGan)) {
            return "";
        }
        if (tianGan.equalsIgnoreCase("甲")
                || tianGan.equalsIgnoreCase("乙")) {
            return "木";
        }
        if (tianGan.equalsIgnoreCase("丙")
                || tianGan.equalsIgnoreCase("丁")) {
            return "火";
        }
        if (tianGan.equalsIgnoreCase("戊") || tianGan.equalsIgnoreCase("己")) {
            return "土";
        }
        if (tianGan.equalsIgnoreCase("庚")
                || tianGan.equalsIgnoreCase("辛")) {
            return "金";
        }
        if (tianGan.equalsIgnoreCase("壬")
                || tianGan.equalsIgnoreCase("癸")) {
            return "水";
        }
        XLog.e("Invalid tianGan : " + tianGan);
        return "";
    }

    /**
     * 地支里的藏干
     */
    public static List<String> getCangGan(String diZhi) {
        // A known branch gets a fresh LinkedList of one to three stems, and its order sets the
        // order of getDiZhiShiShen's output. Empty or unknown input gets the immutable
        // Collections.emptyList(), so callers must not add to it.
        if (TextUtils.isEmpty(diZhi)) {
            return Collections.emptyList();
        }
        List<String> list = new LinkedList<>();
        if (diZhi.equalsIgnoreCase("子")) {
            list.add("癸");
            return list;
        }
        if (diZhi.equalsIgnoreCase("丑")) {
            list.add("己");
            list.add("癸");
            list.add("辛");
            return list;
        }
        if (diZhi.equalsIgnoreCase("寅")) {
            list.add("甲");
            list.add("丙");
            list.add("戊");
            return list;
        }
        if (diZhi.equalsIgnoreCase("卯")) {
            list.add("乙");
            return list;
        }
        if (diZhi.equalsIgnoreCase("辰")) {
            list.add("戊");
            list.add("乙");
            list.add("癸");
            return list;
        }
        if (diZhi.equalsIgnoreCase("巳")) {
            list.add("丙");
            list.add("庚");
            list.add("戊");
            return list;
        }
        if (diZhi.equalsIgnoreCase("午")) {
            list.add("丁");
            list.add("己");
            return list;
        }
        if (diZhi.equalsIgnoreCase("未")) {
            list.add("己");
            list.add("丁");
            list.add("乙");
            return list;
        }
        if (diZhi.equalsIgnoreCase("申")) {
            list.add("庚");
            list.add("壬");
            list.add("戊");
            return list;
        }
        if (diZhi.equalsIgnoreCase("酉")) {
            list.add("辛");
            return list;
        }
        if (diZhi.equalsIgnoreCase("戌")) {
            list.add("戊");
            list.add("辛");
            list.add("丁");
            return list;
        }
        if (diZhi.equalsIgnoreCase("亥")) {
            list.add("壬");
            list.add("甲");
            return list;
        }
        XLog.e("Invalid diZhi : " + diZhi);
        return Collections.emptyList();
    }

    /**
     * 五行用色
     *
     * @param tianGanDiZhi 可以是天干, 也可以是地支
     */
    public static int getWuXingColor(String tianGanDiZhi) {
        // tianGanDiZhi must not be null, since equalsIgnoreCase is called on it. The four earth
        // branches 辰丑戌未 join 戊己. Anything unmatched, including "", gives BLACK.
        if (tianGanDiZhi.equalsIgnoreCase("甲") || tianGanDiZhi.equalsIgnoreCase("乙")
                || tianGanDiZhi.equalsIgnoreCase("寅") || tianGanDiZhi.equalsIgnoreCase("卯")) {
            return Dictionarys.COLORS.GREEN;
        }
        if (tianGanDiZhi.equalsIgnoreCase("丙") || tianGanDiZhi.equalsIgnoreCase("丁")
                || tianGanDiZhi.equalsIgnoreCase("巳") || tianGanDiZhi.equalsIgnoreCase("午")) {
            return Dictionarys.COLORS.RED;
        }
        if (tianGanDiZhi.equalsIgnoreCase("戊") || tianGanDiZhi.equalsIgnoreCase("己")
                || tianGanDiZhi.equalsIgnoreCase("辰") || tianGanDiZhi.equalsIgnoreCase("丑")
                || tianGanDiZhi.equalsIgnoreCase("戌") || tianGanDiZhi.equalsIgnoreCase("未")) {
            return Dictionarys.COLORS.TU;
        }
        if (tianGanDiZhi.equalsIgnoreCase("庚") || tianGanDiZhi.equalsIgnoreCase("辛")
                || tianGanDiZhi.equalsIgnoreCase("申") || tianGanDiZhi.equalsIgnoreCase("酉")) {
            return Dictionarys.COLORS.YELLOW;
        }
        if (tianGanDiZhi.equalsIgnoreCase("壬") || tianGanDiZhi.equalsIgnoreCase("癸")
                || tianGanDiZhi.equalsIgnoreCase("子") || tianGanDiZhi.equalsIgnoreCase("亥")) {
            return Dictionarys.COLORS.BLUE;
        }
        return Dictionarys.COLORS.BLACK;
    }


    /**
     * For 丁 this prints 七杀, 杀, 劫财,正财,伤官 and 伤,枭,杀.
     */
    public static void main(String[] args) {
        String tg1 = "丁";
        System.out.println(getShiShen(tg1, "癸"));
        System.out.println(getShiShenShortName(tg1, "癸"));
        System.out.println(getDiZhiShiShen(tg1, "巳"));
        System.out.println(getDiZhiShiShenShortName(tg1, "辰"));
    }

    static class TianGan {
        /**
         * Even indices (甲, 丙, 戊, 庚, 壬) are yang and odd ones are yin.
         */
        public static List<String> TIAN_GAN =
                new ArrayList<>(Arrays.asList("甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"));
        private String name;
        /**
         * 阴阳
         */
        private boolean yang;
        /**
         * 属性
         */
        private String wuXing;

        public TianGan(String name) {
            this(name, ShiShenForAndroid.getWuXing(name));
        }

        /**
         * wuXing is stored unchecked against name, while yang always comes from name. A name
         * missing from TIAN_GAN gives -1, and -1 % 2 is -1 in Java, so it counts as yin.
         */
        public TianGan(String name, String wuXing) {
            this.name = name;
            this.wuXing = wuXing;
            yang = TIAN_GAN.indexOf(name) % 2 == 0;
        }

        public String getName() {
            return name;
        }

        public String getWuXing() {
            return wuXing;
        }

        public boolean isYang() {
            return yang;
        }

        public static boolean isYang(String tianGan) {
            return TIAN_GAN.indexOf(tianGan) % 2 == 0;
        }

        /**
         * 阴阳是否相同
         */
        public static boolean isTongXing(TianGan tianGan1, TianGan tianGan2) {
            // Same polarity means both yang or both yin.
            return (tianGan1.isYang() && tianGan2.isYang())
                    || (!tianGan1.isYang() && !tianGan2.isYang());
        }
    }

}
