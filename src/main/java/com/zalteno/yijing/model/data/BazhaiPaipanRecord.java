package com.zalteno.yijing.model.data;

/**
 * One Bazhai record of the list.
 */
public class BazhaiPaipanRecord extends BaseRecord {
}
