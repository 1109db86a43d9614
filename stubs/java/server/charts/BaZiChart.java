package server.charts;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.eightchar.DaYun;
import com.nlf.calendar.eightchar.LiuNian;
import com.nlf.calendar.eightchar.Yun;
import com.nlf.calendar.util.LunarUtil;
import com.zalteno.yijing.utils.HeChongPoHai;

import java.util.ArrayList;
import java.util.List;

/**
 * paiPan/createBaZi: the BaZi chart by cn.6tail:lunar; 神煞 by {@link ShenSha},
 * 天干/地支 留意 by the app's own HeChongPoHai.
 */
public class BaZiChart {
    /** Full 十神 names, two chars each, and their short forms at half the index. */
    private static final String SHI_SHEN = "比肩劫财食神伤官偏财正财正官七杀偏印正印";
    private static final String SHORT = "比劫食伤才财官杀枭印";

    /** Request {name, sex, date, lunarDate, leapMonth, save}. */
    public static JSONObject create(JSONObject request) {
        String sex = Dates.sex(request);
        Lunar lunar = Dates.parse(request.getString("date"), request.getBooleanValue("lunarDate"),
                Dates.flag(request, "leapMonth", "isLeapMonth"));
        return chart(request.getString("name"), sex, lunar);
    }

    static JSONObject chart(String name, String sex, Lunar lunar) {
        JSONObject b = new JSONObject(true);
        EightChar e = Dates.pillars(b, lunar);
        b.put("name", name);
        b.put("xingBie", sex);
        b.put("date", Dates.solarText(lunar));
        b.put("lunarDate", Dates.lunarText(lunar));
        b.put("taiYuan", e.getTaiYuan());
        b.put("mingGong", e.getMingGong());
        b.put("nianZhuShiShen", e.getYearShiShenGan());
        b.put("yueZhuShiShen", e.getMonthShiShenGan());
        b.put("shiZhuShiShen", e.getTimeShiShenGan());
        b.put("nianZhuNaYin", e.getYearNaYin());
        b.put("yueZhuNaYin", e.getMonthNaYin());
        b.put("riZhuNaYin", e.getDayNaYin());
        b.put("shiZhuNaYin", e.getTimeNaYin());
        b.put("nianZhuCangGan", String.join(",", e.getYearHideGan()));
        b.put("yueZhuCangGan", String.join(",", e.getMonthHideGan()));
        b.put("riZhuCangGan", String.join(",", e.getDayHideGan()));
        b.put("shiZhuCangGan", String.join(",", e.getTimeHideGan()));

        String[] pillars = {e.getYear(), e.getMonth(), e.getDay(), e.getTime()};
        String[] keys = {"nianZhu", "yueZhu", "riZhu", "shiZhu"};
        char dayGan = pillars[2].charAt(0);
        List<String> gans = new ArrayList<>(), zhis = new ArrayList<>();
        int[] count = new int[5];
        for (int i = 0; i < 4; i++) {
            String p = pillars[i];
            b.put(keys[i] + "ShenSha", ShenSha.of(p.charAt(1), dayGan, pillars[0].charAt(1), pillars[2].charAt(1)));
            gans.add(p.substring(0, 1));
            zhis.add(p.substring(1, 2));
            count["木火土金水".indexOf(LunarUtil.WU_XING_GAN.get(p.substring(0, 1)))]++;
            count["木火土金水".indexOf(LunarUtil.WU_XING_ZHI.get(p.substring(1, 2)))]++;
        }
        StringBuilder wuXing = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            wuXing.append(i == 0 ? "" : " ").append("木火土金水".charAt(i)).append(count[i]);
        }
        b.put("wuXing", wuXing.toString());
        b.put("tianGanLiuYi", HeChongPoHai.tianGan(gans));
        b.put("diZhiLiuYi", HeChongPoHai.diZhi(zhis));

        Yun yun = e.getYun("男".equals(sex) ? 1 : 0);
        b.put("qiYunInfo", "出生后" + yun.getStartYear() + "年" + yun.getStartMonth() + "个月"
                + yun.getStartDay() + "天起运，" + yun.getStartSolar().toYmd() + "交运");
        JSONArray daYuns = new JSONArray();
        DaYun[] all = yun.getDaYun();
        // lunar's first 大运 is the time before 起运: no 干支 and fewer than ten 流年.
        for (int i = 1; i < all.length; i++) {
            JSONObject d = ganZhi(new JSONObject(true), all[i].getGanZhi(), dayGan);
            d.put("startYear", all[i].getStartYear());
            JSONArray liuNians = new JSONArray();
            for (LiuNian n : all[i].getLiuNian()) {
                JSONObject ln = ganZhi(new JSONObject(true), n.getGanZhi(), dayGan);
                ln.put("year", n.getYear());
                liuNians.add(ln);
            }
            d.put("liuNians", liuNians);
            daYuns.add(d);
        }
        b.put("daYuns", daYuns);
        return b;
    }

    /** tianGan "辛(财)" and diZhi "巳(比,才,食)": short 十神 of the stem / hidden stems. */
    private static JSONObject ganZhi(JSONObject o, String ganZhi, char dayGan) {
        String gan = ganZhi.substring(0, 1), zhi = ganZhi.substring(1, 2);
        o.put("tianGan", gan + "(" + shortShiShen(dayGan, gan) + ")");
        List<String> hidden = new ArrayList<>();
        for (String h : LunarUtil.ZHI_HIDE_GAN.get(zhi)) {
            hidden.add(shortShiShen(dayGan, h));
        }
        o.put("diZhi", zhi + "(" + String.join(",", hidden) + ")");
        return o;
    }

    private static String shortShiShen(char dayGan, String gan) {
        int i = SHI_SHEN.indexOf(LunarUtil.SHI_SHEN_GAN.get(dayGan + gan));
        return SHORT.substring(i / 2, i / 2 + 1);
    }
}
