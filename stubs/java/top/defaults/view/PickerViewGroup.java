// Stand-in for the top.defaults picker-view library (PickerViewGroup): only the members the app calls.
package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A layout that holds PickerViews side by side (LunarPickerView extends it).
 */
public class PickerViewGroup extends LinearLayout {

    public PickerViewGroup(Context context) {
        super(context);
    }

    public PickerViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PickerViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
