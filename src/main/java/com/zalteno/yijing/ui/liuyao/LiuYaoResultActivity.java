/*
 * Renders one result that arrives as a JSON string in the "result" intent extra. initData parses
 * it and keeps its "data" object, which initView needs. initView fills the name, date, jieQi, four
 * pillar and kongwang labels, then one text row per line of the first entry in "guas" and, if
 * there is one, of the second. getYaoSpan builds each row's text from a yao entry and the
 * hexagram's per-line flags, then colours and enlarges fixed character ranges in it. No presenter
 * is used.
 */
package com.zalteno.yijing.ui.liuyao;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalteno.yijing.R;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.databinding.ActivityLiuYaoResultBinding;
import com.zalteno.yijing.utils.StringUtils;
import com.zalteno.yijing.utils.UIUtil;

/**
 * 六爻排盘结果_Activity
 * <p>
 */

public class LiuYaoResultActivity extends BaseActivity<BasePresenter, ActivityLiuYaoResultBinding> {

    /**
     * The "data" object of the parsed result; when it is null or empty, initView sets no labels.
     */
    private JSONObject data;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        showBackButton();
        if (data != null && !data.isEmpty()) {
            binding.tvName.setText(data.getString("name"));
            binding.tvDate.setText(data.getString("date") + data.getString("type"));
            binding.tvJieqi.setText(data.getString("jieQi"));

            String nianZhu = data.getString("nianZhu");
            // Only the first two characters of each pillar are shown, formatted by a string
            // resource read as HTML: year and hour use mh_heizhu, month and day mh_hongzhu. A
            // pillar shorter than two characters makes substring throw.
            binding.tvNian.setText(UIUtil.fromHtml(getString(R.string.mh_heizhu, nianZhu.substring(0, 2), "年")));
            String yueZhu = data.getString("yueZhu");
            binding.tvYue.setText(UIUtil.fromHtml(getString(R.string.mh_hongzhu, yueZhu.substring(0, 2), "月")));
            String riZhu = data.getString("riZhu");
            binding.tvRi.setText(UIUtil.fromHtml(getString(R.string.mh_hongzhu, riZhu.substring(0, 2), "日")));
            String shiZhu = data.getString("shiZhu");
            binding.tvShi.setText(UIUtil.fromHtml(getString(R.string.mh_heizhu, shiZhu.substring(0, 2), "时")));

            binding.tvNiankongwang.setText(data.getString("nianZhuKongWang"));
            binding.tvYuekongwang.setText(data.getString("yueZhuKongWang"));
            binding.tvRikongwang.setText(data.getString("riZhuKongWang"));
            binding.tvShikongwang.setText(data.getString("shiZhuKongWang"));

            JSONArray guas = data.getJSONArray("guas");
            if (guas.size() > 0) {
                JSONObject gua = guas.getJSONObject(0);
                binding.labelName.setText(gua.getString("labelName"));

                // Rows run from top to bottom: yaos index 0 with flag key "x" is the top row and
                // index 5 with "zz" the bottom. getYaoSpan reads both, so each index and key must
                // stay paired.
                binding.shangyao.setText(getYaoSpan(gua, 0, "x", false));
                binding.wuyao.setText(getYaoSpan(gua, 1, "y", false));
                binding.siyao.setText(getYaoSpan(gua, 2, "z", false));
                binding.sanyao.setText(getYaoSpan(gua, 3, "xx", false));
                binding.eryao.setText(getYaoSpan(gua, 4, "yy", false));
                binding.chuyao.setText(getYaoSpan(gua, 5, "zz", false));

                String guashen = gua.getString("guaShen");
                // guaShen is shown beside the row whose key equals the "shi" value; any other
                // value shows it nowhere.
                switch (gua.getString("shi")){
                    case "x":
                        binding.shangyaoGuashen.setText(guashen);
                        binding.shangyaoGuashen.setVisibility(View.VISIBLE);
                        break;
                    case "y":
                        binding.wuyaoGuashen.setText(guashen);
                        binding.wuyaoGuashen.setVisibility(View.VISIBLE);
                        break;
                    case "z":
                        binding.siyaoGuashen.setText(guashen);
                        binding.siyaoGuashen.setVisibility(View.VISIBLE);
                        break;
                    case "xx":
                        binding.sanyaoGuashen.setText(guashen);
                        binding.sanyaoGuashen.setVisibility(View.VISIBLE);
                        break;
                    case "yy":
                        binding.eryaoGuashen.setText(guashen);
                        binding.eryaoGuashen.setVisibility(View.VISIBLE);
                        break;
                    case "zz":
                        binding.chuyaoGuashen.setText(guashen);
                        binding.chuyaoGuashen.setVisibility(View.VISIBLE);
                        break;

                }
            }

            // A second entry is drawn as the changed hexagram: its block is made visible and its
            // rows use the short isBian layout.
            if (guas.size() > 1) {
                binding.bianguaLayout.setVisibility(View.VISIBLE);

                JSONObject gua = guas.getJSONObject(1);
                binding.bianLabelName.setText(gua.getString("labelName"));
                JSONArray yaos = gua.getJSONArray("yaos");

                binding.bianShangyao.setText(getYaoSpan(gua, 0, "x", true));
                binding.bianWuyao.setText(getYaoSpan(gua, 1, "y", true));
                binding.bianSiyao.setText(getYaoSpan(gua, 2, "z", true));
                binding.bianSanyao.setText(getYaoSpan(gua, 3, "xx", true));
                binding.bianEryao.setText(getYaoSpan(gua, 4, "yy", true));
                binding.bianChuyao.setText(getYaoSpan(gua, 5, "zz", true));

            }

        }
    }

    /**
     * Builds the text for row idx and styles it with fixed offsets. The full form is liuShen,
     * liuQin, diZhi part 1 with wuXing, diZhi part 0, the yin/yang glyph, a 世/应 mark and a change
     * mark. The isBian form is the glyph, liuQin, diZhi part 1 with wuXing and diZhi part 0. diz
     * must have at least two elements.
     */
    SpannableString getYaoSpan(JSONObject gua, int idx, String yaoKey, boolean isBian) {
        JSONArray yaos = gua.getJSONArray("yaos");
        JSONObject yao = yaos.getJSONObject(idx);
        String diZhi = yao.getString("diZhi");
        String[] diz = StringUtils.split(diZhi);
        String shi = gua.getString("shi");
        String ying = gua.getString("ying");
        StringBuilder sbTemp = new StringBuilder();
        if (!isBian) {
            sbTemp.append(yao.getString("liuShen")).append(" ")
                    .append(yao.getString("liuQin")).append(" ")
                    .append(diz[1]).append(yao.getString("wuXing")).append(" ")
                    .append(diz[0]).append(" ");

            // A flag of 0 under yaoKey selects the yin glyph; any other value selects the yang
            // glyph.
            if (gua.getIntValue(yaoKey) == 0) {
                sbTemp.append(getString(R.string.yin_yao));
            } else {
                sbTemp.append(getString(R.string.yang_yao));
            }
            String yaoName = yao.getString("name");
            // The row whose name matches "shi" gets 世, otherwise a match with "ying" gets 应, so 世
            // wins if both match. Any other row gets the yang_blank filler instead.
            if (yaoName.equals(shi) || yaoName.equals(ying)) {
                if (yaoName.equals(shi)) {
                    sbTemp.append("世");
                } else {
                    sbTemp.append("应");
                }
            } else {
                sbTemp.append(getString(R.string.yang_blank));
            }

            String bianYao = yao.getString("bianYao");
            // A null or empty bianYao gets four_blank. "11" is marked "0➞", and any other
            // non-empty value "x➞".
            if (!TextUtils.isEmpty(bianYao)) {
                if ("11".equals(bianYao))
                    sbTemp.append("0➞");
                else
                    sbTemp.append("x➞");
            } else {
                sbTemp.append(getString(R.string.four_blank));
            }

        } else {
            if (gua.getIntValue(yaoKey) == 0) {
                sbTemp.append(getString(R.string.yin_yao));
            } else {
                sbTemp.append(getString(R.string.yang_yao));
            }
            sbTemp.append(yao.getString("liuQin")).append(" ")
                    .append(diz[1]).append(yao.getString("wuXing")).append(" ")
                    .append(diz[0]);

        }
        String text = sbTemp.toString();
        SpannableString spannableString = new SpannableString(text);

        if (!isBian) {
            // The offsets fit only when liuShen and liuQin are two characters each and wuXing and
            // both diZhi parts one each. For example, with liuShen "AB", liuQin "CD" and diZhi
            // parts "E" and "G", the text "AB CD EF G " puts wuXing F at index 7. The glyph then
            // starts at 11 and ends at 15 when the flag is 0 or at 12 otherwise. So red covers the
            // first liuShen character and the enlarged range runs from the space before G through
            // the glyph.
            int absIdx = gua.getIntValue(yaoKey) == 0 ? 15 : 12;
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.LTGRAY), 7, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(1.2f), 8, absIdx, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // The changed form starts with the glyph, so absIdx is its length and wuXing sits four
            // characters after it.
            int absIdx = gua.getIntValue(yaoKey) == 0 ? 4 : 1;
            spannableString.setSpan(new ForegroundColorSpan(Color.LTGRAY), absIdx + 4, absIdx + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(1.2f), 0, absIdx, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @Override
    protected ActivityLiuYaoResultBinding getLayoutBind() {
        return ActivityLiuYaoResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // getJSONObject returns null when the result has no "data" key, and initView then skips
        // all rendering.
        String result = getIntent().getStringExtra("result");
        JSONObject jsonObject = JSON.parseObject(result);
        data = jsonObject.getJSONObject("data");
    }
}
