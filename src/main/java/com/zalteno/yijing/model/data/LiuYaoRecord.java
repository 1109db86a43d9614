package com.zalteno.yijing.model.data;

/**
 * One Liu Yao record of the list.
 */
public class LiuYaoRecord extends BaseRecord {
}
