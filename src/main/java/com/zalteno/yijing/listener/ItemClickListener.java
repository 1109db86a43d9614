/*
 * Turns raw touches on a RecyclerView into item tap and long-press callbacks. Every intercepted
 * event goes to a gesture detector built in the constructor. The detector's listener finds the
 * child view under the touch point and reports that child with its adapter position. Interception
 * always returns false, so the RecyclerView still handles every event itself.
 */
package com.zalteno.yijing.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ItemClickListener extends RecyclerView.SimpleOnItemTouchListener {


    private GestureDetectorCompat gestureDetector;
    private OnItemClickListener clickListener;

    public ItemClickListener(final RecyclerView recyclerView, OnItemClickListener listener) {
        clickListener = listener;
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                // A touch over empty space finds no child and is dropped, and a null listener
                // silences all callbacks.
                if (child != null && clickListener != null) {
                    clickListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && clickListener != null) {
                    clickListener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
                }
                // Returning true marks the tap as handled inside the detector only.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        return false;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

}
