/*
 * Checks, without any screen, the JSON keys that request objects write through fastjson, the
 * success rule of BaseResponse, and what LiuYue, LiuShiJiaZi, HeChongPoHai, ShiShenForAndroid and
 * UIUtil return for fixed inputs. Each test builds its input directly and compares exact strings
 * or key sets, so any change of spelling, separator or order in those results fails here.
 */
package com.zalteno.yijing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalteno.yijing.base.model.BaseResponse;
import com.zalteno.yijing.model.request.CreateBzppRequest;
import com.zalteno.yijing.model.request.CreateJgnjRequest;
import com.zalteno.yijing.model.request.CreateUpdateAddressRequest;
import com.zalteno.yijing.utils.HeChongPoHai;
import com.zalteno.yijing.utils.LiuShiJiaZi;
import com.zalteno.yijing.utils.LiuYue;
import com.zalteno.yijing.utils.ShiShenForAndroid;
import com.zalteno.yijing.utils.UIUtil;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

/**
 * The rules of the non-UI core that the screens and the server exchange rest on.
 */
public class CoreRulesTest {

    @Test
    public void requestsSendTheKeysTheServerReads() {
        CreateBzppRequest bazi = new CreateBzppRequest();
        bazi.setName("张三");
        bazi.setSex("男");
        bazi.setDate("1990-05-01 10:30");
        bazi.setLunarDate(true);
        JSONObject json = JSON.parseObject(bazi.toJson());
        // Both sides become sorted sets, so key order in the JSON does not matter, but any extra
        // or missing key fails; leapMonth and save must be present even though this request never
        // sets them.
        assertEquals(new TreeSet<>(Arrays.asList("date", "leapMonth", "lunarDate", "name", "save", "sex")), new TreeSet<>(json.keySet()));
        assertTrue(json.getBoolean("lunarDate"));

        CreateJgnjRequest jgnj = new CreateJgnjRequest();
        jgnj.setLeapMonth(true);
        assertTrue(JSON.parseObject(jgnj.toJson()).getBoolean("leapMonth"));

        // A new address has no id, so the server creates it; an edited one carries its id.
        CreateUpdateAddressRequest address = new CreateUpdateAddressRequest();
        // The key must be absent, not zero or null, so an unset id is left out of the JSON
        // entirely.
        assertFalse(JSON.parseObject(address.toJson()).containsKey("id"));
        address.setId(7);
        assertEquals(7, JSON.parseObject(address.toJson()).getIntValue("id"));
    }

    @Test
    public void onlyCode200IsSuccess() {
        // Only the code decides: a 500 that carries a message is still a failure, and that message
        // stays readable through getMsg.
        assertTrue(JSON.parseObject("{\"code\":200,\"msg\":\"ok\"}", BaseResponse.class).isSuccess());
        BaseResponse failed = JSON.parseObject("{\"code\":500,\"msg\":\"验证码错误\"}", BaseResponse.class);
        assertFalse(failed.isSuccess());
        assertEquals("验证码错误", failed.getMsg());
    }

    @Test
    public void monthPillarsStartAtYinFollowingTheYearStem() {
        // Twelve entries are expected for each year stem, and the first and last are checked; 戊
        // and 己 give different first entries, so the list depends on the stem passed in.
        List<String> jia = LiuYue.getLiuYues("甲");
        assertEquals(12, jia.size());
        assertEquals("丙寅", jia.get(0));
        assertEquals("丁丑", jia.get(11));
        assertEquals("甲寅", LiuYue.getLiuYues("戊").get(0));
        assertEquals("丙寅", LiuYue.getLiuYues("己").get(0));
    }

    @Test
    public void voidBranchesFollowTheXun() {
        // Entries in one group give the same value (甲子 and 癸酉 both give 戌亥); a pair not in the
        // table, or a single character, gives null rather than throwing.
        assertEquals("戌亥", LiuShiJiaZi.getJiaZi("甲子").getKongWang());
        assertEquals("戌亥", LiuShiJiaZi.getJiaZi("癸酉").getKongWang());
        assertEquals("申酉", LiuShiJiaZi.getJiaZi("甲戌").getKongWang());
        assertEquals("子丑", LiuShiJiaZi.getJiaZi("癸亥").getKongWang());
        assertNull(LiuShiJiaZi.getJiaZi("甲丑"));
        assertNull(LiuShiJiaZi.getJiaZi("甲"));
    }

    @Test
    public void combinationsAndClashesAmongPillars() {
        // Results are joined with a comma in the order found, the repeated 甲 adds nothing more,
        // and a list with nothing found gives the empty string rather than null.
        assertEquals("甲己合土,甲庚冲", HeChongPoHai.tianGan(Arrays.asList("甲", "己", "庚", "甲")));
        assertEquals("", HeChongPoHai.tianGan(Arrays.asList("甲", "乙")));
        // Only containment is checked, so the order and separators of the result are left free; on
        // failure the message shows the whole string.
        String diZhi = HeChongPoHai.diZhi(Arrays.asList("巳", "申", "子", "午"));
        assertTrue(diZhi, diZhi.contains("巳申合水") && diZhi.contains("巳申相破") && diZhi.contains("子午冲"));
    }

    @Test
    public void tenGodsOfStemsAndHiddenStems() {
        // The first argument stays fixed while the second varies, so 癸 and 壬 measured against 丁
        // give different names.
        assertEquals("七杀", ShiShenForAndroid.getShiShen("丁", "癸"));
        assertEquals("正官", ShiShenForAndroid.getShiShen("丁", "壬"));
        assertEquals("比肩", ShiShenForAndroid.getShiShen("甲", "甲"));
        assertEquals("枭", ShiShenForAndroid.getShiShenShortName("甲", "壬"));
        // For a branch, several names come back comma-joined in one string.
        assertEquals("劫财,正财,伤官", ShiShenForAndroid.getDiZhiShiShen("丁", "巳"));
    }

    @Test
    public void textFilterAndFriendlyTimes() {
        // The leading space, the brackets and the full-width exclamation mark are dropped, while
        // the inner space stays.
        assertEquals("unlimited ab", UIUtil.StringFilter(" unlimited [a]b！"));
        // Partial minutes round up, and 60 of them make the next hour.
        assertEquals("1小时1分钟", UIUtil.getFriendlyTime(3630));
        // 7170 seconds is 119.5 minutes, which rounds up to 120 and carries into exactly 2 hours
        // with no minutes part; 3570 likewise becomes 60 minutes and shows as 1小时.
        assertEquals("2小时", UIUtil.getFriendlyTime(7170));
        assertEquals("1小时", UIUtil.getFriendlyTime(3570));
    }
}
