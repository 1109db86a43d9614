/*
 * RecyclerView inflates rows through onCreateViewHolder, which wraps getLayoutId(viewType) in a
 * VH; onBindViewHolder then passes that holder, the list item and its position to convert. Inside
 * convert, a subclass fills the row through VH's setters, which return the holder so calls can be
 * chained.
 */
package com.zalteno.yijing.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * RecyclerView adapter over a list it shares with its owner: changes to that list show after a
 * notify call. Subclasses give the row layout and bind each item in convert.
 */
public abstract class QuickAdapter<T> extends RecyclerView.Adapter<QuickAdapter.VH> {
    private final List<T> datas;

    public QuickAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract int getLayoutId(int viewType);

    public abstract void convert(VH holder, T item, int position);

    public T getItem(int position) {
        return datas.get(position);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout_ attributes become LayoutParams for that parent.
        return new VH(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Reads the list at bind time, so an item edited in place only shows once the row is
        // rebound.
        convert(holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Finds each child view once and keeps it.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public VH(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            // A lookup that finds nothing is stored as null, so the next call for that id searches
            // the row again.
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            // Unchecked cast: asking for the wrong view class compiles, and fails with
            // ClassCastException where the result is assigned, as in setText and setImage.
            return (V) view;
        }

        public VH setText(int id, CharSequence text) {
            TextView view = getView(id);
            view.setText(text);
            return this;
        }

        public VH setText(int id, @StringRes int format, Object... args) {
            // format is a string resource whose placeholders are filled from args, as
            // Context.getString(int, Object...) does.
            return setText(id, itemView.getContext().getString(format, args));
        }

        public VH setImage(int id, String url, RequestOptions options) {
            ImageView view = getView(id);
            // Glide.with(context) ties the load to that context's lifecycle; a later load into the
            // same recycled ImageView replaces the earlier one.
            Glide.with(itemView.getContext()).load(url).apply(options).into(view);
            return this;
        }
    }
}
