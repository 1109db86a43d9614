/*
 * A click callback that passes the clicked view together with a date string.
 */
package com.zalteno.yijing.listener;

import android.view.View;

public interface DayunViewClickListener {

    void onClick(View view,String date);
}
