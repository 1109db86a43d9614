package server.charts;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

/**
 * paiPan/createMeiHua, by the casting rules the form states (strings gufa_* / xiandai_*):
 * 古法 time: lunar year branch no. (子 1 … 亥 12) + lunar month + day → upper; + hour branch no. →
 * lower; that sum → moving line. 现代 time: solar year + month + day → upper; + clock hour → lower and
 * moving line. 古法 number (2 digits): first → upper, second → lower, sum → moving line. 现代 number
 * (3 digits): first → upper, second → lower, third → moving line. Trigram = n mod 8 (0 = 8) in
 * 先天 numbers, moving line = n mod 6 (0 = 6). Then 主/互/变/错/综 卦; 体 is the trigram without the
 * moving line, 用 the one with it.
 */
public class MeiHuaChart {

    /** Request {date, input, mode "古法"|"现代", name, type "1" time | "2" number}. */
    public static JSONObject create(JSONObject request) {
        String mode = request.getString("mode"), type = request.getString("type");
        boolean old = "古法".equals(mode);
        if (!old && !"现代".equals(mode)) {
            throw new IllegalArgumentException("起卦方式应为古法或现代：" + mode);
        }
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new IllegalArgumentException("起卦类型应为1（时间）或2（数字）：" + type);
        }
        Lunar lunar = Dates.solar(request.getString("date"));
        int up, down, moving;
        if ("1".equals(type)) {
            Solar s = lunar.getSolar();
            up = old ? lunar.getYearZhiIndex() + 1 + Math.abs(lunar.getMonth()) + lunar.getDay()
                    : s.getYear() + s.getMonth() + s.getDay();
            down = up + (old ? lunar.getTimeZhiIndex() + 1 : s.getHour());
            moving = down;
        } else {
            String input = request.getString("input");
            int digits = old ? 2 : 3;
            if (input == null || !input.matches("\\d{" + digits + "}")) {
                throw new IllegalArgumentException(mode + "数字起卦需输入" + digits + "位数字：" + input);
            }
            up = input.charAt(0) - '0';
            down = input.charAt(1) - '0';
            moving = old ? up + down : input.charAt(2) - '0';
        }
        int upper = (up + 7) % 8, lower = (down + 7) % 8, line = (moving + 5) % 6 + 1;

        int main = Gua.hexagram(upper, lower), flip = 1 << (line - 1);
        int hu = (main >> 2 & 7) << 3 | (main >> 1 & 7);
        int zong = 0;
        for (int i = 0; i < 6; i++) {
            zong |= (main >> i & 1) << (5 - i);
        }
        JSONArray guas = new JSONArray();
        JSONObject zhu = gua("主卦", main);
        JSONObject up0 = zhu.getJSONArray("xiaoGuas").getJSONObject(0), low0 = zhu.getJSONArray("xiaoGuas").getJSONObject(1);
        (line > 3 ? up0 : low0).put("bianYao", "zyx".substring((line - 1) % 3, (line - 1) % 3 + 1));
        up0.put("order", 1);
        up0.put("guaName", (line > 3 ? "用" : "体") + Gua.NAME.charAt(upper));
        low0.put("order", 2);
        low0.put("guaName", (line > 3 ? "体" : "用") + Gua.NAME.charAt(lower));
        guas.add(zhu);
        guas.add(gua("互卦", hu));
        guas.add(gua("变卦", main ^ flip));
        guas.add(gua("错卦", main ^ 63));
        guas.add(gua("综卦", zong));

        JSONObject data = new JSONObject(true);
        data.put("name", request.getString("name"));
        data.put("mode", mode);
        data.put("type", "1".equals(type) ? "时间起卦" : "数字起卦");
        data.put("date", Dates.solarText(lunar));
        Dates.pillars(data, lunar);
        data.put("guas", guas);
        return data;
    }

    /** {guaName, labelName, xiaoGuas: [upper, lower] each {x top, y middle, z bottom}}. */
    private static JSONObject gua(String label, int hex) {
        JSONArray xiao = new JSONArray();
        for (int code : new int[]{hex >> 3, hex & 7}) {
            JSONObject t = new JSONObject(true);
            t.put("x", code >> 2 & 1);
            t.put("y", code >> 1 & 1);
            t.put("z", code & 1);
            xiao.add(t);
        }
        JSONObject g = new JSONObject(true);
        g.put("guaName", Gua.shortName(hex));
        g.put("labelName", label);
        g.put("xiaoGuas", xiao);
        return g;
    }
}
