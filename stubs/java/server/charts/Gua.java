package server.charts;

/**
 * Trigram and hexagram tables shared by 梅花, 六爻, 八宅 and 奇门.
 * A trigram is an index t in 先天 order (t + 1 = its 先天 number): 乾 兑 离 震 巽 坎 艮 坤.
 * Its lines are a 3-bit code, bit 0 = bottom line, 1 = yang. A hexagram is a 6-bit code, bit 0 =
 * 初爻, lower trigram in bits 0-2, upper in bits 3-5.
 */
final class Gua {
    static final String NAME = "乾兑离震巽坎艮坤";
    static final String IMAGE = "天泽火雷风水山地";
    static final String ELEMENT = "金金火木木水土土";
    static final int[] LINES = {7, 3, 5, 1, 6, 2, 4, 0};
    /** 后天 palace (洛书 number) and direction of each trigram. */
    static final int[] PALACE = {6, 7, 9, 3, 4, 1, 8, 2};
    static final String[] DIRECTION = {"西北", "西", "南", "东", "东南", "北", "东北", "西南"};

    /** Short hexagram names, row = upper trigram, column = lower trigram, both in 先天 order. */
    private static final String[] NAMES = {
            "乾 履 同人 无妄 姤 讼 遁 否",
            "夬 兑 革 随 大过 困 咸 萃",
            "大有 睽 离 噬嗑 鼎 未济 旅 晋",
            "大壮 归妹 丰 震 恒 解 小过 豫",
            "小畜 中孚 家人 益 巽 涣 渐 观",
            "需 节 既济 屯 井 坎 蹇 比",
            "大畜 损 贲 颐 蛊 蒙 艮 剥",
            "泰 临 明夷 复 升 师 谦 坤"};

    /** 八宫: lines flipped from the palace's pure hexagram for 本宫, 一世 … 五世, 游魂, 归魂. */
    private static final int[] GENERATION = {0, 1, 3, 7, 15, 31, 23, 16};
    /** The 世 line (1 = 初爻) of each generation above. */
    private static final int[] SHI = {6, 1, 2, 3, 4, 5, 4, 3};

    /** 大游年 star by the lines two trigrams differ in (xor of their codes). */
    private static final String[] YOU_NIAN = {"伏位", "祸害", "绝命", "天医", "生气", "六煞", "五鬼", "延年"};

    private static final String WU_XING = "木火土金水";
    /** 生克 of an element to another, see {@link #relation}. */
    static final int SAME = 0, SHENG = 1, KE = 2, KE_ME = 3, SHENG_ME = 4;

    private Gua() {
    }

    /** Trigram index of a 3-bit line code. */
    static int ofLines(int code) {
        for (int t = 0; t < 8; t++) {
            if (LINES[t] == code) {
                return t;
            }
        }
        throw new IllegalArgumentException("lines " + code);
    }

    /** Trigram index of a 后天 palace (not 5). */
    static int ofPalace(int palace) {
        for (int t = 0; t < 8; t++) {
            if (PALACE[t] == palace) {
                return t;
            }
        }
        throw new IllegalArgumentException("palace " + palace);
    }

    static int hexagram(int upper, int lower) {
        return LINES[upper] << 3 | LINES[lower];
    }

    static int upper(int hex) {
        return ofLines(hex >> 3 & 7);
    }

    static int lower(int hex) {
        return ofLines(hex & 7);
    }

    /** Short name, e.g. 姤, 大过. */
    static String shortName(int hex) {
        return NAMES[upper(hex)].split(" ")[lower(hex)];
    }

    /** Full name, e.g. 天风姤, 乾为天. */
    static String fullName(int hex) {
        int u = upper(hex), l = lower(hex);
        return u == l ? NAME.charAt(u) + "为" + IMAGE.charAt(u)
                : "" + IMAGE.charAt(u) + IMAGE.charAt(l) + shortName(hex);
    }

    /** {palace trigram, 世 line 1-6} of a hexagram in the 八宫 order. */
    static int[] palace(int hex) {
        for (int t = 0; t < 8; t++) {
            for (int g = 0; g < 8; g++) {
                if ((LINES[t] * 9 ^ GENERATION[g]) == hex) {
                    return new int[]{t, SHI[g]};
                }
            }
        }
        throw new IllegalStateException("hexagram " + hex);
    }

    /** 大游年 star of trigram b seen from trigram a. */
    static String youNian(int a, int b) {
        return YOU_NIAN[LINES[a] ^ LINES[b]];
    }

    /** How element a stands to element b: SAME, SHENG (a 生 b), KE (a 克 b), KE_ME, SHENG_ME. */
    static int relation(String a, String b) {
        return (WU_XING.indexOf(b) - WU_XING.indexOf(a) + 5) % 5;
    }
}
