/*
 * Stand-in for the AlertView library (not served by any registry here): told which button of an
 * AlertView was tapped: the index in the "others" texts, or -1 for the cancel button.
 */
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object alertView, int position);
}
