/*
 * Shows a bazi chart: four natal pillars at the top, a row of 大运 cells, the 流年 cells of the chosen
 * 大运, and a 2×6 grid of 流月 cells. Beside the natal pillars it shows columns for the chosen 大运, 流年
 * and 流月. setData records the birth year, fills the natal columns, finds the 大运 and 流年 holding the
 * current year, then builds the 大运 row. Each choice rebuilds the level below it: 大运 rebuilds 流年,
 * 流年 rebuilds 流月, and 流月 refreshes the 合冲破害 text from the pillar strings stored by every level.
 */
package com.zalteno.yijing.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elvishew.xlog.XLog;
import com.haibin.calendarview.LunarUtil;
import com.zalteno.yijing.R;
import com.zalteno.yijing.databinding.DayunLiuninaViewLayoutBinding;
import com.zalteno.yijing.listener.DayunViewClickListener;
import com.zalteno.yijing.utils.DateUtils;
import com.zalteno.yijing.utils.HeChongPoHai;
import com.zalteno.yijing.utils.LiuShiJiaZi;
import com.zalteno.yijing.utils.LiuYue;
import com.zalteno.yijing.utils.ShiShenForAndroid;
import com.zalteno.yijing.utils.StringUtils;

import java.util.Calendar;
import java.util.List;

/**
 * 大运流年
 */
public class DayunLiunianView extends LinearLayoutCompat
        implements DayunViewClickListener, View.OnClickListener {
    /**
     * Inflated in initView and attached to this layout, so every child view is reached through it.
     */
    DayunLiuninaViewLayoutBinding binding;
    /**
     * The daYuns array from setData; getNowDayun and addDayunView both read it.
     */
    JSONArray jsonArray;
    //选中的大运
    View lastDayunView;
    //选中的流年
    View lastLiuNianView;
    //选中的流月
    View lastLiuYueView;
    //八字数据
    JSONObject theData;
    /**
     * Two-character stem+branch strings of the chosen 大运, 流年 and 流月. createTianGanDiZhiLiuYi
     * splits all three, so each must be set before it runs.
     */
    private String dayunTianganDizhi;
    private String liunianTianganDizhi;
    private String liuyueTianganDizhi;

    /**
     * Birth year, from the first four characters of the date; it is the base for every nominal
     * age.
     */
    private int theYear;
    /**
     * Which cell in each freshly built row starts selected. liuyueIndex is 1-based, and 0 means
     * the first month.
     */
    private int daYunIndex, liuNianIndex, liuyueIndex;

    public DayunLiunianView(Context context) {
        super(context);
        initView(context, null);
    }

    public DayunLiunianView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public DayunLiunianView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    private void initView(Context context, AttributeSet attrs) {
        // Inflating with attachToRoot true adds the layout's views as children of this view.
        binding = DayunLiuninaViewLayoutBinding.inflate(LayoutInflater.from(context), this, true);

    }

    /**
     * Call order matters. theData is stored first because initTopView reads xingBie from it, and
     * theYear is parsed before any age is shown. getNowDayun must run before addDayunView so the
     * matching 大运 is chosen while the row is built.
     */
    public void setData(JSONObject obj) {
        theData = obj;
        //保存年份，用来计算虚岁，只需要解析一次
        initDate(obj.getString("date"));
        //1.显示顶部数据
        initTopView(obj);
        jsonArray = obj.getJSONArray("daYuns");
        getNowDayun();//获取正在走的大运的 大运 流年
        //2.显示大运
        addDayunView();

    }

    void initDate(String date) {
        // A date starting with 1990 gives 1990; a shorter or non-numeric prefix throws here.
        theYear = Integer.valueOf(date.substring(0, 4));
    }

    //根据传过来的数据 初始化顶部
    void initTopView(JSONObject obj) {
        //天干数据
        String nianZhu = obj.getString("nianZhu");
        // Each pillar string is split, and the code takes element 0 as the stem and element 1 as
        // the branch.
        String[] nianZhuArr = StringUtils.split(nianZhu);

        String yueZhu = obj.getString("yueZhu");
        String[] yueZhuArr = StringUtils.split(yueZhu);

        String riZhu = obj.getString("riZhu");
        String[] riZhuArr = StringUtils.split(riZhu);

        String shiZhu = obj.getString("shiZhu");
        String[] shiZhuArr = StringUtils.split(shiZhu);

        // For the year, month and hour pillars, the second text is the short 十神 name from the
        // pillar's own ShiShen field.
        binding.tianganNianzhu.setText(nianZhuArr[0],
                ShiShenForAndroid.convertShortName(obj.getString("nianZhuShiShen")));
        binding.tianganYuezhu.setText(yueZhuArr[0],
                ShiShenForAndroid.convertShortName(obj.getString("yueZhuShiShen")));
        // The day stem cell shows 元 plus xingBie instead of a 十神 name.
        binding.tianganRizhu.setText(riZhuArr[0], "元" + theData.getString("xingBie"));
        binding.tianganShizhu.setText(shiZhuArr[0],
                ShiShenForAndroid.convertShortName(obj.getString("shiZhuShiShen")));

        //地支数据
        binding.dizhiNianzhu.setText(nianZhuArr[1],
                ShiShenForAndroid.getDiZhiShiShenShortName(riZhuArr[0], nianZhuArr[1]));
        binding.dizhiYuezhu.setText(yueZhuArr[1],
                ShiShenForAndroid.getDiZhiShiShenShortName(riZhuArr[0], yueZhuArr[1]));
        binding.dizhiRizhu.setText(riZhuArr[1],
                ShiShenForAndroid.getDiZhiShiShenShortName(riZhuArr[0], riZhuArr[1]));
        binding.dizhiShizhu.setText(shiZhuArr[1],
                ShiShenForAndroid.getDiZhiShiShenShortName(riZhuArr[0], shiZhuArr[1]));

        //空亡
        binding.kongwangNianzhu.setText(getKongwang(nianZhu));
        // Each 空亡 comes from getKongwang and is empty when the pillar is not found.
        binding.kongwangYuezhu.setText(getKongwang(yueZhu));
        binding.kongwangRizhu.setText(getKongwang(riZhu));
        binding.kongwangShizhu.setText(getKongwang(shiZhu));

        //起运信息
        binding.dayunInfo.setText(obj.getString("qiYunInfo"));

    }

    //大运点击
    DayunLiunianTextView.OnTwoLineTextViewClickListener dayunViewClickListener
            = new DayunLiunianTextView.OnTwoLineTextViewClickListener() {
        // A 大运 tap clears all three indices first, so the new 大运 opens on its first 流年 and that
        // year's first month.
        @Override
        public void onViewClick(View v, String json) {
            //大运选中后设置
            if (lastDayunView != null) {
                //不选中
                lastDayunView.setBackgroundResource(R.drawable.bg_border_right_bottom);
            }
            //重置
            daYunIndex=0;
            liuNianIndex=0;
            liuyueIndex=0;
            //调用流年设置

            JSONObject jsonObject = JSON.parseObject(json);
            // The string is the tag's JSON text, parsed back into a new JSONObject before
            // chooseDayun reads it.
            chooseDayun(v, jsonObject);
        }
    };

    //点击顶部天干地支 定义onclick
    @Override
    public void onClick(View v, String json) {
        //大运选中后设置
        if (lastDayunView != null) {
            //不选中
            lastDayunView.setBackgroundResource(R.drawable.bg_border_right_bottom);
        }
        // Unlike the 大运 cell listener, this path keeps liuNianIndex and liuyueIndex, so the same
        // 流年 and month positions stay selected in the new 大运.
        chooseDayun(v, JSON.parseObject(json));
    }


    //增加大运的子view
    void addDayunView() {
        // One DayunLiunianTextView is built per entry in daYuns, in array order.
        JSONArray arr = jsonArray;
        int len = arr.size();
        for (int i = 0; i < len; i++) {
            JSONObject dyJson = arr.getJSONObject(i);
            DayunLiunianTextView dayunView = new DayunLiunianTextView(getContext());
            // The tag holds the JSONObject itself; on a tap its JSON text is sent to
            // dayunViewClickListener.
            dayunView.setTag(dyJson);

            LinearLayoutCompat.LayoutParams params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Weight 1 on every cell splits the row's width equally.
            params.weight = 1;
            dayunView.setLayoutParams(params);
            dayunView.setViewClickListener(dayunViewClickListener);
            String tianGan = dyJson.getString("tianGan");
            String diZhi = dyJson.getString("diZhi");
            String upText = dyJson.getString("startYear");
            String downText = tianGan.substring(0, 1)
                    + diZhi.substring(0, 1);
            dayunView.setText(upText, downText);
            // The chosen cell goes through chooseDayun, which fills the 大运 column and builds the
            // 流年 and 流月 rows before the cell is even added to the layout.
            if (i == daYunIndex) {
                chooseDayun(dayunView,dyJson);
            } else {
                dayunView.setBackgroundResource(R.drawable.bg_border_right_bottom);
            }
            binding.dayunLayout.addView(dayunView);
        }
    }

    //获取正在走的大运和流年
    void getNowDayun() {
        // When no 流年 matches the current year, every index stays 0, so the first 大运, 流年 and month
        // are shown.
        daYunIndex = 0;
        liuNianIndex = 0;
        //流月如果是同年，就获取当前月
        liuyueIndex = 0;
        //获取现在是哪一年
        int curYear = DateUtils.getYear();
        // The scan does not stop at a match, so a year listed under more than one 大运 resolves to
        // the last one.
        int len = jsonArray.size();
        for (int i = 0; i < len; i++) {
            JSONObject dayunJson = jsonArray.getJSONObject(i);
            JSONArray liuNianJson = dayunJson.getJSONArray("liuNians");
            for (int j = 0; j < liuNianJson.size(); j++) {
                JSONObject obj = liuNianJson.getJSONObject(j);
                int year = obj.getIntValue("year");
                if (curYear == year) {
                    daYunIndex = i;
                    liuNianIndex = j;
                    Calendar cal = Calendar.getInstance();
                    // Calendar.MONTH is 0-based, so 1 is added before the lunar conversion.
                    int[] lunar= LunarUtil.solarToLunar(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH)+1,cal.get(Calendar.DAY_OF_MONTH));
                    // lunar[1] is used as the 1-based 流月 position; for example 5 later selects
                    // grid index k = 4, row 0, column 4.
                    liuyueIndex=lunar[1];
                    XLog.e("liuyueIndex="+liuyueIndex);

                }
            }
        }
    }

    //选中大运后的操作
    void chooseDayun(View v, JSONObject dyJson) {
        // lastDayunView is what the next tap un-highlights.
        lastDayunView = v;
        //设置选中颜色
        v.setBackgroundResource(R.drawable.bg_gray_border_right_bottom);


        //设置大运天干地支
        String tianGan = dyJson.getString("tianGan");
        String diZhi = dyJson.getString("diZhi");
        int startYear = dyJson.getIntValue("startYear");

        //大运显示 天干
        String dyTianGan = tianGan.substring(0, 1);
        // The stem field holds a character followed by a 十神 name in parentheses. For example,
        // 甲(正官) gives the stem 甲 and the name 正官; a field without both parentheses throws here.
        String dyShiShen = tianGan.substring(tianGan.indexOf("(") + 1, tianGan.indexOf(")"));
        binding.tianganDayun.setText(dyTianGan, dyShiShen);

        //大运显示 地支
        String dyDiZhi = diZhi.substring(0, 1);
        String dzShiShen = diZhi.substring(diZhi.indexOf("(") + 1, diZhi.indexOf(")"));
        binding.dizhiDayun.setText(dyDiZhi, dzShiShen);

        // The nominal age (虚岁) counts the birth year as 1, for example 2010 - 1990 + 1 = 21.
        String xusui = getResources().getString(R.string.baizi_two_line_text,
                startYear - theYear + 1, startYear);
        binding.suinianDayun.setText(xusui);

        // Stored before addLiunianView, because the 流月 step at the end of that chain splits this
        // string.
        dayunTianganDizhi = dyTianGan + dyDiZhi;
        binding.kongwangDayun.setText(getKongwang(dayunTianganDizhi));

        //点击一个大运 其对应的流年也会改变
        addLiunianView(dyJson.getJSONArray("liuNians"));

    }

    /**
     * Rebuilds the 流年 row from the chosen 大运's liuNians. The cell at liuNianIndex is selected and
     * fills the 流年 column, and the month grid is then built from that year's stem.
     */
    void addLiunianView(JSONArray arr) {
        if (binding.liuninaLayout.getChildCount() > 1) {
            // Child 0 of the row is kept, and the ten children after it are removed.
            binding.liuninaLayout.removeViews(1, 10);
        }

        int liunianShowLen = arr.size();
        LinearLayoutCompat.LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < liunianShowLen; i++) {
            JSONObject lnJson = arr.getJSONObject(i);
            DayunLiunianTextView liunianView = new DayunLiunianTextView(getContext());
            // All cells share one LayoutParams with weight 1, so they split the row equally.
            params.weight = 1;
            liunianView.setLayoutParams(params);
            liunianView.setTag(lnJson);

            String tianGan = lnJson.getString("tianGan");
            String diZhi = lnJson.getString("diZhi");
            String upText = lnJson.getString("year");
            String downText = tianGan.substring(0, 1)
                    + diZhi.substring(0, 1);
            liunianView.setText(upText, downText);
            liunianView.setViewClickListener(liunianViewClickListener);


            // liunianTianganDizhi is set here, before the addLiuyueView call below reads it.
            if (i == liuNianIndex) {
                lastLiuNianView = liunianView;
                liunianView.setBackgroundResource(R.drawable.bg_gray_border_right_bottom);

                //设置流年显示 天干
                String liunianTianGan = lnJson.getString("tianGan");
                String lnTianGan = liunianTianGan.substring(0, 1);
                String lnShiShen = liunianTianGan.substring(liunianTianGan.indexOf("(") + 1, liunianTianGan.indexOf(")"));
                binding.tianganLiunian.setText(lnTianGan, lnShiShen);

                //流年显示 地支
                String lnDiZhi = lnJson.getString("diZhi");
                String lnDzText = lnDiZhi.substring(0, 1);
                String lnDzShishen = lnDiZhi.substring(lnDiZhi.indexOf("(") + 1, lnDiZhi.indexOf(")"));
                binding.dizhiLiunian.setText(lnDzText, lnDzShishen);

                //设置虚岁
                int year = lnJson.getIntValue("year");
                String xusui = getResources().getString(R.string.baizi_two_line_text, year - theYear + 1, year);
                binding.suinianLiunian.setText(xusui);

                //流年天干地支设置
                liunianTianganDizhi = lnTianGan + lnDzText;
                binding.kongwangLiunian.setText(getKongwang(liunianTianganDizhi));

            } else {
                liunianView.setBackgroundResource(R.drawable.bg_border_right_bottom);
            }
            binding.liuninaLayout.addView(liunianView, params);

        }
        // liuNianIndex must be inside this 大运's liuNians, or getJSONObject fails before the month
        // grid is built.
        JSONObject liuNianJson = arr.getJSONObject(liuNianIndex);
        String tianGan = liuNianJson.getString("tianGan");
        String liunianTianGan = tianGan.substring(0, 1);
        addLiuyueView(liunianTianGan);
    }


    //流年点击
    DayunLiunianTextView.OnTwoLineTextViewClickListener liunianViewClickListener
            = new DayunLiunianTextView.OnTwoLineTextViewClickListener() {
        // Resetting liuyueIndex to 0 makes the new year's first month the selected one.
        @Override
        public void onViewClick(View v, String json) {
            //取消上一个流年的选中
            if (lastLiuNianView != null) {
                lastLiuNianView.setBackgroundResource(R.drawable.bg_border_right_bottom);
            }
            liuyueIndex=0;
            liuNianViewChoose(v, JSON.parseObject(json));
        }
    };

    // jsonObject 是流年json
    void liuNianViewChoose(View v, JSONObject jsonObject) {
        // Mirrors the selected-cell branch of addLiunianView, but starts from a tapped cell.
        v.setBackgroundResource(R.drawable.bg_gray_border_right_bottom);
        String tianGan = jsonObject.getString("tianGan");
        XLog.e(tianGan);
        // Only the first character, the bare stem, is passed to LiuYue.getLiuYues.
        String liunianTianGan = tianGan.substring(0, 1);
        String lnShiShen = tianGan.substring(tianGan.indexOf("(") + 1, tianGan.indexOf(")"));

        binding.tianganLiunian.setText(liunianTianGan, lnShiShen);

        //流年显示 地支
        String diZhi = jsonObject.getString("diZhi");
        String lnDiZhi = diZhi.substring(0, 1);
        String lnDzShishen = diZhi.substring(diZhi.indexOf("(") + 1, diZhi.indexOf(")"));
        binding.dizhiLiunian.setText(lnDiZhi, lnDzShishen);

        //设置虚岁
        int year = jsonObject.getIntValue("year");
        String xusui = getResources().getString(R.string.baizi_two_line_text, year - theYear + 1, year);
        binding.suinianLiunian.setText(xusui);

        // liuNianIndex is not changed, so a later rebuild by a 大运 tap falls back to the stored
        // index.
        lastLiuNianView = v;

        //流年天干地支设置
        liunianTianganDizhi = liunianTianGan + lnDiZhi;
        XLog.i("onLiuNianClick kongwangLiunian");
        binding.kongwangLiunian.setText(getKongwang(liunianTianganDizhi));
        // The 流月 readings use the liunian pillar, so the grid is built after it is stored.
        addLiuyueView(liunianTianGan);
    }


    //增加流月的子view
    void addLiuyueView(String tianGan) {
        //先生成流月的 12个数据
        XLog.e(tianGan);
        // The whole grid is dropped and rebuilt on every call, so no earlier month cell survives.
        if (binding.liuyueLayout.getChildCount() > 0) {
            binding.liuyueLayout.removeAllViews();
        }
        // The grid reads indexes 0 to 11 from this list, so it must hold at least twelve entries.
        List<String> liuyueList = LiuYue.getLiuYues(tianGan);
        for (String a : liuyueList) {
            XLog.i(a);
        }
        // Full-width params for each of the two row layouts, and weight-1 params shared by all six
        // cells in a row.
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        LinearLayoutCompat.LayoutParams textparam = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textparam.weight = 1;
        for (int i = 0; i < 2; i++) {
            LinearLayoutCompat linear = new LinearLayoutCompat(getContext());
            linear.setOrientation(LinearLayoutCompat.HORIZONTAL);
            for (int j = 0; j < 6; j++) {
                TextView liuyueTv = new TextView(getContext());
                liuyueTv.setLayoutParams(textparam);
                liuyueTv.setGravity(Gravity.CENTER);
                liuyueTv.setPadding(10, 10, 10, 10);
                liuyueTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                liuyueTv.setTextColor(getResources().getColor(R.color.font_black));
                // k runs 0 to 11, row-major: row 1, column 2 is 1*6+2 = 8.
                int k = i * 6 + j;
                String liuyueTianGanDizhi = liuyueList.get(k);
                liuyueTv.setText(liuyueTianGanDizhi);
                liuyueTv.setTag(liuyueTianGanDizhi);
                liuyueTv.setOnClickListener(this);

                //设置选中颜色，liuyueIndex 从 1 开始，为 0 时选中第一个
                if((liuyueIndex==0&&j==0&&i==0)||liuyueIndex-1==k){
                    // The selected cell stores its pillar before createTianGanDiZhiLiuYi, which
                    // reads liuyueTianganDizhi.
                    lastLiuYueView=liuyueTv;
                    String[] arr = StringUtils.split(liuyueTianGanDizhi);
                    liuyueTianganDizhi = liuyueTianGanDizhi;
                    initTianganDizhiLiuyue(arr);
                    liuyueTv.setBackgroundResource(R.drawable.bg_gray_border_right_bottom);
                    createTianGanDiZhiLiuYi();
                }else{
                    liuyueTv.setBackgroundResource(R.drawable.bg_border_right_bottom);
                }
                linear.addView(liuyueTv);
            }

            binding.liuyueLayout.addView(linear, params);
        }
    }

    /**
     * A 流月 tap moves the highlight, shows the tapped month in the 流月 column and recomputes the
     * interpretation text.
     */
    @Override
    public void onClick(View view) {
        if (lastLiuYueView != null) {
            lastLiuYueView.setBackgroundResource(R.drawable.bg_border_right_bottom);
        }

        view.setBackgroundResource(R.drawable.bg_gray_border_right_bottom);

        //流月的入口
        String tianGanDiZhi = view.getTag().toString();

        // The tag is the cell's stem+branch text, set in addLiuyueView.
        String[] arr = StringUtils.split(tianGanDiZhi);

        // liuyueTianganDizhi must be updated before createTianGanDiZhiLiuYi, which reads the field
        // rather than this local.
        liuyueTianganDizhi = tianGanDiZhi;
        initTianganDizhiLiuyue(arr);

        lastLiuYueView = view;

        //初始化流月天干地支释义
        createTianGanDiZhiLiuYi();
    }

    //初始化流月天干地支
    void initTianganDizhiLiuyue(String[] arr) {
        // The first character of riZhu, the day stem, is the reference for both 十神 names.
        String riZhu = theData.getString("riZhu");
        XLog.i("riZhu:" + riZhu);
        String shiShen = ShiShenForAndroid.getShiShenShortName(riZhu.substring(0, 1), arr[0]);
        XLog.i("getShiShenShortName:"+shiShen);
        //流月天干
        binding.tianganLiuyue.setText(arr[0], shiShen);
        //流月地支
        String diZhiShiShenShortName = ShiShenForAndroid.getDiZhiShiShenShortName(riZhu.substring(0, 1), arr[1]);
        // The 流月 column shows the month's stem and branch with their 十神 names, plus its 空亡.
        binding.dizhiLiuyue.setText(arr[1], diZhiShiShenShortName);
        XLog.i("getDiZhiShiShenShortName:"+diZhiShiShenShortName);
        //流月空亡
        binding.kongwangLiuyue.setText(getKongwang(arr[0] + arr[1]));
    }


    //流月天干地支劫刑冲合释义
    void createTianGanDiZhiLiuYi() {
        // Builds seven stems and seven branches in a fixed order: year, month, day and hour
        // pillars, then 大运, 流年 and 流月.
        String[] nianZhu = StringUtils.split(theData.getString("nianZhu"));
        String[] yueZhu = StringUtils.split(theData.getString("yueZhu"));
        String[] riZhu = StringUtils.split(theData.getString("riZhu"));
        String[] shiZhu = StringUtils.split(theData.getString("shiZhu"));
        // dayunTianganDizhi and liunianTianganDizhi come from earlier choices, which is why a 大运
        // and a 流年 must be chosen before any month.
        String[] dayunArr = StringUtils.split(dayunTianganDizhi);
        String[] liunianArr = StringUtils.split(liunianTianganDizhi);
        String[] liuyueArr = StringUtils.split(liuyueTianganDizhi);
        //天干
        List<String> tianganList = List.of(nianZhu[0], yueZhu[0], riZhu[0], shiZhu[0], dayunArr[0], liunianArr[0], liuyueArr[0]);
        //地支
        List<String> dizhiList = List.of(nianZhu[1], yueZhu[1], riZhu[1], shiZhu[1], dayunArr[1], liunianArr[1], liuyueArr[1]);
        // List.of rejects null elements, so every split above must yield at least two non-null
        // parts.
        XLog.i(tianganList);
        XLog.i(dizhiList);
        // The two results are inserted into the string resources that fill the stem and branch
        // interpretation lines.
        String tiangan = HeChongPoHai.tianGan(tianganList);
        String dizhi = HeChongPoHai.diZhi(dizhiList);
        binding.liuyueTianganLiuyi.setText(getResources().getString(R.string.bazi_tiangan_liuyi, tiangan));
        binding.liuyueDizhiLiuyi.setText(getResources().getString(R.string.bazi_dizhi_liuyi, dizhi));

    }


    /**
     * Looks up the sixty-pair entry for a stem+branch string and returns its 空亡, or an empty
     * string when the lookup returns null.
     */
    String getKongwang(String tianGanDizhi) {
        XLog.i("tianGanDizhi:" + tianGanDizhi);
        String kongwang = "";
        LiuShiJiaZi liuShiJiaZi = LiuShiJiaZi.getJiaZi(tianGanDizhi);
        if (liuShiJiaZi != null) {
            kongwang = liuShiJiaZi.getKongWang();
            XLog.i("kongwang:" + kongwang);
        }
        return kongwang;
    }
}
