/*
 * Adapts a list of BooksDataSource entries to rows built from the book row layout, and keeps the
 * context passed at construction in mContext.
 */
package com.zalteno.yijing.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalteno.yijing.R;
import com.zalteno.yijing.data.BooksDataSource;

import java.util.List;

public class BooksAdapter extends QuickAdapter<BooksDataSource>{
    Context mContext;
    public BooksAdapter(Context context,List<BooksDataSource> datas) {
        super(datas);
        mContext = context;
    }


    @Override
    public void convert(VH holder, BooksDataSource item, int position) {

        // The title and image views are fetched through the holder, and the description view
        // through the row's findViewById.
        TextView bookTitle = (TextView) holder.getView(R.id.bookName);
        TextView bookDesc = (TextView) holder.itemView.findViewById(R.id.description);
        ImageView bookImage = (ImageView) holder.getView(R.id.book_image);

    }

    @Override
    public int getLayoutId(int viewType) {
        // Every row uses this one layout, whatever the viewType.
        return R.layout.item_book_layout;
    }
}
