// Stand-in for the top.defaults picker dialogs (data.Item): only the members the app calls.
package top.defaults.data;

import top.defaults.view.PickerView;

/**
 * A text item of a SimplePickerDialog.
 */
public class Item implements PickerView.PickerItem {

    private final String text;

    public Item(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }
}
