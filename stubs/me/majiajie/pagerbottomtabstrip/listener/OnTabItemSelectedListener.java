/*
 * Stand-in for the PagerBottomTabStrip library (not served by any registry here): told when a
 * tab of the bottom bar becomes selected, or is tapped again while selected.
 */
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
