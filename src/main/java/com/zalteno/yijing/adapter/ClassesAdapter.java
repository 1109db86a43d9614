/*
 * Fills each course row from a ClassesDataSource entry: title, description, an image loaded with
 * Glide, and a price and a book count, both formatted through string resources. The context given
 * at construction serves both the Glide load and the resource lookups.
 */
package com.zalteno.yijing.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalteno.yijing.R;
import com.zalteno.yijing.model.data.ClassesDataSource;

import java.util.List;

public class ClassesAdapter extends QuickAdapter<ClassesDataSource> {
    Context mContext;
    public ClassesAdapter(Context context, List<ClassesDataSource> datas) {
        super(datas);
        mContext = context;
    }


    @Override
    public void convert(VH holder, ClassesDataSource item, int position) {

        TextView classTitle = (TextView) holder.getView(R.id.classTitle);
        TextView classDesc = (TextView) holder.itemView.findViewById(R.id.classDesc);
        ImageView classImg = (ImageView) holder.getView(R.id.classImage);
        TextView classPrice = (TextView) holder.getView(R.id.classPrice);
        TextView classBook = (TextView) holder.getView(R.id.classBook);

        classTitle.setText(item.getTitle());
        classDesc.setText(item.getDescription());
        // Glide is tied to the stored context, so the image load follows that context's lifecycle.
        Glide.with(mContext).load(item.getImage()).into(classImg);
        // The price is formatted to one decimal before it goes into the resource, so 25 becomes
        // "25.0" and 19.99 becomes "20.0". String.format uses the default locale, so the decimal
        // separator can be a comma.
        classPrice.setText(mContext.getString(R.string.class_book_price,String.format("%.1f",item.getPrice())));
        // The book count is passed as the resource's format argument.
        classBook.setText(mContext.getString(R.string.class_book_count,item.getBookCount()));
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_class_layout;
    }
}
