package com.zalteno.yijing.utils;

/**
 * One of the sixty 甲子 pillars. Its 旬 starts at the 甲 before it; the two branches that 旬 never
 * reaches are its 空亡, e.g. 戌亥 for every pillar of the 甲子 旬.
 */
public class LiuShiJiaZi {
    private static final String GAN = "甲乙丙丁戊己庚辛壬癸";
    private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";

    private final int index;

    private LiuShiJiaZi(int index) {
        this.index = index;
    }

    /**
     * The pillar for a stem and branch such as "甲子", or null when the two don't form one of the
     * sixty (e.g. "甲丑") or the text is not two such characters.
     */
    public static LiuShiJiaZi getJiaZi(String ganZhi) {
        if (ganZhi == null || ganZhi.length() != 2) {
            return null;
        }
        int gan = GAN.indexOf(ganZhi.charAt(0));
        int zhi = ZHI.indexOf(ganZhi.charAt(1));
        if (gan < 0 || zhi < 0 || gan % 2 != zhi % 2) {
            return null;
        }
        // The index i with i % 10 == gan and i % 12 == zhi.
        int index = gan;
        while (index % 12 != zhi) {
            index += 10;
        }
        return new LiuShiJiaZi(index);
    }

    public String getKongWang() {
        int xunStartZhi = (index - index % 10) % 12;
        return "" + ZHI.charAt((xunStartZhi + 10) % 12) + ZHI.charAt((xunStartZhi + 11) % 12);
    }
}
