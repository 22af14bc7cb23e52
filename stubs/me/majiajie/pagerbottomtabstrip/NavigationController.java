/*
 * Stand-in for the PagerBottomTabStrip library (not served by any registry here): the handle on
 * a built bottom bar. It keeps the selected tab and reports selection changes to its listeners.
 */
package me.majiajie.pagerbottomtabstrip;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's controller, this one has no public setSelect, getSelected or message
 * badges, so the selection changes only through tab taps and build().
 */
public class NavigationController {

    private final PageNavigationView view;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    NavigationController(PageNavigationView view) {
        this.view = view;
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    void select(int index, boolean notify) {
        if (index < 0 || index >= view.getTabCount()) {
            return;
        }
        int old = selected;
        if (index == old) {
            if (notify) {
                for (OnTabItemSelectedListener l : new ArrayList<>(listeners)) {
                    l.onRepeat(index);
                }
            }
            return;
        }
        selected = index;
        view.showChecked(index);
        if (notify) {
            for (OnTabItemSelectedListener l : new ArrayList<>(listeners)) {
                l.onSelected(index, old);
            }
        }
    }
}
