/*
 * Displays placeholder book entries in a RecyclerView through view binding on the book row layout.
 * onCreateViewHolder inflates the binding, and the ViewHolder keeps its image, title and
 * description views. onBindViewHolder then fills those views from the entry at that position and
 * shows the same drawable on every row. The list passed in is held by reference, so getItemCount
 * follows any later change the caller makes to it.
 */
package com.zalteno.yijing.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalteno.yijing.R;
import com.zalteno.yijing.databinding.ItemBookLayoutBinding;
import com.zalteno.yijing.ui.books.placeholder.PlaceholderContent;

import java.util.List;

public class MyItemRecyclerViewAdapter extends RecyclerView.Adapter<MyItemRecyclerViewAdapter.ViewHolder> {

    private final List<PlaceholderContent.PlaceholderItem> mValues;

    public MyItemRecyclerViewAdapter(List<PlaceholderContent.PlaceholderItem> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing false leaves the row unattached here, because RecyclerView attaches it to the
        // parent itself.
        return new ViewHolder(ItemBookLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.imageView.setImageResource(R.drawable.img_book);
        holder.bookNameTv.setText(mValues.get(position).content);
        holder.descTx.setText(mValues.get(position).details);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView bookNameTv;
        public final TextView descTx;
        /**
         * Records which entry the row currently shows, and is reassigned each time the row is
         * bound.
         */
        public PlaceholderContent.PlaceholderItem mItem;

        public ViewHolder(ItemBookLayoutBinding binding) {
            super(binding.getRoot());
            imageView = binding.bookImage;
            bookNameTv = binding.bookName;
            descTx = binding.description;
        }

        @Override
        public String toString() {
            // Appends the description text to the default holder string, which helps tell rows
            // apart in logs.
            return super.toString() + " '" + descTx.getText() + "'";
        }
    }
}
