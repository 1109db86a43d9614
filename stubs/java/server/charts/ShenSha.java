package server.charts;

import com.nlf.calendar.util.LunarUtil;

/**
 * STAND-IN for the per-pillar 神煞 of the app's former server (no served package computes them).
 * It names only these, each by its plain rule, for a pillar whose branch matches:
 * 天乙贵人 and 文昌 from the day stem, 禄神 from the day stem (lunar's LU table),
 * 驿马, 桃花 and 华盖 from the 三合 group of the year branch or of the day branch.
 * Other 神煞 are not named.
 */
final class ShenSha {
    /** 天乙贵人 branches by day stem (甲戊庚 丑未, 乙己 子申, 丙丁 亥酉, 辛 午寅, 壬癸 卯巳). */
    private static final String[] GUI_REN = {"丑未", "子申", "亥酉", "亥酉", "丑未", "子申", "丑未", "午寅", "卯巳", "卯巳"};
    /** 文昌 branch by day stem. */
    private static final String WEN_CHANG = "巳午申酉申酉亥子寅卯";
    /** By a branch's 三合 group (branch index % 4): 申子辰, 巳酉丑, 寅午戌, 亥卯未. */
    private static final String YI_MA = "寅亥申巳", TAO_HUA = "酉午卯子", HUA_GAI = "辰丑戌未";

    private ShenSha() {
    }

    /** 驿马 branch of a branch. */
    static char yiMa(char zhi) {
        return YI_MA.charAt(Dates.ZHI.indexOf(zhi) % 4);
    }

    /** Space-separated 神煞 of the pillar with branch zhi, in a chart with these stems/branches. */
    static String of(char zhi, char dayGan, char yearZhi, char dayZhi) {
        int g = Dates.GAN.indexOf(dayGan);
        StringBuilder sb = new StringBuilder();
        add(sb, GUI_REN[g].indexOf(zhi) >= 0, "天乙贵人");
        add(sb, WEN_CHANG.charAt(g) == zhi, "文昌");
        add(sb, LunarUtil.LU.get(String.valueOf(dayGan)).equals(String.valueOf(zhi)), "禄神");
        for (char base : new char[]{yearZhi, dayZhi}) {
            int group = Dates.ZHI.indexOf(base) % 4;
            add(sb, YI_MA.charAt(group) == zhi, "驿马");
            add(sb, TAO_HUA.charAt(group) == zhi, "桃花");
            add(sb, HUA_GAI.charAt(group) == zhi, "华盖");
        }
        return sb.toString().trim();
    }

    private static void add(StringBuilder sb, boolean on, String name) {
        if (on && sb.indexOf(name) < 0) {
            sb.append(' ').append(name);
        }
    }
}
