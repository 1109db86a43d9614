/*
 * Feeds a PickerView from the item list given to setData, and separately holds a selected-item
 * string and a solar flag that callers set. getItemCount and getItem(int) read straight from that
 * list, so setData has to run before the picker asks for items.
 */
package com.zalteno.yijing.adapter;

import java.util.List;

import top.defaults.view.PickerView;

public class DayAdapter extends PickerView.Adapter {
    private List<Item> itemList;
    private String item;
    private boolean isSolar;

    public void setData(List<Item> data) {
        itemList = data;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }


    public void notify(boolean isSolar) {
        this.isSolar = isSolar;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public PickerView.PickerItem getItem(int position) {
        return itemList.get(position);
    }


}
