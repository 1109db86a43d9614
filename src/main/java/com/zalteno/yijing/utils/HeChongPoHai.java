/*
 * Reports the pairwise and three-way relations among Chinese heavenly stems and earthly branches
 * found in a list of characters. Each check method runs a fixed sequence of presence tests and
 * adds a label for every matching combination. The output order follows the sequence of checks
 * rather than the input order, and one pair may yield several labels. The string methods join
 * those labels with commas, and main prints two sample results.
 */
package com.zalteno.yijing.utils;

import java.util.LinkedList;
import java.util.List;

public class HeChongPoHai {

    /**
     * Returns an empty string when no rule matches, as in main's sample, where none of the five
     * stem rules finds both of its stems.
     */
    public static String tianGan(List<String> tianGans) {
        return String.join(",", checkTianGans(tianGans));
    }

    /**
     * Uses the same comma joining as tianGan; no label contains a comma, so splitting on commas
     * recovers the individual labels.
     */
    public static String diZhi(List<String> diZhis) {
        return String.join(",", checkDiZhis(diZhis));
    }

    /**
     * Entries must equal the single stem characters exactly, and a repeated stem adds nothing. A
     * null list throws NullPointerException on the first contains.
     */
    public static List<String> checkTianGans(List<String> tianGans) {
        List<String> message = new LinkedList<>();
        // 天干合：甲与己合、乙与庚合、丙与辛合、丁与壬合、戊与癸合
        // 天干冲：甲庚冲、乙辛冲、丙壬冲、丁癸冲
        if (tianGans.contains("甲")) {
            if (tianGans.contains("己")) {
                message.add("甲己合土");
            }
            if (tianGans.contains("庚")) {
                message.add("甲庚冲");
            }
        }
        if (tianGans.contains("乙")) {
            if (tianGans.contains("庚")) {
                message.add("乙庚合金");
            }
            if (tianGans.contains("辛")) {
                message.add("乙辛冲");
            }
        }
        if (tianGans.contains("丙")) {
            if (tianGans.contains("辛")) {
                message.add("丙辛合水");
            }
            if (tianGans.contains("壬")) {
                message.add("丙壬冲");
            }
        }
        if (tianGans.contains("丁")) {
            if (tianGans.contains("壬")) {
                message.add("丁壬合木");
            }
            if (tianGans.contains("癸")) {
                message.add("丁癸冲");
            }
        }
        // Unlike the four earlier stems, 戊 has only a combination rule here and no clash rule.
        if(tianGans.contains("戊")&&tianGans.contains("癸")){
            message.add("戊癸合火");
        }

        return message;
    }

    /**
     * The groups are independent, so one pair can match in several of them. For example, 寅 with 亥
     * yields both 寅亥合木 and 寅亥相破, and 巳 with 申 yields both 巳申合水 and 巳申相破. Input strings must match
     * the branch characters exactly.
     */
    public static List<String> checkDiZhis(List<String> diZhis) {
        List<String> message = new LinkedList<>();

        // 依次检查：三会、三合、六合、暗合、三刑、自刑、六冲、六害、六破

        if (diZhis.contains("亥") && diZhis.contains("子") && diZhis.contains("丑")) {
            message.add("亥子丑会水");
        }
        if (diZhis.contains("寅") && diZhis.contains("卯") && diZhis.contains("辰")) {
            message.add("寅卯辰会木");
        }
        if (diZhis.contains("巳") && diZhis.contains("午") && diZhis.contains("未")) {
            message.add("巳午未会火");
        }
        if (diZhis.contains("申") && diZhis.contains("酉") && diZhis.contains("戌")) {
            message.add("申酉戌会金");
        }
        if (diZhis.contains("申") && diZhis.contains("子") && diZhis.contains("辰")) {
            message.add("申子辰合水");
        }
        if (diZhis.contains("寅") && diZhis.contains("午") && diZhis.contains("戌")) {
            message.add("寅午戌合火");
        }
        if (diZhis.contains("亥") && diZhis.contains("卯") && diZhis.contains("未")) {
            message.add("亥卯未合木");
        }
        if (diZhis.contains("巳") && diZhis.contains("酉") && diZhis.contains("丑")) {
            message.add("巳酉丑合金");
        }
        if (diZhis.contains("巳") && diZhis.contains("申")) {
            message.add("巳申合水");
        }
        if (diZhis.contains("辰") && diZhis.contains("酉")) {
            message.add("辰酉合金");
        }
        if (diZhis.contains("卯") && diZhis.contains("戌")) {
            message.add("卯戌合火");
        }
        if (diZhis.contains("寅") && diZhis.contains("亥")) {
            message.add("寅亥合木");
        }
        if (diZhis.contains("子") && diZhis.contains("丑")) {
            message.add("子丑合土");
        }
        if (diZhis.contains("午") && diZhis.contains("未")) {
            message.add("午未合火或土");
        }
        if (diZhis.contains("卯") && diZhis.contains("申")) {
            message.add("卯申暗合金");
        }
        if (diZhis.contains("子") && diZhis.contains("巳")) {
            message.add("子巳暗合火");
        }
        if (diZhis.contains("亥") && diZhis.contains("午")) {
            message.add("亥午暗合木");
        }
        if (diZhis.contains("巳") && diZhis.contains("酉")) {
            message.add("巳酉暗合水");
        }
        // 寅 and 午 alone trigger this hidden harmony, so a full 寅午戌 set reports both this label and
        // 寅午戌合火.
        if (diZhis.contains("寅") && diZhis.contains("午")) {
            message.add("寅午暗合土");
        }
        // The three-branch punishments need all three branches present, while 子卯 needs only the
        // pair.
        if (diZhis.contains("丑") && diZhis.contains("未") && diZhis.contains("戌")){
            message.add("丑未戌为恃势之刑");
        }
        if (diZhis.contains("寅") && diZhis.contains("巳") && diZhis.contains("申")){
            message.add("寅巳申为无恩之刑");
        }
        if (diZhis.contains("子") && diZhis.contains("卯")){
            message.add("子卯为无礼之刑");
        }
        // A branch counts as self punishment only when it occurs at least twice, which shows as
        // its first and last index differing. Only 辰, 午, 酉 and 亥 are checked, so main's repeated 卯
        // and 未 add nothing.
        if (diZhis.contains("辰") && diZhis.indexOf("辰") != diZhis.lastIndexOf("辰")) {
            message.add("辰辰自刑");
        }
        if (diZhis.contains("午") && diZhis.indexOf("午") != diZhis.lastIndexOf("午")) {
            message.add("午午自刑");
        }
        if (diZhis.contains("酉") && diZhis.indexOf("酉") != diZhis.lastIndexOf("酉")) {
            message.add("酉酉自刑");
        }
        if (diZhis.contains("亥") && diZhis.indexOf("亥") != diZhis.lastIndexOf("亥")) {
            message.add("亥亥自刑");
        }
        if (diZhis.contains("寅") && diZhis.contains("申")) {
            message.add("寅申冲");
        }
        if (diZhis.contains("卯") && diZhis.contains("酉")) {
            message.add("卯酉冲");
        }
        if (diZhis.contains("辰") && diZhis.contains("戌")) {
            message.add("辰戌冲");
        }
        if (diZhis.contains("丑") && diZhis.contains("未")) {
            message.add("丑未冲");
        }
        if (diZhis.contains("巳") && diZhis.contains("亥")) {
            message.add("巳亥冲");
        }
        if (diZhis.contains("子") && diZhis.contains("午")) {
            message.add("子午冲");
        }
        if (diZhis.contains("寅") && diZhis.contains("巳")) {
            message.add("寅巳相害");
        }
        if (diZhis.contains("卯") && diZhis.contains("辰")) {
            message.add("卯辰相害");
        }
        if (diZhis.contains("酉") && diZhis.contains("戌")) {
            message.add("酉戌相害");
        }
        if (diZhis.contains("申") && diZhis.contains("亥")) {
            message.add("申亥相害");
        }
        if (diZhis.contains("丑") && diZhis.contains("午")) {
            message.add("丑午相害");
        }
        if (diZhis.contains("子") && diZhis.contains("未")) {
            message.add("子未相害");
        }
        if (diZhis.contains("子") && diZhis.contains("酉")) {
            message.add("子酉相破");
        }
        if (diZhis.contains("寅") && diZhis.contains("亥")) {
            message.add("寅亥相破");
        }
        if (diZhis.contains("卯") && diZhis.contains("午")) {
            message.add("卯午相破");
        }
        if (diZhis.contains("辰") && diZhis.contains("丑")) {
            message.add("辰丑相破");
        }
        if (diZhis.contains("巳") && diZhis.contains("申")) {
            message.add("巳申相破");
        }
        if (diZhis.contains("未") && diZhis.contains("戌")) {
            message.add("未戌相破");
        }
        return message;
    }

    /**
     * Prints an empty line for the stems, since no rule matches 戊庚丙己. For the branches it prints
     * 卯戌合火,卯申暗合金,未戌相破.
     */
    public static void main(String[] args) {
        System.out.println(tianGan(List.of("戊", "庚", "丙", "己")));
        System.out.println(diZhi(List.of("申", "未", "卯","卯", "未", "戌")));
    }
}
