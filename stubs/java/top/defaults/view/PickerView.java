// Stand-in for the top.defaults picker-view library (PickerView): only the members the app calls.
package top.defaults.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel-like picker: five rows of item texts, the middle one selected. Dragging up or down moves
 * the selection one row per row height; tapping a row above or below the middle selects it.
 * Every change of the selected position (by the user, setSelectedItemPosition or a shorter list)
 * reaches the OnSelectedItemChangedListener and the OnItemSelectedListener.
 */
public class PickerView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private Adapter adapter;
    private int selected;
    private OnSelectedItemChangedListener selectedItemChangedListener;
    private OnItemSelectedListener itemSelectedListener;

    private final float itemHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final int touchSlop;
    private float downY, lastY, dragOffset;
    private boolean dragging;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Item height (36dp) and text size (16sp) are fixed here, and the attrs passed in are
        // never read, unlike the library's PickerView, which takes settings such as item height,
        // text size and text color from XML attributes.
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFF999999);
        selectedPaint.setTextSize(textSize);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(0xFF222222);
        selectedPaint.setFakeBoldText(true);
        linePaint.setColor(0xFFDDDDDD);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setItems(final List<? extends PickerItem> items, OnItemSelectedListener listener) {
        itemSelectedListener = listener;
        setAdapter(new Adapter() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public PickerItem getItem(int index) {
                return items.get(index);
            }
        });
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.pickerViews.remove(this);
        }
        this.adapter = adapter;
        adapter.pickerViews.add(this);
        onDataSetChanged();
    }

    public void setSelectedItemPosition(int position) {
        select(position);
    }

    /**
     * @return the selected item, null if there are no items
     */
    public <T extends PickerItem> T getSelectedItem(Class<T> cls) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return null;
        }
        return cls.cast(adapter.getItem(selected));
    }

    public void setOnSelectedItemChangedListener(OnSelectedItemChangedListener listener) {
        selectedItemChangedListener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void onDataSetChanged() {
        select(selected);
        invalidate();
    }

    private void select(int position) {
        int target = Math.max(0, Math.min(count() - 1, position));
        invalidate();
        if (target == selected) {
            return;
        }
        int old = selected;
        selected = target;
        if (selectedItemChangedListener != null) {
            selectedItemChangedListener.onSelectedItemChanged(this, old, target);
        }
        if (itemSelectedListener != null) {
            itemSelectedListener.onItemSelected(adapter.getItem(target));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (2 * itemHeight), widthMeasureSpec);
        int height = resolveSize((int) (VISIBLE_ITEMS * itemHeight), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        float x = getWidth() / 2f;
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, linePaint);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, linePaint);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selected + i;
            if (index < 0 || index >= count()) {
                continue;
            }
            float y = center + i * itemHeight + dragOffset + paint.getTextSize() / 3;
            canvas.drawText(adapter.getItem(index).getText(), x, y, i == 0 ? selectedPaint : paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                lastY = y;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    dragOffset += y - lastY;
                    int steps = (int) (dragOffset / itemHeight);
                    if (steps != 0) {
                        int before = selected;
                        select(selected - steps);
                        dragOffset = before - selected == steps ? dragOffset - steps * itemHeight : 0;
                    }
                    invalidate();
                }
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    select(selected + Math.round((y - getHeight() / 2f) / itemHeight));
                }
                // Releasing the finger drops any partial row offset at once, with no fling or
                // settle animation, whereas the library's PickerView keeps scrolling after a fling
                // and eases into the nearest row.
                dragOffset = 0;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    public interface PickerItem {
        String getText();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(PickerItem item);
    }

    public interface OnSelectedItemChangedListener {
        void onSelectedItemChanged(PickerView pickerView, int previousPosition, int selectedItemPosition);
    }

    /**
     * The items of a PickerView; notifyDataSetChanged redraws the pickers showing it (a selection
     * past the new end moves to the last item).
     */
    public abstract static class Adapter {
        private final List<PickerView> pickerViews = new ArrayList<>();

        public abstract int getItemCount();

        public abstract PickerItem getItem(int index);

        public void notifyDataSetChanged() {
            for (PickerView pickerView : new ArrayList<>(pickerViews)) {
                pickerView.onDataSetChanged();
            }
        }
    }
}
