/* Stand-in for com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener (WheelPicker library,
 * not served by any registry). The month is 1-based. */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
