// Stand-in for the previewlibrary (ZoomPreviewPicture) library (its preview screen): shows one
// picture through the app's IZoomMediaLoader.
package com.previewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.MySimpleTarget;

import java.util.ArrayList;

/**
 * Full screen, black: the chosen picture (a PictureFragment) and "n/total" at the bottom.
 */
public class GPreviewActivity extends FragmentActivity {

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<IThumbViewInfo> data = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_DATA);
        int index = getIntent().getIntExtra(GPreviewBuilder.KEY_INDEX, 0);

        FrameLayout root = new FrameLayout(this);
        root.setId(View.generateViewId());
        root.setBackgroundColor(Color.BLACK);
        TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        indicator.setText((index + 1) + "/" + data.size());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (32 * getResources().getDisplayMetrics().density);
        root.addView(indicator, params);
        setContentView(root);

        // Only the picture at index gets a fragment, and there is no pager, so the other entries
        // of data can't be swiped to, unlike the library's preview, which pages through the whole
        // list.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putString(PictureFragment.KEY_URL, data.get(index).getUrl());
            args.putBoolean(GPreviewBuilder.KEY_SINGLE_FLING, getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false));
            PictureFragment fragment = new PictureFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(root.getId(), fragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZoomMediaLoader.getInstance().getLoader().clearMemory(this);
    }

    /**
     * One picture, loaded through the registered loader; a spinner shows until it is ready.
     */
    public static class PictureFragment extends Fragment {

        static final String KEY_URL = "url";

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Context context = requireContext();
            FrameLayout frame = new FrameLayout(context);
            // This is a plain ImageView, so the picture can't be pinch-zoomed in this stub, unlike
            // the library's preview, which shows each picture in a zoomable photo view.
            final ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            frame.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final ProgressBar progress = new ProgressBar(context);
            frame.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            if (requireArguments().getBoolean(GPreviewBuilder.KEY_SINGLE_FLING)) {
                imageView.setOnClickListener(v -> requireActivity().finish());
            }

            String url = requireArguments().getString(KEY_URL);
            MySimpleTarget target = new MySimpleTarget() {
                @Override
                public void onResourceReady() {
                    progress.setVisibility(View.GONE);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    progress.setVisibility(View.GONE);
                    imageView.setImageDrawable(errorDrawable);
                }
            };
            if (url.toLowerCase().endsWith(".gif")) {
                ZoomMediaLoader.getInstance().getLoader().displayGifImage(this, url, imageView, target);
            } else {
                ZoomMediaLoader.getInstance().getLoader().displayImage(this, url, imageView, target);
            }
            return frame;
        }

        @Override
        public void onStop() {
            super.onStop();
            ZoomMediaLoader.getInstance().getLoader().onStop(this);
        }
    }
}
