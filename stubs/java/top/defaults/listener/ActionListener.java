// Stand-in for the top.defaults picker dialogs (listener.ActionListener): only the members the app calls.
package top.defaults.listener;

import top.defaults.dialog.BaseDialogFragment;

/**
 * Told when the user leaves a picker dialog with its cancel or done button.
 */
public interface ActionListener<T extends BaseDialogFragment> {

    void onCancelClick(T dialog);

    void onDoneClick(T dialog);
}
