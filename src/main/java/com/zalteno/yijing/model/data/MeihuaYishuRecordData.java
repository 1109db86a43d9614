package com.zalteno.yijing.model.data;

/**
 * One Meihua record of the list.
 */
public class MeihuaYishuRecordData extends BaseRecord {
}
