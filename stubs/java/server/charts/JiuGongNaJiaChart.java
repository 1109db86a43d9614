package server.charts;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nlf.calendar.Lunar;

/**
 * paiPan/createJiuGongNaJia. The birth chart (baZi, 原神) and the reference time's pillars (现神)
 * come from cn.6tail:lunar.
 * STAND-IN for the 九宫纳甲 board itself (its rules are not in the app, and no served package
 * computes it): gongs, maXing and kongWang are the {@link YinPanQiMenChart} board of the reference
 * time (houTianDate), with each palace's 地盘 followed by the palace's first branch
 * (1 子, 2 未, 3 卯, 4 辰, 6 戌, 7 酉, 8 丑, 9 午), since the view reads 地盘 as stems + one branch.
 */
public class JiuGongNaJiaChart {

    /** Request {comment, houTianDate, leapMonth, name, save, sex, xianTianDate, xianTianLunarDate}. */
    public static JSONObject create(JSONObject request) {
        String sex = Dates.sex(request);
        Lunar birth = Dates.parse(request.getString("xianTianDate"),
                request.getBooleanValue("xianTianLunarDate"), Dates.flag(request, "leapMonth", "isLeapMonth"));
        Lunar now = Dates.solar(request.getString("houTianDate"));
        JSONObject baZi = BaZiChart.chart(request.getString("name"), sex, birth);
        JSONObject board = YinPanQiMenChart.board(now);
        JSONArray gongs = board.getJSONArray("gongs");
        for (int i = 0; i < gongs.size(); i++) {
            JSONObject g = gongs.getJSONObject(i);
            g.put("diPan", g.getString("diPan") + YinPanQiMenChart.PALACE_ZHI[g.getIntValue("shu")].charAt(0));
        }

        JSONObject data = new JSONObject(true);
        data.put("gongs", gongs);
        data.put("baZi", baZi);
        data.put("xianShenDate", Dates.solarText(now));
        data.put("zao", Dates.lunarText(now));
        data.put("yuanShen", pillars(baZi));
        data.put("xianShen", pillars(board));
        data.put("maXing", board.getString("maXing"));
        data.put("kongWang", board.getString("kongWang"));
        String comment = request.getString("comment");
        data.put("comment", comment == null ? "" : comment);
        return data;
    }

    /** "庚午 庚辰 丙寅 癸巳" */
    private static String pillars(JSONObject o) {
        return o.getString("nianZhu") + " " + o.getString("yueZhu") + " " + o.getString("riZhu") + " " + o.getString("shiZhu");
    }
}
