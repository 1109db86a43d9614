package server.charts;

import com.alibaba.fastjson.JSONObject;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.JieQi;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Date input of the charts ("yyyy-MM-dd HH:mm", read leniently) and what cn.6tail:lunar gives for
 * it: the four pillars, their 旬空, the current 节气, and the 阴/阳遁 half of the year.
 */
final class Dates {
    static final String GAN = "甲乙丙丁戊己庚辛壬癸";
    static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";

    private static final Pattern DATE = Pattern.compile(
            "(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:[ T]+(\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?");

    private Dates() {
    }

    /** A solar date string. */
    static Lunar solar(String date) {
        return parse(date, false, false);
    }

    /**
     * A date string read as solar, or as lunar Y-M-D (month number plain, leap flag apart) when
     * {@code lunar} is set; the time is the clock time in both cases.
     */
    static Lunar parse(String date, boolean lunar, boolean leap) {
        Matcher m = date == null ? null : DATE.matcher(date.trim());
        if (m == null || !m.matches()) {
            throw new IllegalArgumentException("日期格式应为 yyyy-MM-dd HH:mm：" + date);
        }
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            v[i] = m.group(i + 1) == null ? 0 : Integer.parseInt(m.group(i + 1));
        }
        try {
            if (!lunar) {
                LocalDateTime.of(v[0], v[1], v[2], v[3], v[4], v[5]);
                return Solar.fromYmdHms(v[0], v[1], v[2], v[3], v[4], v[5]).getLunar();
            }
            LocalDateTime.of(2000, 1, 1, v[3], v[4], v[5]);
            return Lunar.fromYmdHms(v[0], leap ? -v[1] : v[1], v[2], v[3], v[4], v[5]);
        } catch (DateTimeException | IllegalArgumentException e) {
            throw new IllegalArgumentException((lunar ? "农历" : "公历") + (leap ? "闰月" : "")
                    + "日期不存在：" + date);
        }
    }

    /** "yyyy-MM-dd HH:mm" of the solar day. */
    static String solarText(Lunar l) {
        Solar s = l.getSolar();
        return String.format("%04d-%02d-%02d %02d:%02d", s.getYear(), s.getMonth(), s.getDay(),
                s.getHour(), s.getMinute());
    }

    /** e.g. "二〇二〇年闰四月初十 巳时". */
    static String lunarText(Lunar l) {
        return l + " " + l.getTimeZhi() + "时";
    }

    /** The 节气 the moment falls in, with its start, e.g. "谷雨 2024-04-19 21:59". */
    static String jieQi(Lunar l) {
        JieQi j = l.getPrevJieQi();
        return j.getName() + " " + j.getSolar().toYmdHms().substring(0, 16);
    }

    /**
     * Puts nianZhu … shiZhu (stem+branch), their 旬空 as nianZhuKongWang …, and jieQi into out.
     */
    static EightChar pillars(JSONObject out, Lunar l) {
        EightChar e = l.getEightChar();
        out.put("nianZhu", e.getYear());
        out.put("yueZhu", e.getMonth());
        out.put("riZhu", e.getDay());
        out.put("shiZhu", e.getTime());
        out.put("nianZhuKongWang", e.getYearXunKong());
        out.put("yueZhuKongWang", e.getMonthXunKong());
        out.put("riZhuKongWang", e.getDayXunKong());
        out.put("shiZhuKongWang", e.getTimeXunKong());
        out.put("jieQi", jieQi(l));
        return e;
    }

    /** True from 冬至 to 夏至 (阳遁), false from 夏至 to 冬至 (阴遁). */
    static boolean yangHalf(Lunar l) {
        Map<String, Solar> t = l.getJieQiTable();
        Solar s = l.getSolar();
        return !s.isBefore(t.get("DONG_ZHI")) || !s.isBefore(t.get("冬至")) && s.isBefore(t.get("夏至"));
    }

    /** 1-based remainder: 9 for multiples of 9, e.g. mod9(10) = 1, mod9(0) = 9, mod9(-1) = 8. */
    static int mod9(int n) {
        return ((n - 1) % 9 + 9) % 9 + 1;
    }

    /** The request's flag under any of the names given (fastjson serializes isX as "x"). */
    static boolean flag(JSONObject request, String... keys) {
        for (String k : keys) {
            if (request.getBooleanValue(k)) {
                return true;
            }
        }
        return false;
    }

    /** "男" or "女", else refused. */
    static String sex(JSONObject request) {
        String sex = request.getString("sex");
        if (!"男".equals(sex) && !"女".equals(sex)) {
            throw new IllegalArgumentException("性别应为男或女：" + sex);
        }
        return sex;
    }
}
