/*
 * Feeds each chart class's static create a fastjson request built from fixed inputs and compares
 * chosen fields of the returned JSON with known results; no server is involved. BaZiChart,
 * JiuGongNaJiaChart, YinPanQiMenChart, XuanKongFeiXingChart, BaZhaiChart, MeiHuaChart and
 * LiuYaoChart are called directly or through a helper that writes the request JSON by string
 * concatenation, and gong() then picks a palace cell by its shu number. Inputs a chart cannot
 * accept are expected to throw IllegalArgumentException: a leap month the lunar year lacks, a
 * wrong digit count or a missing line.
 */
package server.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

/**
 * Each chart's values against the input that determines them.
 */
public class ChartsTest {

    static JSONObject req(String json) {
        return JSON.parseObject(json);
    }

    /** The cell of a palace. */
    static JSONObject gong(JSONObject data, int shu) {
        // Palaces are found by their shu value, not by position. JiuGongNaJiaChart returns eight
        // cells, so an array index cannot stand for a palace number. A missing palace fails with
        // AssertionError.
        JSONArray gongs = data.getJSONArray("gongs");
        for (int i = 0; i < gongs.size(); i++) {
            if (gongs.getJSONObject(i).getIntValue("shu") == shu) {
                return gongs.getJSONObject(i);
            }
        }
        throw new AssertionError("no palace " + shu);
    }

    static JSONObject bazi(String date, boolean lunar, boolean leap, String sex) {
        return BaZiChart.create(req("{\"name\":\"张三\",\"sex\":\"" + sex + "\",\"date\":\"" + date
                + "\",\"lunarDate\":" + lunar + ",\"leapMonth\":" + leap + ",\"save\":true}"));
    }

    @Test
    public void baZiOfSolarDate() {
        // 1990-05-01 10:30, solar, for a man is also the birth in the JiuGongNaJia test, which
        // expects these four pillars again as yuanShen.
        JSONObject b = bazi("1990-05-01 10:30", false, false, "男");
        assertEquals("庚午 庚辰 丙寅 癸巳", b.getString("nianZhu") + " " + b.getString("yueZhu") + " "
                + b.getString("riZhu") + " " + b.getString("shiZhu"));
        assertEquals("偏财", b.getString("nianZhuShiShen"));
        assertEquals("正官", b.getString("shiZhuShiShen"));
        assertEquals("丁,己", b.getString("nianZhuCangGan"));
        assertEquals("路旁土", b.getString("nianZhuNaYin"));
        assertEquals("戌亥", b.getString("riZhuKongWang"));
        assertEquals("辛未", b.getString("taiYuan"));
        assertEquals("甲申", b.getString("mingGong"));
        assertEquals("禄神", b.getString("shiZhuShenSha"));
        JSONArray daYuns = b.getJSONArray("daYuns");
        assertEquals(9, daYuns.size());
        JSONObject first = daYuns.getJSONObject(0);
        assertEquals("辛(财)", first.getString("tianGan"));
        assertEquals("巳(比,才,食)", first.getString("diZhi"));
        for (int i = 0; i < daYuns.size(); i++) {
            JSONArray liuNians = daYuns.getJSONObject(i).getJSONArray("liuNians");
            assertEquals(10, liuNians.size());
            assertEquals(daYuns.getJSONObject(i).getIntValue("startYear"), liuNians.getJSONObject(0).getIntValue("year"));
        }
    }

    @Test
    public void baZiFemaleOfYangYearRunsBackward() {
        // For the same birth read for a woman, the first period's stem is 己 instead of the man's
        // 辛: one step before the month pillar 庚辰 rather than one after it.
        assertEquals("己(伤)", bazi("1990-05-01 10:30", false, false, "女")
                .getJSONArray("daYuns").getJSONObject(0).getString("tianGan"));
    }

    @Test
    public void baZiOfLunarDateHonoursLeapMonth() {
        // A lunar input comes back with date as the solar day. Lunar 2020 fourth month day 10 is
        // 2020-06-01 in the leap month and 2020-05-02 otherwise.
        assertEquals("2020-06-01 10:30", bazi("2020-04-10 10:30", true, true, "男").getString("date"));
        assertEquals("2020-05-02 10:30", bazi("2020-04-10 10:30", true, false, "男").getString("date"));
        assertTrue(bazi("2020-04-10 10:30", true, true, "男").getString("lunarDate").contains("闰四月"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void baZiRefusesMissingLeapMonth() {
        bazi("2021-04-10 10:30", true, true, "男");
    }

    @Test
    public void jiuGongNaJiaJoinsBirthChartAndReferenceBoard() {
        // xianTianDate is treated as the birth: yuanShen and the nested baZi use it, while
        // xianShen holds the pillars of houTianDate, 2024-05-01 09:07.
        JSONObject d = JiuGongNaJiaChart.create(req("{\"comment\":\"\",\"houTianDate\":\"2024-05-01 09:07\","
                + "\"leapMonth\":false,\"name\":\"张三\",\"save\":true,\"sex\":\"男\","
                + "\"xianTianDate\":\"1990-05-01 10:30\",\"xianTianLunarDate\":false}"));
        assertEquals("庚午 庚辰 丙寅 癸巳", d.getString("yuanShen"));
        assertEquals("甲辰 戊辰 乙丑 辛巳", d.getString("xianShen"));
        assertEquals("丙寅", d.getJSONObject("baZi").getString("riZhu"));
        assertEquals(8, d.getJSONArray("gongs").size());
        assertEquals("戊子", gong(d, 1).getString("diPan"));
        assertEquals("亥", d.getString("maXing"));
    }

    @Test
    public void qiMenBoardOfYangDun() {
        // 2024-05-01 09:07: lunar 甲辰年 三月廿三 巳时 → 辰5 + 3 + 23 + 巳6 = 37 → 一局; hour 辛巳 in 甲戌旬.
        JSONObject d = YinPanQiMenChart.create(req("{\"content\":\"问事\",\"date\":\"2024-05-01 09:07\",\"save\":true}"));
        assertEquals("阳遁一局", d.getString("ju"));
        // xunShou joins the hour's 旬 head with the stem that stands in for it, 甲戌 with 己.
        assertEquals("甲戌己", d.getString("xunShou"));
        // 己 sits in palace 2 in 阳遁一局, so palace 2's star 天芮 and door 死门 become 值符 and 值使.
        assertEquals("天芮", d.getString("zhiFu"));
        assertEquals("死门", d.getString("zhiShi"));
        assertEquals("戊", gong(d, 1).getString("diPan"));
        assertEquals("己", gong(d, 2).getString("diPan"));
        // 值符 (芮, with 禽's 壬) goes to the hour stem 辛's palace 4; 值使 死 moves 7 hours on to 9.
        assertEquals("值符", gong(d, 4).getString("baShen"));
        assertEquals("芮", gong(d, 4).getString("jiuXing"));
        assertEquals("己壬", gong(d, 4).getString("tianPan"));
        assertEquals("死", gong(d, 9).getString("baMen"));
        assertEquals("壬", gong(d, 4).getString("jiXings"));
        // Hour 辛巳 falls in 甲戌旬, which leaves 申 and 酉 empty, so palace 7 (酉) is marked; 马星 for a 巳
        // hour is 亥, in palace 6.
        assertTrue(gong(d, 7).getBoolean("isKongWang"));
        assertTrue(gong(d, 6).getBoolean("isMaXing"));
    }

    @Test
    public void qiMenEarthPlateFallsInYinDun() {
        // 2024-08-01 (after 夏至): lunar 六月廿七 巳时 → 辰5 + 6 + 27 + 巳6 = 44 → 八局; 戊 8, 己 7, 庚 6.
        JSONObject d = YinPanQiMenChart.create(req("{\"content\":\"问事\",\"date\":\"2024-08-01 09:07\",\"save\":true}"));
        assertEquals("阴遁八局", d.getString("ju"));
        assertEquals("戊", gong(d, 8).getString("diPan"));
        assertEquals("己", gong(d, 7).getString("diPan"));
        assertEquals("庚", gong(d, 6).getString("diPan"));
    }

    static JSONObject xuanKong(String shanXiang) {
        // Only shanXiang varies; 八运 and the date 2024-05-01 fix the period and year stars, and the
        // other fields keep constant values.
        return XuanKongFeiXingChart.create(req("{\"date\":\"2024-05-01 09:07\",\"daYun\":\"八运\",\"guaMing\":\"否\","
                + "\"name\":\"客户\",\"shanXiang\":\"" + shanXiang + "\",\"shuiKou\":\"北\"}"));
    }

    @Test
    public void xuanKongStarsFlyByMountainYinYang() {
        // 八运 子山午向: 山星 4 (子 = 天元, 巽 yang) forward, 向星 3 (卯 yin) backward → 双星会向.
        JSONObject d = xuanKong("子山午向");
        assertEquals(8, gong(d, 5).getIntValue("yunPanXing"));
        assertEquals("4", gong(d, 5).getString("shanPanXing"));
        assertEquals("3", gong(d, 5).getString("xiangPanXing"));
        assertEquals("8", gong(d, 9).getString("shanPanXing"));
        assertEquals("8", gong(d, 9).getString("xiangPanXing"));
        // showText marks where both 8s meet: 旺向 at the facing palace 9 for 子山午向, and 旺山 at the
        // sitting palace 1 for 壬山丙向.
        assertEquals("旺向", gong(d, 9).getString("showText"));
        // 壬 = 地元 (辰 yin) backward, 丙 (甲 yang) forward → 双星会坐.
        JSONObject r = xuanKong("壬山丙向");
        assertEquals("8", gong(r, 1).getString("shanPanXing"));
        assertEquals("8", gong(r, 1).getString("xiangPanXing"));
        assertEquals("旺山", gong(r, 1).getString("showText"));
        // 2024 is 三碧 year: 3 in the centre, 4 in palace 6.
        assertEquals("3", gong(d, 5).getString("nian"));
        assertEquals("4", gong(d, 6).getString("nian"));
    }

    static JSONObject baZhai(String sex, int year, String facing) {
        return BaZhaiChart.create(req("{\"name\":\"宅主\",\"sex\":\"" + sex + "\",\"year\":" + year
                + ",\"zhuZhaiChaoXiang\":\"" + facing + "\"}"));
    }

    @Test
    public void baZhaiMingGuaZhaiGuaAndYouNian() {
        // The expected gua match the common rule. A man born 1990 gives (100 − 90) mod 9 = 1, 坎; a
        // woman gives (90 − 4) mod 9 = 5, read as 艮 for a woman; a man born 1986 gives (100 − 86)
        // mod 9 = 5, read as 坤 for a man.
        assertTrue(baZhai("男", 1990, "坐北朝南").getString("mingGua").startsWith("坎"));
        assertTrue(baZhai("女", 1990, "坐北朝南").getString("mingGua").startsWith("艮"));
        assertTrue(baZhai("男", 1986, "坐北朝南").getString("mingGua").startsWith("坤"));
        JSONObject d = baZhai("男", 1990, "坐北朝南");
        assertTrue(d.getString("zhaiGua").startsWith("坎"));
        assertEquals("伏位", gong(d, 1).getString("xing"));
        assertEquals("生气", gong(d, 4).getString("xing"));
        assertEquals("延年", gong(d, 9).getString("xing"));
        assertEquals("五鬼", gong(d, 8).getString("xing"));
        // Facing southeast makes the house 乾, sitting northwest, and its 兑 palace 7 is then 生气.
        // For the 坎 owner 兑 would be 祸害, so xing follows the house gua.
        assertEquals("生气", gong(baZhai("男", 1990, "坐西北朝东南"), 7).getString("xing"));
    }

    static JSONObject meiHua(String mode, String type, String input) {
        // mode picks 古法 or 现代; type "1" is time casting and "2" number casting from input, as the
        // tests below use them.
        return MeiHuaChart.create(req("{\"date\":\"2024-05-01 09:07\",\"input\":\"" + input + "\",\"mode\":\""
                + mode + "\",\"name\":\"事宜\",\"type\":\"" + type + "\"}"));
    }

    static String names(JSONObject d) {
        StringBuilder sb = new StringBuilder();
        // Reads the first five guas in order: the main gua, then 互, 变, 错 and 综 for the number cast
        // below. Fewer than five throws.
        for (int i = 0; i < 5; i++) {
            sb.append(d.getJSONArray("guas").getJSONObject(i).getString("guaName")).append(' ');
        }
        return sb.toString().trim();
    }

    static JSONObject xiao(JSONObject d, int i) {
        return d.getJSONArray("guas").getJSONObject(0).getJSONArray("xiaoGuas").getJSONObject(i);
    }

    @Test
    public void meiHuaOldNumberCasting() {
        // 3 离 over 5 巽, moving line 8 mod 6 = 2 → 鼎; 互 夬, 变 旅, 错 屯, 综 革.
        JSONObject d = meiHua("古法", "2", "35");
        assertEquals("鼎 夬 旅 屯 革", names(d));
        assertEquals("体离", xiao(d, 0).getString("guaName"));
        assertEquals("用巽", xiao(d, 1).getString("guaName"));
        assertEquals("y", xiao(d, 1).getString("bianYao"));
    }

    @Test
    public void meiHuaModernNumberCasting() {
        // 1 乾 over 2 兑, third digit 3 = moving line → 履.
        JSONObject d = meiHua("现代", "2", "123");
        assertEquals("履", d.getJSONArray("guas").getJSONObject(0).getString("guaName"));
        assertEquals("x", xiao(d, 1).getString("bianYao"));
    }

    @Test
    public void meiHuaOldTimeCasting() {
        // 辰5 + 3 + 23 = 31 → 7 艮; + 巳6 = 37 → 5 巽; 37 mod 6 = 1 → 山风蛊, first line.
        JSONObject d = meiHua("古法", "1", "");
        assertEquals("蛊", d.getJSONArray("guas").getJSONObject(0).getString("guaName"));
        assertEquals("z", xiao(d, 1).getString("bianYao"));
        // type comes back as a label, not the "1" that was sent.
        assertEquals("时间起卦", d.getString("type"));
    }

    @Test
    public void meiHuaModernTimeCasting() {
        // 2024 + 5 + 1 = 2030 → 6 坎; + 9 = 2039 → 7 艮; 2039 mod 6 = 5 → 水山蹇, fifth line.
        JSONObject d = meiHua("现代", "1", "");
        assertEquals("蹇", d.getJSONArray("guas").getJSONObject(0).getString("guaName"));
        assertEquals("y", xiao(d, 0).getString("bianYao"));
        assertEquals("用坎", xiao(d, 0).getString("guaName"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void meiHuaOldNumberNeedsTwoDigits() {
        // 古法 number casting takes exactly two digits, so "123", which 现代 accepts, must throw.
        meiHua("古法", "2", "123");
    }

    static JSONObject liuYao(String input) {
        return LiuYaoChart.create(req("{\"date\":\"2024-05-01 09:07\",\"input\":\"" + input
                + "\",\"name\":\"事项\",\"type\":\"2\"}"));
    }

    @Test
    public void liuYaoFromLines() {
        // 初爻 老阴 under five yang: 天风姤, 乾宫 一世; day 乙丑 → 青龙 at 初爻; changes to 乾为天.
        JSONObject d = liuYao("x=1;y=1;z=1;xx=1;yy=1;zz=00");
        JSONObject ben = d.getJSONArray("guas").getJSONObject(0);
        assertEquals("乾宫：天风姤", ben.getString("labelName"));
        assertEquals("zz", ben.getString("shi"));
        assertEquals("z", ben.getString("ying"));
        assertEquals("卦身午", ben.getString("guaShen"));
        assertEquals(0, ben.getIntValue("zz"));
        // yaos also run top down: index 0 is 上爻 and index 5 is 初爻.
        JSONObject chu = ben.getJSONArray("yaos").getJSONObject(5), shang = ben.getJSONArray("yaos").getJSONObject(0);
        assertEquals("辛丑", chu.getString("diZhi"));
        assertEquals("父母", chu.getString("liuQin"));
        assertEquals("青龙", chu.getString("liuShen"));
        assertEquals("00", chu.getString("bianYao"));
        assertEquals("壬戌", shang.getString("diZhi"));
        assertEquals("玄武", shang.getString("liuShen"));
        JSONObject bian = d.getJSONArray("guas").getJSONObject(1);
        assertEquals("乾宫：乾为天", bian.getString("labelName"));
        // The changed gua's first line takes 乾's own branch 甲子. Its relation is judged against the
        // metal 乾宫, and metal produces water, hence 子孙.
        assertEquals("甲子", bian.getJSONArray("yaos").getJSONObject(5).getString("diZhi"));
        assertEquals("子孙", bian.getJSONArray("yaos").getJSONObject(5).getString("liuQin"));
    }

    @Test
    public void liuYaoWithoutMovingLinesHasNoBianGua() {
        JSONObject d = liuYao("x=0;y=0;z=0;xx=1;yy=1;zz=1");
        assertEquals(1, d.getJSONArray("guas").size());
        JSONObject ben = d.getJSONArray("guas").getJSONObject(0);
        assertEquals("坤宫：地天泰", ben.getString("labelName"));
        // 泰 is the 三世 gua of 坤宫, so shi falls on xx, the third line.
        assertEquals("xx", ben.getString("shi"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void liuYaoRefusesMissingLine() {
        liuYao("x=1;y=1;z=1;xx=1;yy=1");
    }
}
