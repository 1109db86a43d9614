/*
 * Renders a fixed HTML product description into binding.htmlTv with RichText and opens a
 * full-screen image preview when one of its pictures is tapped. onCreate sets up the preview
 * loader and RichText's cache directory. initView builds and binds the rich text, and each image
 * tap goes through previewImage to GPreviewBuilder. onDestroy releases the RichText work bound to
 * this activity. No presenter is used.
 */
package com.zalteno.yijing.ui.shop;

import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.elvishew.xlog.XLog;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.zalteno.yijing.R;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.databinding.ActivityGoodsDetailBinding;
import com.zalteno.yijing.model.data.ImageViewInfo;
import com.zalteno.yijing.utils.ImagePreviewLoader;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichType;
import com.zzhoujay.richtext.ig.DefaultImageGetter;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailActivity extends BaseActivity<BasePresenter, ActivityGoodsDetailBinding> {
    /**
     * Markup shown by initView: an image paragraph, a horizontal rule, several paragraph divs with
     * inline styles and links, and a second image. The DefaultImageGetter given in initView
     * fetches each img from its src URL.
     */
    String html = "<p><img src=\"http://cdn.mall.example/mall/goodsDetail/20230223224725_ef76ac3eb020000.png\" style=\"width: 127.997px;\"></p><hr><p><br></p><div class=\"para\" label-module=\"para\" data-pid=\"1\" style=\"font-size: 14px; overflow-wrap: break-word; color: rgb(51, 51, 51); margin-bottom: 15px; text-indent: 28px; line-height: 24px; zoom: 1; font-family: &quot;Helvetica Neue&quot;, Helvetica, Arial, &quot;PingFang SC&quot;, &quot;Hiragino Sans GB&quot;, &quot;Microsoft YaHei&quot;, &quot;WenQuanYi Micro Hei&quot;, sans-serif;\"><b>小罐茶，是中国文化复兴和消费升级趋势下，诞生的一个中国茶品牌。</b></div><div class=\"para\" label-module=\"para\" data-pid=\"2\" style=\"font-size: 14px; overflow-wrap: break-word; color: rgb(51, 51, 51); margin-bottom: 15px; text-indent: 28px; line-height: 24px; zoom: 1; font-family: &quot;Helvetica Neue&quot;, Helvetica, Arial, &quot;PingFang SC&quot;, &quot;Hiragino Sans GB&quot;, &quot;Microsoft YaHei&quot;, &quot;WenQuanYi Micro Hei&quot;, sans-serif;\"><a target=\"_blank\" href=\"https://baike.baidu.com/item/%E5%8C%97%E4%BA%AC%E5%B0%8F%E7%BD%90%E8%8C%B6%E4%B8%9A%E6%9C%89%E9%99%90%E5%85%AC%E5%8F%B8/18670015?fromModule=lemma_inlink\" data-lemmaid=\"18670015\" data-log=\"summary\" style=\"color: rgb(19, 110, 194);\">北京小罐茶业有限公司</a>创立于2014年，是<a target=\"_blank\" href=\"https://baike.baidu.com/item/%E4%BA%92%E8%81%94%E7%BD%91%E6%80%9D%E7%BB%B4/12028763?fromModule=lemma_inlink\" data-lemmaid=\"12028763\" data-log=\"summary\" style=\"color: rgb(19, 110, 194);\">互联网思维</a>、体验经济下应运而生的一家现代<a target=\"_blank\" href=\"https://baike.baidu.com/item/%E8%8C%B6%E5%95%86/1059031?fromModule=lemma_inlink\" data-lemmaid=\"1059031\" data-log=\"summary\" style=\"color: rgb(19, 110, 194);\">茶商</a>。小罐茶用创新理念，以极具创造性的手法整合中国茶行业优势资源，联合六大茶类的八位制茶大师，坚持原产地原料、坚持大师工艺、大师监制，独创小罐保鲜技术，共同打造大师级的<a target=\"_blank\" href=\"https://baike.baidu.com/item/%E4%B8%AD%E5%9B%BD%E8%8C%B6/693703?fromModule=lemma_inlink\" data-lemmaid=\"693703\" data-log=\"summary\" style=\"color: rgb(19, 110, 194);\">中国茶</a>。</div><div class=\"para\" label-module=\"para\" data-pid=\"2\" style=\"font-size: 14px; overflow-wrap: break-word; color: rgb(51, 51, 51); margin-bottom: 15px; text-indent: 28px; line-height: 24px; zoom: 1; font-family: &quot;Helvetica Neue&quot;, Helvetica, Arial, &quot;PingFang SC&quot;, &quot;Hiragino Sans GB&quot;, &quot;Microsoft YaHei&quot;, &quot;WenQuanYi Micro Hei&quot;, sans-serif;\"><br></div><div class=\"para\" label-module=\"para\" data-pid=\"2\" style=\"font-size: 14px; overflow-wrap: break-word; color: rgb(51, 51, 51); margin-bottom: 15px; text-indent: 28px; line-height: 24px; zoom: 1; font-family: &quot;Helvetica Neue&quot;, Helvetica, Arial, &quot;PingFang SC&quot;, &quot;Hiragino Sans GB&quot;, &quot;Microsoft YaHei&quot;, &quot;WenQuanYi Micro Hei&quot;, sans-serif;\"><img src=\"http://cdn.mall.example/mall/goodsDetail/20230223224850_ef76b166b820000.png\" style=\"width: 227.997px;\"><br></div>";
    String html1 = "<p><img src=\"http://cdn.mall.example/mall/goodsDetail/20230224151542_ef84cf72c020000.png\" style=\"width: 100%;\"></p><p><img src=\"http://cdn.mall.example/mall/goodsDetail/20230224151553_ef84d01f5c20000.png\" style=\"width: 100%;\"></p><p>铁观音茶</p>";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preview library loads its full-size pictures through this ImagePreviewLoader, so it
        // has to be registered before previewImage starts a preview.
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());

        // Gives RichText a cache directory from this context for the images it loads.
        RichText.initCacheDir(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // bind(this) ties the loads to this activity so RichText.clear(this) in onDestroy can
        // release them. noImage(false) keeps images in the text, and fit_auto scales them to the
        // view. While an image loads, the img_loading drawable stands in for it, and after a
        // failure img_load_failure does. The click callback gets the image URLs and the tapped
        // position in that order, while previewImage takes them the other way round.
        RichText.from(html)
                .singleLoad(false)
                .bind(this)
                .showBorder(false)
                .autoFix(true)
                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                .noImage(false)
                .type(RichType.html)
                .imageGetter(new DefaultImageGetter())
                .scaleType(ImageHolder.ScaleType.fit_auto)
                .errorImage((holder, config, textView) -> ActivityCompat.getDrawable(this, R.drawable.img_load_failure))
                .placeHolder((imageHolder, config, textView) -> ActivityCompat.getDrawable(this, R.drawable.img_loading))
                .imageClick((imageUrls, position) -> previewImage(position, imageUrls))
                .into(binding.htmlTv);
    }

    @Override
    protected void onDestroy() {
        // Releases what bind(this) keeps for this screen: pending image loads and their callbacks.
        RichText.clear(this);
        super.onDestroy();
    }

    /**
     * Opens the preview on the tapped picture. Each URL becomes an ImageViewInfo in the same
     * order, so index still points at the tapped image; for example, index 1 of two URLs opens on
     * the second one. Single fling is on, dragging is off, and a number indicator shows the
     * position.
     */
    private void previewImage(int index, List<String> urls) {
        XLog.e("详情图片点击调试 已点击jup" + index);
        final ArrayList<ImageViewInfo> mThumbViewInfoList = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            String url = urls.get(i);
            ImageViewInfo imageViewInfo = new ImageViewInfo(url);
            mThumbViewInfoList.add(imageViewInfo);
        }
        // 预览大图
        GPreviewBuilder.from(GoodsDetailActivity.this)
                .setData(mThumbViewInfoList)
                .setCurrentIndex(index)
                .setSingleFling(true)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    @Override
    public BasePresenter initPresenter() {
        // This screen has no presenter, so code here must not call into presenter.
        return null;
    }

    @Override
    protected ActivityGoodsDetailBinding getLayoutBind() {
        // Views such as htmlTv come from this generated binding.
        return ActivityGoodsDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        // Returns 0; this class reaches its views only through the binding from getLayoutBind.
        return 0;
    }

}
