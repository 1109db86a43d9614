package com.zalteno.yijing.model.data;

/**
 * One Xuankong Feixing record of the list.
 */
public class XuankongFeixingRecord extends BaseRecord {
}
