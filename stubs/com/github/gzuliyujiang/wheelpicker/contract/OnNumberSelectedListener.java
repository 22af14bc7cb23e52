/*
 * Stand-in for the AndroidPicker library (not served by any registry here): told the position
 * and number a NumberWheelLayout settles on after the user scrolled it.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberSelectedListener {
    void onNumberSelected(int position, Number item);
}
