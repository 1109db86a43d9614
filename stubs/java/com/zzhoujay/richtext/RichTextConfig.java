// Stand-in for the com.zzhoujay:richtext library (the builder RichText.from returns): only the
// members the app calls.
package com.zzhoujay.richtext;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.DrawableGetter;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.ig.ImageGetter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * into(TextView) puts the HTML into the TextView. Each image shows the placeHolder drawable while
 * the imageGetter fetches it on a background thread, then the image scaled to the TextView's width
 * (fit_auto), or the errorImage drawable if it could not be fetched. A tap on an image passes all
 * image URLs and the tapped index to imageClick.
 * singleLoad, bind, showBorder, autoFix and size are accepted; this stand-in always scales images
 * to the TextView's width and draws no border.
 */
public class RichTextConfig {

    private final String source;
    private boolean noImage;
    private ImageGetter imageGetter;
    private DrawableGetter placeHolder;
    private DrawableGetter errorImage;
    private OnImageClickListener imageClick;

    RichTextConfig(String source) {
        this.source = source;
    }

    public RichTextConfig singleLoad(boolean singleLoad) {
        return this;
    }

    public RichTextConfig bind(Object tag) {
        return this;
    }

    public RichTextConfig showBorder(boolean showBorder) {
        return this;
    }

    public RichTextConfig autoFix(boolean autoFix) {
        return this;
    }

    public RichTextConfig size(int width, int height) {
        return this;
    }

    /**
     * @param noImage true: the images are left out
     */
    public RichTextConfig noImage(boolean noImage) {
        this.noImage = noImage;
        return this;
    }

    /**
     * type is ignored, so the source is always parsed as HTML through Html.fromHtml, whereas the
     * library picks its parser by the RichType it is given (it also offers markdown).
     */
    public RichTextConfig type(RichType type) {
        return this;
    }

    public RichTextConfig imageGetter(ImageGetter imageGetter) {
        this.imageGetter = imageGetter;
        return this;
    }

    public RichTextConfig scaleType(ImageHolder.ScaleType scaleType) {
        return this;
    }

    public RichTextConfig errorImage(DrawableGetter errorImage) {
        this.errorImage = errorImage;
        return this;
    }

    public RichTextConfig placeHolder(DrawableGetter placeHolder) {
        this.placeHolder = placeHolder;
        return this;
    }

    public RichTextConfig imageClick(OnImageClickListener imageClick) {
        this.imageClick = imageClick;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void into(final TextView textView) {
        final List<String> urls = new ArrayList<>();
        Spanned spanned = Html.fromHtml(source, src -> {
            urls.add(src);
            return image(new ImageHolder(src), textView);
        }, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        for (ImageSpan image : images) {
            final int position = urls.indexOf(image.getSource());
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (imageClick != null) {
                        imageClick.imageClicked(urls, position);
                    }
                }
            }, text.getSpanStart(image), text.getSpanEnd(image), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private Drawable image(final ImageHolder holder, final TextView textView) {
        final ImageDrawable drawable = new ImageDrawable();
        // With no imageGetter set, this stub leaves every image empty and loads nothing, while the
        // library falls back to its DefaultImageGetter.
        if (noImage || imageGetter == null) {
            return drawable;
        }
        drawable.show(placeHolder == null ? null : placeHolder.getDrawable(holder, this, textView), textView);
        new Thread(() -> {
            Bitmap bitmap;
            try {
                bitmap = imageGetter.getBitmap(holder, RichText.cacheDir);
            } catch (IOException e) {
                bitmap = null;
            }
            final Bitmap loaded = bitmap;
            textView.post(() -> {
                drawable.show(loaded != null ? new BitmapDrawable(textView.getResources(), loaded)
                        : errorImage == null ? null : errorImage.getDrawable(holder, this, textView), textView);
                textView.setText(textView.getText());
            });
        }).start();
        return drawable;
    }

    /**
     * The drawable of one image span; what it shows is swapped when the image arrives.
     */
    private static class ImageDrawable extends Drawable {
        private Drawable shown;

        void show(Drawable drawable, TextView textView) {
            shown = drawable;
            if (drawable == null) {
                setBounds(0, 0, 0, 0);
                return;
            }
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            if (drawable instanceof BitmapDrawable && available > 0 && width > 0) {
                height = height * available / width;
                width = available;
            }
            drawable.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
            setBounds(drawable.getBounds());
        }

        @Override
        public void draw(Canvas canvas) {
            if (shown != null) {
                shown.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        @SuppressWarnings("deprecation")
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
