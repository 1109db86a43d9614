package server.charts;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.util.LunarUtil;

/**
 * STAND-IN for the 阴盘奇门 board of the app's former server (no served package computes it).
 * The pillars, 旬空 and 节气 come from cn.6tail:lunar; the board is laid by these plain rules:
 * <ul>
 * <li>遁: 阳遁 from 冬至 to 夏至, else 阴遁. 局 = (year branch no. + lunar month + lunar day +
 * hour branch no.) mod 9, 0 read as 9 (branch no.: 子 1 … 亥 12).</li>
 * <li>地盘: 戊己庚辛壬癸丁丙乙 from the 局's palace on, palace numbers rising (阳) or falling (阴).</li>
 * <li>旬首: the hour pillar's 旬 and its 仪; 值符/值使: the star/gate of the palace holding that 仪
 * (palace 5 counts as 2).</li>
 * <li>九星 with their 地盘 stems (天盘; 禽 rides with 芮) turn round the eight outer palaces
 * 1 8 3 4 9 2 7 6 until 值符 stands on the hour stem's 地盘 palace (甲 read as the 旬首仪).</li>
 * <li>八门 turn likewise until 值使 stands on the palace reached from the 旬首仪's palace by as many
 * steps (rising/falling) as the hour is past its 旬首.</li>
 * <li>八神 值符 腾蛇 太阴 六合 白虎 玄武 九地 九天 from the 值符 palace, along the ring (阳) or
 * against it (阴).</li>
 * <li>隐干: the 地盘 ring turned so that the hour stem's 地盘 palace lands on the 值使 palace.</li>
 * <li>Marks per palace: 入墓 = a 天/地盘 stem whose 墓 lies here (乙丙戊 乾6, 丁己庚 艮8, 辛壬 巽4,
 * 甲癸 坤2); 击刑 = a 仪 on its 刑 palace (戊3 己2 庚8 辛9 壬4 癸4); 门迫 = the gate's element
 * 克 the palace's; 空亡 / 马星 = the palace holds the hour's 旬空 / 驿马 branch.</li>
 * </ul>
 * The centre palace (5) is left out of gongs.
 */
public class YinPanQiMenChart {
    static final int[] RING = {1, 8, 3, 4, 9, 2, 7, 6};
    /** By palace number 0-9 (0 unused). */
    private static final String STAR = " 蓬芮冲辅禽心柱任英", GATE = " 休死伤杜 开惊生景";
    static final String[] PALACE_ZHI = {"", "子", "未申", "卯", "辰巳", "", "戌亥", "酉", "丑寅", "午"};
    private static final String YI = "戊己庚辛壬癸丁丙乙";
    private static final String[] SHEN = {"值符", "腾蛇", "太阴", "六合", "白虎", "玄武", "九地", "九天"};
    /** 墓 palace by stem 甲…癸; 刑 palace by 仪 戊…癸. */
    private static final String MU = "2668688442", XING = "328944";

    /** Request {content, date, save}. */
    public static JSONObject create(JSONObject request) {
        Lunar lunar = Dates.solar(request.getString("date"));
        JSONObject data = board(lunar);
        data.put("date", Dates.solarText(lunar));
        return data;
    }

    /** The board of a moment: pillars, 旬空, jieQi, ju, zhiFu, zhiShi, xunShou, maXing, kongWang, gongs. */
    static JSONObject board(Lunar lunar) {
        JSONObject data = new JSONObject(true);
        EightChar e = Dates.pillars(data, lunar);
        boolean yang = Dates.yangHalf(lunar);
        int dir = yang ? 1 : -1;
        int ju = Dates.mod9(lunar.getYearZhiIndex() + 1 + Math.abs(lunar.getMonth()) + lunar.getDay()
                + lunar.getTimeZhiIndex() + 1);

        String[] di = new String[10];
        for (int i = 0; i < 9; i++) {
            di[Dates.mod9(ju + dir * i)] = YI.substring(i, i + 1);
        }
        String hour = e.getTime();
        int xun = LunarUtil.getJiaZiIndex(hour) / 10, pastXun = LunarUtil.getJiaZiIndex(hour) % 10;
        String xunYi = YI.substring(xun, xun + 1);
        String hourGan = hour.charAt(0) == '甲' ? xunYi : hour.substring(0, 1);
        int xunPalace = find(di, xunYi), fu = home(xunPalace);
        int target = home(find(di, hourGan));
        int gatePalace = home(Dates.mod9(xunPalace + dir * pastXun));
        int starShift = ring(target) - ring(fu), gateShift = ring(gatePalace) - ring(fu);
        int hiddenShift = ring(gatePalace) - ring(target);

        String kong = e.getTimeXunKong();
        char ma = ShenSha.yiMa(hour.charAt(1));
        JSONArray gongs = new JSONArray();
        for (int k = 0; k < 8; k++) {
            int p = RING[k];
            int star = RING[(k - starShift + 16) % 8], gate = RING[(k - gateShift + 16) % 8];
            String tian = di[star] + (star == 2 ? di[5] : "");
            String stems = tian + di[p];
            StringBuilder ruMus = new StringBuilder(), jiXings = new StringBuilder();
            for (char c : stems.toCharArray()) {
                if (MU.charAt(Dates.GAN.indexOf(c)) - '0' == p) {
                    ruMus.append(c);
                }
                int y = YI.indexOf(c);
                if (y < 6 && XING.charAt(y) - '0' == p) {
                    jiXings.append(c);
                }
            }
            JSONObject g = new JSONObject(true);
            g.put("shu", p);
            g.put("yinGan", di[RING[(k - hiddenShift + 16) % 8]]);
            g.put("baShen", SHEN[((k - ring(target)) * dir + 16) % 8]);
            g.put("tianPan", tian);
            g.put("jiuXing", STAR.substring(star, star + 1));
            g.put("diPan", di[p]);
            g.put("baMen", GATE.substring(gate, gate + 1));
            g.put("isRuMu", ruMus.length() > 0);
            g.put("ruMus", ruMus.toString());
            g.put("isJiXing", jiXings.length() > 0);
            g.put("jiXings", jiXings.toString());
            g.put("isMenPo", Gua.relation(element(gate), element(p)) == Gua.KE);
            g.put("isKongWang", PALACE_ZHI[p].indexOf(kong.charAt(0)) >= 0 || PALACE_ZHI[p].indexOf(kong.charAt(1)) >= 0);
            g.put("isMaXing", PALACE_ZHI[p].indexOf(ma) >= 0);
            gongs.add(g);
        }
        data.put("ju", (yang ? "阳遁" : "阴遁") + LunarUtil.NUMBER[ju] + "局");
        data.put("zhiFu", "天" + STAR.charAt(xunPalace));
        data.put("zhiShi", GATE.charAt(fu) + "门");
        data.put("xunShou", LunarUtil.XUN[xun] + xunYi);
        data.put("maXing", String.valueOf(ma));
        data.put("kongWang", kong);
        data.put("gongs", gongs);
        return data;
    }

    private static int find(String[] di, String stem) {
        for (int p = 1; p <= 9; p++) {
            if (di[p].equals(stem)) {
                return p;
            }
        }
        throw new IllegalStateException(stem);
    }

    /** Palace 5 lodges in 2. */
    private static int home(int palace) {
        return palace == 5 ? 2 : palace;
    }

    private static int ring(int palace) {
        for (int k = 0; ; k++) {
            if (RING[k] == palace) {
                return k;
            }
        }
    }

    private static String element(int palace) {
        return Gua.ELEMENT.substring(Gua.ofPalace(palace), Gua.ofPalace(palace) + 1);
    }
}
