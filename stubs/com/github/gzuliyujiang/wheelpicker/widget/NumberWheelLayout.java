/*
 * Stand-in for the AndroidPicker library (not served by any registry here): one WheelView over
 * the integers of a range (start, end, step) that reports the number the user settles on.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelLayout extends LinearLayout {

    private final WheelView wheelView;
    private final List<Integer> numbers = new ArrayList<>();
    private OnNumberSelectedListener onNumberSelectedListener;

    public NumberWheelLayout(Context context) {
        this(context, null);
    }

    public NumberWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        wheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView view, int position) {
                if (onNumberSelectedListener != null && position < numbers.size()) {
                    onNumberSelectedListener.onNumberSelected(position, numbers.get(position));
                }
            }
        });
    }

    /** The numbers start, start+step, ... up to end (inclusive). */
    public void setRange(int start, int end, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("step must be positive");
        }
        numbers.clear();
        int low = Math.min(start, end);
        int high = Math.max(start, end);
        for (long n = low; n <= high; n += step) {
            numbers.add((int) n);
        }
        wheelView.setData(numbers);
    }

    /** Selects the item equal to value (a Number, or text of one); others are ignored. */
    public void setDefaultValue(Object value) {
        if (value == null) {
            return;
        }
        double wanted;
        if (value instanceof Number) {
            wanted = ((Number) value).doubleValue();
        } else {
            try {
                wanted = Double.parseDouble(value.toString().trim());
            } catch (NumberFormatException e) {
                return;
            }
        }
        for (int i = 0; i < numbers.size(); i++) {
            if (numbers.get(i) == wanted) {
                wheelView.setDefaultPosition(i);
                return;
            }
        }
    }

    public void setOnNumberSelectedListener(OnNumberSelectedListener listener) {
        this.onNumberSelectedListener = listener;
    }
}
