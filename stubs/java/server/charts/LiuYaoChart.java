package server.charts;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.util.LunarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * paiPan/createLiuYao: 本卦 from the six lines (1 少阳, 0 少阴, 11 老阳, 00 老阴), 变卦 with the 老
 * lines turned; 八宫 and 世/应, 纳甲, 六亲 against the palace's element, 六神 from the day stem
 * (甲乙 青龙, 丙丁 朱雀, 戊 勾陈, 己 螣蛇, 庚辛 白虎, 壬癸 玄武 at 初爻, then upward), 卦身 counted
 * from 子 (世 yang) or 午 (世 yin) at 初爻 up to the 世 line.
 */
public class LiuYaoChart {
    /** Line keys from 上爻 down to 初爻. */
    private static final String[] KEYS = {"x", "y", "z", "xx", "yy", "zz"};
    /** 纳甲 by trigram (先天 order): inner stem, outer stem, branches of lines 1-6. */
    private static final String[] NA_JIA = {"甲壬子寅辰午申戌", "丁丁巳卯丑亥酉未", "己己卯丑亥酉未巳",
            "庚庚子寅辰午申戌", "辛辛丑亥酉未巳卯", "戊戊寅辰午申戌子", "丙丙辰午申戌子寅", "乙癸未巳卯丑亥酉"};
    private static final String[] LIU_QIN = {"兄弟", "子孙", "妻财", "官鬼", "父母"};
    private static final String[] LIU_SHEN = {"青龙", "朱雀", "勾陈", "螣蛇", "白虎", "玄武"};
    private static final String SHEN_START = "0011234455";

    /** Request {date, input "x=1;y=0;z=11;xx=1;yy=00;zz=1", name, type "2" manual | "1" shaken}. */
    public static JSONObject create(JSONObject request) {
        String input = request.getString("input");
        Map<String, String> lines = new HashMap<>();
        for (String part : (input == null ? "" : input).split(";")) {
            String[] kv = part.split("=", 2);
            lines.put(kv[0].trim(), kv.length > 1 ? kv[1].trim() : "");
        }
        int hex = 0, moving = 0;
        for (int i = 0; i < 6; i++) {
            String v = lines.get(KEYS[i]);
            if (!"1".equals(v) && !"0".equals(v) && !"11".equals(v) && !"00".equals(v)) {
                throw new IllegalArgumentException("六爻输入应为 x..zz 各取 1、0、11、00：" + input);
            }
            int bit = 1 << (5 - i);
            hex |= v.startsWith("1") ? bit : 0;
            moving |= v.length() == 2 ? bit : 0;
        }
        Lunar lunar = Dates.solar(request.getString("date"));
        JSONObject data = new JSONObject(true);
        data.put("name", request.getString("name"));
        data.put("date", Dates.solarText(lunar));
        data.put("type", "1".equals(request.getString("type")) ? "（摇卦）" : "（手动指定）");
        EightChar e = Dates.pillars(data, lunar);

        int[] palace = Gua.palace(hex);
        String element = Gua.ELEMENT.substring(palace[0], palace[0] + 1);
        int shi = palace[1], shenStart = SHEN_START.charAt(Dates.GAN.indexOf(e.getDayGan())) - '0';
        JSONObject ben = gua(hex, element);
        ben.put("shi", KEYS[6 - shi]);
        ben.put("ying", KEYS[6 - ((shi + 2) % 6 + 1)]);
        ben.put("guaShen", "卦身" + Dates.ZHI.charAt(((hex >> (shi - 1) & 1) == 1 ? 0 : 6) + shi - 1));
        JSONArray yaos = ben.getJSONArray("yaos");
        for (int i = 0; i < 6; i++) {
            JSONObject yao = yaos.getJSONObject(i);
            String v = lines.get(KEYS[i]);
            yao.put("liuShen", LIU_SHEN[(shenStart + 5 - i) % 6]);
            yao.put("bianYao", v.length() == 2 ? v : "");
        }
        JSONArray guas = new JSONArray();
        guas.add(ben);
        if (moving != 0) {
            guas.add(gua(hex ^ moving, element));
        }
        data.put("guas", guas);
        return data;
    }

    /** labelName, x…zz (1 yang, 0 yin), yaos from 上爻 down: name, diZhi (纳甲), wuXing, liuQin. */
    private static JSONObject gua(int hex, String palaceElement) {
        JSONObject g = new JSONObject(true);
        g.put("labelName", Gua.NAME.charAt(Gua.palace(hex)[0]) + "宫：" + Gua.fullName(hex));
        JSONArray yaos = new JSONArray();
        for (int i = 0; i < 6; i++) {
            int line = 6 - i;
            String naJia = NA_JIA[line > 3 ? Gua.upper(hex) : Gua.lower(hex)];
            String zhi = naJia.substring(line + 1, line + 2);
            String wuXing = LunarUtil.WU_XING_ZHI.get(zhi);
            g.put(KEYS[i], hex >> (line - 1) & 1);
            JSONObject yao = new JSONObject(true);
            yao.put("name", KEYS[i]);
            yao.put("diZhi", naJia.charAt(line > 3 ? 1 : 0) + zhi);
            yao.put("wuXing", wuXing);
            yao.put("liuQin", LIU_QIN[Gua.relation(palaceElement, wuXing)]);
            yaos.add(yao);
        }
        g.put("yaos", yaos);
        return g;
    }
}
