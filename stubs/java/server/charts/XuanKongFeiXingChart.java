package server.charts;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nlf.calendar.Lunar;

/**
 * paiPan/createXuanKongFeiXing: 运盘 from the chosen 运 flown forward; 山/向 stars: the 运盘 star of
 * the sitting/facing palace put in the centre and flown forward when the mountain at the same
 * 元龙 place of that star's home palace is yang, backward when yin (star 5 takes the sitting/facing
 * mountain's own yin/yang); 年/月/日/时 stars: cn.6tail:lunar's centre stars, 年/月 flown forward,
 * 日/时 forward in 阳遁 and backward in 阴遁. showText: 旺山 where the 运's star is the 山 star of
 * the sitting palace, 旺向 where it is the 向 star of the facing palace. gongs are by 洛书 palace
 * (shu 1-9). 替卦 is not applied; guaMing and shuiKou are echoed.
 */
public class XuanKongFeiXingChart {
    /** The 24 mountains, three per palace in ring order 1 8 3 4 9 2 7 6 (地元, 天元, 人元). */
    private static final String MOUNTAINS = "壬子癸丑艮寅甲卯乙辰巽巳丙午丁未坤申庚酉辛戌乾亥";
    private static final String NUMBER = "一二三四五六七八九";

    /** Request {date, daYun, guaMing, name, shanXiang, shuiKou}. */
    public static JSONObject create(JSONObject request) {
        String daYun = request.getString("daYun"), shanXiang = request.getString("shanXiang");
        if (daYun == null || !daYun.matches("[一二三四五六七八九]运")) {
            throw new IllegalArgumentException("元运应为一运至九运：" + daYun);
        }
        int sit = shanXiang != null && shanXiang.matches(".山.向") ? MOUNTAINS.indexOf(shanXiang.charAt(0)) : -1;
        if (sit < 0 || shanXiang.charAt(2) != MOUNTAINS.charAt((sit + 12) % 24)) {
            throw new IllegalArgumentException("山向应为二十四山之一，如子山午向：" + shanXiang);
        }
        int face = (sit + 12) % 24;
        Lunar lunar = Dates.solar(request.getString("date"));
        int yun = NUMBER.indexOf(daYun.charAt(0)) + 1;
        int sitPalace = YinPanQiMenChart.RING[sit / 3], facePalace = YinPanQiMenChart.RING[face / 3];
        int shan = fly(yun, sitPalace, true), xiang = fly(yun, facePalace, true);
        boolean shanForward = yang(shan, sit), xiangForward = yang(xiang, face);
        boolean yangHalf = Dates.yangHalf(lunar);
        int nian = lunar.getYearNineStar().getIndex() + 1, yue = lunar.getMonthNineStar().getIndex() + 1;
        int ri = lunar.getDayNineStar().getIndex() + 1, shi = lunar.getTimeNineStar().getIndex() + 1;

        JSONArray gongs = new JSONArray();
        for (int p = 1; p <= 9; p++) {
            JSONObject g = new JSONObject(true);
            int s = fly(shan, p, shanForward), x = fly(xiang, p, xiangForward);
            g.put("shu", p);
            g.put("shanPanXing", String.valueOf(s));
            g.put("xiangPanXing", String.valueOf(x));
            g.put("yunPanXing", fly(yun, p, true));
            g.put("showText", p == sitPalace && s == yun ? "旺山" : p == facePalace && x == yun ? "旺向" : "");
            g.put("nian", String.valueOf(fly(nian, p, true)));
            g.put("yue", String.valueOf(fly(yue, p, true)));
            g.put("ri", String.valueOf(fly(ri, p, yangHalf)));
            g.put("shi", String.valueOf(fly(shi, p, yangHalf)));
            gongs.add(g);
        }
        JSONObject data = new JSONObject(true);
        data.put("name", request.getString("name"));
        data.put("daYun", daYun);
        data.put("shuiKou", request.getString("shuiKou"));
        data.put("shanXiang", shanXiang);
        data.put("date", Dates.solarText(lunar));
        data.put("guaMing", request.getString("guaMing"));
        data.put("gongs", gongs);
        return data;
    }

    /** Star in palace p when centre is flown forward (5 6 7 8 9 1 2 3 4) or backward. */
    private static int fly(int centre, int p, boolean forward) {
        return Dates.mod9(forward ? centre + p - 5 : centre - p + 5);
    }

    /**
     * Yin/yang of the mountain at m's 元龙 place in star's home palace: odd palaces are yang/yin/yin
     * (壬子癸), even ones yin/yang/yang (丑艮寅); star 5 has no palace and takes m's own.
     */
    private static boolean yang(int star, int m) {
        int palace = star == 5 ? YinPanQiMenChart.RING[m / 3] : star;
        return (palace % 2 == 1) == (m % 3 == 0);
    }
}
