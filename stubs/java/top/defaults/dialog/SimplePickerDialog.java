// Stand-in for the top.defaults picker dialogs (SimplePickerDialog): only the members the app calls.
package top.defaults.dialog;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import top.defaults.data.Item;
import top.defaults.listener.ActionListener;
import top.defaults.view.PickerView;

/**
 * A picker dialog over a list of text items; the selection is kept between shows.
 */
public class SimplePickerDialog extends BaseDialogFragment {

    private List<Item> items = new ArrayList<>();
    private PickerView.OnItemSelectedListener itemSelectedListener;
    private int selectedPosition;

    /**
     * @param style the dialog's theme, 0 for the default
     */
    public static SimplePickerDialog newInstance(int style, ActionListener<? extends BaseDialogFragment> listener) {
        SimplePickerDialog dialog = new SimplePickerDialog();
        dialog.init(style, listener);
        return dialog;
    }

    /**
     * @param listener told of each item the picker moves to; may be null
     */
    public void setDataAndListener(List<Item> items, PickerView.OnItemSelectedListener listener) {
        this.items = items;
        this.itemSelectedListener = listener;
    }

    public void setSelectItem(int position) {
        selectedPosition = position;
    }

    public Item getSelectedItem() {
        return items.get(selectedPosition);
    }

    @Override
    protected View createPicker(Context context) {
        PickerView pickerView = new PickerView(context);
        pickerView.setItems(items, itemSelectedListener);
        pickerView.setSelectedItemPosition(selectedPosition);
        pickerView.setOnSelectedItemChangedListener((view, previous, position) -> selectedPosition = position);
        return pickerView;
    }
}
