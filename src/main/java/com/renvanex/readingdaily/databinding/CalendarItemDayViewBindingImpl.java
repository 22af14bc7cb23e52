/*
 * Binds a day-of-month Integer onto the centre text view of a calendar item using two dirty bits:
 * 0x1 when setDayOfMonth is called and 0x2 for a full invalidation. setVariable routes
 * BR.dayOfMonth to the setter, which marks bit 0x1 and schedules a rebind. executeBindings
 * snapshots and clears the flags under the lock before touching any view. Text is refreshed on
 * either bit, while bold styling is applied only on a full invalidation.
 */
package com.renvanex.readingdaily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingdaily.BR;
import com.renvanex.readingdaily.R;

public class CalendarItemDayViewBindingImpl extends CalendarItemDayViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids cover the two text views exposed by the base; slots 0 and 1 are found without ids,
        // giving mapBindings 4 slots in all.
        sViewsWithIds.put(R.id.year_month_view, 2);
        sViewsWithIds.put(R.id.weekday_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public CalendarItemDayViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CalendarItemDayViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: bindings[3] is the weekday view and bindings[2] the year-month view,
        // matching the id map above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 holds the text view that shows the day number; it stays private because no id
        // exposes it.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x2, so the first pass both writes the text
                // and applies bold.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dayOfMonth == variableId) {
            // A variable of the wrong type fails here with ClassCastException instead of returning
            // false.
            setDayOfMonth((java.lang.Integer) variable);
        }
        else {
            // Unknown ids leave the binding untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDayOfMonth(@Nullable java.lang.Integer DayOfMonth) {
        // The field is written before the flag is set under the lock, so the pass that later reads
        // the flag under the same lock also sees this value.
        this.mDayOfMonth = DayOfMonth;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own property, then schedules a pass; several calls
        // before that pass lead to a single rebind.
        notifyPropertyChanged(BR.dayOfMonth);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that races with this pass leaves
            // fresh dirtiness for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.Integer dayOfMonth = mDayOfMonth;
        java.lang.String javaLangObjectToString = null;

        // Mask 0x3 accepts either bit. Example: setDayOfMonth(7) after the first pass leaves flags
        // 0x1, so the text becomes "7"; a null value becomes the text "null" because the Object
        // overload of valueOf is chosen.
        if ((dirtyFlags & 0x3L) != 0) {



                // read String.valueOf(dayOfMonth)
                javaLangObjectToString = java.lang.String.valueOf(dayOfMonth);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangObjectToString);
        }
        // Runs only after invalidateAll sets bit 0x2, so a call to setDayOfMonth alone never
        // reapplies bold.
        if ((dirtyFlags & 0x2L) != 0) {

            com.renvanex.common.view.BindingAdapters.setTextBold(this.mboundView1, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dayOfMonth
        flag 1 (0x2L): null
    flag mapping end*/
}
