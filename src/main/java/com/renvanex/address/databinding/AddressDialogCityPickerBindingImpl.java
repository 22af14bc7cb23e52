/*
 * Finds the city picker layout's views by index and sets click listeners on the province, city and
 * area text views. Each click is forwarded to whichever BottomCityPickerDialog is current at that
 * moment. A long of dirty flags records pending work: bit 0x1 means the handler changed and bit
 * 0x2 asks for a full refresh. Setters and invalidateAll set these bits under the object lock and
 * request a rebind; executeBindings then takes the bits and clears them. The listeners are created
 * once and read mClickHandler only when clicked, so replacing the handler never requires
 * re-setting listeners.
 */
package com.renvanex.address.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.address.BR;
import com.renvanex.address.R;

public class AddressDialogCityPickerBindingImpl extends AddressDialogCityPickerBinding implements com.renvanex.address.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array that mapBindings fills. Slots 0 to 3 are
        // absent because the root and the three text views are found through their binding tags
        // instead of ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.ok_button, 5);
        sViewsWithIds.put(R.id.ll_layout, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.hot_city_view, 8);
        sViewsWithIds.put(R.id.hot_city_flow_layout, 9);
        sViewsWithIds.put(R.id.divider2, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    /**
     * All three listeners share the dispatch in _internalCallbackOnClick and differ only in the id
     * they pass: 1 for province, 2 for city, 3 for area. The numbers in the field names do not
     * match these ids.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;

    public AddressDialogCityPickerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root plus eleven child views, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AddressDialogCityPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (com.renvanex.common.view.flow.CheckableFlowLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the views that mapBindings found by tag.
        this.addressRootLayout.setTag(null);
        this.areaView.setTag(null);
        this.cityView.setTag(null);
        this.provinceView.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.renvanex.address.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.renvanex.address.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.renvanex.address.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending 0x1 bit. That is harmless
                // because the 0x2 branch is the only work executeBindings does.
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
        if (BR.clickHandler == variableId) {
            setClickHandler((com.renvanex.address.dialog.BottomCityPickerDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.renvanex.address.dialog.BottomCityPickerDialog ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields (the local field count is 0), so there is never a change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during this pass
        // marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.address.dialog.BottomCityPickerDialog clickHandler = mClickHandler;
        // Listeners are attached only on a full refresh. For example, after setClickHandler alone
        // the flags are 0x1, this test is 0x1 & 0x2 = 0, and the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.areaView.setOnClickListener(mCallback6);
            this.cityView.setOnClickListener(mCallback5);
            this.provinceView.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Province text view.
            case 1: {
                // localize variables for thread safety
                com.renvanex.address.dialog.BottomCityPickerDialog clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.selectProvince(callbackArg_0);
                }
                break;
            }
            // City text view.
            case 2: {
                // localize variables for thread safety
                com.renvanex.address.dialog.BottomCityPickerDialog clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.selectCity(callbackArg_0);
                }
                break;
            }
            // Area text view.
            case 3: {
                // localize variables for thread safety
                com.renvanex.address.dialog.BottomCityPickerDialog clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.selectArea(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
