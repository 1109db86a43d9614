/*
 * A compound view that inflates its layout binding into itself. setData fills that layout from one
 * JSONObject: four pillar groups keyed by the nianZhu, yueZhu, riZhu and shiZhu prefixes, plus
 * header fields and the tianGanLiuYi and diZhiLiuYi values. Each pillar string is split into two
 * parts, and each part is shown with a colour from ShiShenForAndroid. The cang gan and shen sha
 * values are broken onto separate lines. A switch animates the shen sha row's height from the item
 * count that getShenShaLines returns. Each call also builds a fresh DayunLiunianView from the same
 * JSON.
 */
package com.zalteno.yijing.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TableRow;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.fastjson.JSONObject;
import com.zalteno.yijing.databinding.BaziViewLayoutBinding;
import com.zalteno.yijing.utils.AndroidUtil;
import com.zalteno.yijing.utils.ShiShenForAndroid;
import com.zalteno.yijing.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BaziView extends LinearLayoutCompat {

    /**
     * Created once in initView; setData writes to its child views on every call.
     */
    BaziViewLayoutBinding binding ;
    public BaziView(Context context) {
        super(context);
        initView(context, null);
    }

    public BaziView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public BaziView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context,  AttributeSet attrs) {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = BaziViewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(JSONObject jsonObject) {
        String date = jsonObject.getString("date");
        binding.calendarVal.setText(date);
        String lunarDate = jsonObject.getString("lunarDate");
        binding.lunarVal.setText(lunarDate);
        String name = jsonObject.getString("name");
        String xingBie = jsonObject.getString("xingBie");
        String wuXing = jsonObject.getString("wuXing");
        String taiYuan = jsonObject.getString("taiYuan");
        String mingGong = jsonObject.getString("mingGong");
        binding.infoVal.setText(name);
        // sexVal receives the wuXing value, and rizhushishen below shows 元 followed by xingBie.
        binding.sexVal.setText(wuXing);
        binding.taiyuanVal.setText(taiYuan);
        binding.minggongVal.setText(mingGong);
        String nianZhuShiShen = jsonObject.getString("nianZhuShiShen");
        binding.nianzhushishen.setText(nianZhuShiShen);
        String yueZhuShiShen = jsonObject.getString("yueZhuShiShen");
        binding.yuezhushishen.setText(yueZhuShiShen);
        binding.rizhushishen.setText("元" + xingBie);
        binding.shizhushishen.setText(jsonObject.getString("shiZhuShiShen"));

        String nianZhu = jsonObject.getString("nianZhu");
        String yueZhu = jsonObject.getString("yueZhu");
        String riZhu = jsonObject.getString("riZhu");
        String shiZhu = jsonObject.getString("shiZhu");
        // Indexes 0 and 1 are read below, so each pillar string must split into at least two
        // parts.
        String[] nianZhuArr = StringUtils.split(nianZhu);
        String[] yueZhuArr = StringUtils.split(yueZhu);
        String[] riZhuArr = StringUtils.split(riZhu);
        String[] shiZhuArr = StringUtils.split(shiZhu);

        // Part 0 of each pillar goes to the tiangan views and part 1 to the dizhi views, and each
        // is coloured by its own value.
        binding.nianzhutiangan.setText(nianZhuArr[0]);
        binding.yuezhutiangan.setText(yueZhuArr[0]);
        binding.rizhutiangan.setText(riZhuArr[0]);
        binding.shizhutiangan.setText(shiZhuArr[0]);

        binding.nianzhutiangan.setTextColor(ShiShenForAndroid.getWuXingColor(nianZhuArr[0]));
        binding.yuezhutiangan.setTextColor(ShiShenForAndroid.getWuXingColor(yueZhuArr[0]));
        binding.rizhutiangan.setTextColor(ShiShenForAndroid.getWuXingColor(riZhuArr[0]));
        binding.shizhutiangan.setTextColor(ShiShenForAndroid.getWuXingColor(shiZhuArr[0]));

        binding.nianzhudizhi.setText(nianZhuArr[1]);
        binding.yuezhudizhi.setText(yueZhuArr[1]);
        binding.rizhudizhi.setText(riZhuArr[1]);
        binding.shizhudizhi.setText(shiZhuArr[1]);

        binding.nianzhudizhi.setTextColor(ShiShenForAndroid.getWuXingColor(nianZhuArr[1]));
        binding.yuezhudizhi.setTextColor(ShiShenForAndroid.getWuXingColor(yueZhuArr[1]));
        binding.rizhudizhi.setTextColor(ShiShenForAndroid.getWuXingColor(riZhuArr[1]));
        binding.shizhudizhi.setTextColor(ShiShenForAndroid.getWuXingColor(shiZhuArr[1]));

        binding.nianzhunayin.setText(jsonObject.getString("nianZhuNaYin"));
        binding.yuezhunayin.setText(jsonObject.getString("yueZhuNaYin"));
        binding.rizhunayin.setText(jsonObject.getString("riZhuNaYin"));
        binding.shizhunayin.setText(jsonObject.getString("shiZhuNaYin"));

        binding.nianzhukongwang.setText(jsonObject.getString("nianZhuKongWang"));
        binding.yuezhukongwang.setText(jsonObject.getString("yueZhuKongWang"));
        binding.rizhukongwang.setText(jsonObject.getString("riZhuKongWang"));
        binding.shizhukongwang.setText(jsonObject.getString("shiZhuKongWang"));

        binding.nianzhucanggan.setText(getCangGan(jsonObject.getString("nianZhuCangGan")));
        binding.yuezhucanggan.setText(getCangGan(jsonObject.getString("yueZhuCangGan")));
        binding.rizhucanggan.setText(getCangGan(jsonObject.getString("riZhuCangGan")));
        binding.shizhucanggan.setText(getCangGan(jsonObject.getString("shiZhuCangGan")));

        String nianZhuShenSha = jsonObject.getString("nianZhuShenSha");
        String yueZhuShenSha = jsonObject.getString("yueZhuShenSha");
        String riZhuShenSha = jsonObject.getString("riZhuShenSha");
        String shiZhuShenSha = jsonObject.getString("shiZhuShenSha");

        // An empty value clears that view. Spaces become line breaks so each item gets its own line.
        if (!TextUtils.isEmpty(nianZhuShenSha)) {
            binding.nianzhushensha.setText(nianZhuShenSha.replace(" ", "\n"));
        } else {
            binding.nianzhushensha.setText("");
        }
        if (!TextUtils.isEmpty(yueZhuShenSha)) {
            binding.yuezhushensha.setText(yueZhuShenSha.replace(" ", "\n"));
        } else {
            binding.yuezhushensha.setText("");
        }
        if (!TextUtils.isEmpty(riZhuShenSha)) {
            binding.rizhushensha.setText(riZhuShenSha.replace(" ", "\n"));
        } else {
            binding.rizhushensha.setText("");
        }
        if (!TextUtils.isEmpty(shiZhuShenSha)) {
            binding.shizhushensha.setText(shiZhuShenSha.replace(" ", "\n"));
        } else {
            binding.shizhushensha.setText("");
        }
        // The listener is replaced on each call and captures this record's four strings. When
        // checked, the row grows to 22dp per item only if more than two items exist; 4 items gives
        // 88dp. When unchecked, the row returns to 46dp.
        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    int lines = getShenShaLines(nianZhuShenSha, yueZhuShenSha, riZhuShenSha, shiZhuShenSha);
                    if (lines > 2) {
                        int lineHeight = AndroidUtil.dip2px(getContext(), 22f);
                        animateViewHeight(binding.shenshaLayout, lineHeight * lines);
                    }
                } else {
                    int height = AndroidUtil.dip2px(getContext(), 46f);
                    animateViewHeight(binding.shenshaLayout, height);
                }
            }
        });

        String tianGanLiuYi = jsonObject.getString("tianGanLiuYi");
        String diZhiLiuYi = jsonObject.getString("diZhiLiuYi");

        binding.tianganliuyi.setText(tianGanLiuYi);
        binding.dizhiliuyi.setText(diZhiLiuYi);

        // Each call replaces the previous record's view in baziDayunView.
        DayunLiunianView dayunLiunianView = new DayunLiunianView(getContext());
        dayunLiunianView.setData(jsonObject);
        binding.baziDayunView.removeAllViews();
        // The new view fills the container's width and wraps its height.
        binding.baziDayunView.addView(dayunLiunianView, new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
    }

    private void animateViewHeight(View view, int targetHeight) {
        // Animates from the view's current drawn height to the target, using the animator's
        // default duration.
        ValueAnimator anim = ObjectAnimator.ofInt(view.getHeight(), targetHeight);
        anim.addUpdateListener(valueAnimator -> {
            // The cast requires the view to sit in a TableRow so that its params are
            // TableRow.LayoutParams. Setting the params on each frame triggers a new layout pass.
            TableRow.LayoutParams layoutParams = (TableRow.LayoutParams) view.getLayoutParams();
            int val = (int) valueAnimator.getAnimatedValue();
            layoutParams.height = val;
            view.setLayoutParams(layoutParams);
        });
        anim.start();
    }

    /**
     * Returns the largest item count of the four. Example: "a b c" (3 items) wins over "abcdef g"
     * (2 items), so the result is 3. Returns 0 when all four are empty.
     */
    int getShenShaLines(String nianZhuShenSha, String yueZhuShenSha, String riZhuShenSha, String shiZhuShenSha) {
        List<String> shenSha = new ArrayList<>();
        if (!TextUtils.isEmpty(nianZhuShenSha)) {
            shenSha.add(nianZhuShenSha);
        }
        if (!TextUtils.isEmpty(yueZhuShenSha)) {
            shenSha.add(yueZhuShenSha);
        }
        if (!TextUtils.isEmpty(riZhuShenSha)) {
            shenSha.add(riZhuShenSha);
        }
        if (!TextUtils.isEmpty(shiZhuShenSha)) {
            shenSha.add(shiZhuShenSha);
        }

        if (shenSha.size() == 0) {
            return 0;
        }

        String maxShenSha = shenSha.get(0);
        for (String s : shenSha
        ) {
            // Strict less-than keeps the earliest string when counts tie. split(" ") counts an
            // empty item between two adjacent spaces.
            if (maxShenSha.split(" ").length < s.split(" ").length) {
                maxShenSha = s;
            }
        }

        return maxShenSha.split(" ").length;
    }

    /**
     * 获取蔵干
     * @param cangganStr 蔵干
     * @return 用换行分隔的TextView字符串
     */
    String getCangGan(String cangganStr) {
        // Joins the comma-separated parts with newlines and no trailing newline, so "a,b,c"
        // becomes "a\nb\nc". Empty input gives an empty string.
        StringBuilder sb = new StringBuilder();
        String[] strarray = TextUtils.split(cangganStr, ",");
        for (int i = 0; i < strarray.length; i++) {
            if (i < strarray.length -1) {
                sb.append(strarray[i]).append("\n");
            } else {
                sb.append(strarray[i]);
            }
        }
        return sb.toString();
    }


}
