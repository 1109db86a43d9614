package server.charts;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

/**
 * paiPan/createBaZhai: 命卦 from the (lunar) birth year and sex — male 11 − year, female year + 4,
 * both mod 9 (digit-sum rule), 5 read as 坤 (male) or 艮 (female); 宅卦 = the sitting direction's
 * trigram; each palace's 大游年 star from the lines its trigram differs from the 宅卦 in.
 */
public class BaZhaiChart {
    private static final String EAST = "坎震巽离";

    /** Request {name, sex, year, zhuZhaiChaoXiang}, e.g. zhuZhaiChaoXiang "坐北朝南". */
    public static JSONObject create(JSONObject request) {
        String sex = Dates.sex(request);
        int year = request.getIntValue("year");
        if (year < 1) {
            throw new IllegalArgumentException("出生年份无效：" + request.get("year"));
        }
        String facing = request.getString("zhuZhaiChaoXiang");
        int zhai = facing == null || !facing.startsWith("坐") || facing.indexOf('朝') < 0 ? -1
                : Arrays.asList(Gua.DIRECTION).indexOf(facing.substring(1, facing.indexOf('朝')));
        if (zhai < 0) {
            throw new IllegalArgumentException("住宅朝向应为坐X朝Y：" + facing);
        }
        int n = Dates.mod9("男".equals(sex) ? 11 - year % 9 : year % 9 + 4);
        int ming = Gua.ofPalace(n != 5 ? n : "男".equals(sex) ? 2 : 8);

        JSONArray gongs = new JSONArray();
        for (int p = 1; p <= 9; p++) {
            JSONObject g = new JSONObject(true);
            g.put("shu", p);
            if (p == 5) {
                g.put("zhong", "中宫");
            } else {
                int t = Gua.ofPalace(p);
                g.put("xing", Gua.youNian(zhai, t));
                g.put("fangWei", Gua.DIRECTION[t]);
                g.put("gua", Gua.NAME.substring(t, t + 1));
            }
            gongs.add(g);
        }
        JSONObject data = new JSONObject(true);
        data.put("name", request.getString("name"));
        data.put("zhaiZhuXinXi", sex + " " + year + "年生 " + group(ming) + "命");
        data.put("zhuZhaiChaoXiang", facing);
        data.put("mingGua", Gua.NAME.charAt(ming) + "卦（" + group(ming) + "命）");
        data.put("zhaiGua", Gua.NAME.charAt(zhai) + "宅（" + group(zhai) + "宅）");
        data.put("gongs", gongs);
        return data;
    }

    private static String group(int t) {
        return EAST.indexOf(Gua.NAME.charAt(t)) >= 0 ? "东四" : "西四";
    }
}
