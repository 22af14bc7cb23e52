/*
 * Fills four views of the company verification form from a SettingConfigBean. setConfig stores the
 * bean, sets dirty bit 0x1, notifies listeners for BR.config and schedules a rebind; invalidateAll
 * sets bit 0x2 instead. executeBindings takes a snapshot of the bits and clears them under the
 * lock. If either bit was set, it reads four strings from the bean and writes them to authError,
 * verifyId, verifyName and verifyOrganizationName. The setters and the rebind share mDirtyFlags,
 * and each of these methods takes the instance lock before touching it.
 */
package com.renvanex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvanex.user.BR;
import com.renvanex.user.R;
import com.renvanex.user.bean.SettingConfigBean;

public class ActivityAccountAuthCompanyBindingImpl extends ActivityAccountAuthCompanyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the id'd views that get no bound text, in slots 5 to 18. Slots 1 to 4 hold
        // the four text targets, which mapBindings locates without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_textview2, 5);
        sViewsWithIds.put(R.id.user_textview4, 6);
        sViewsWithIds.put(R.id.user_textview5, 7);
        sViewsWithIds.put(R.id.user_textview6, 8);
        sViewsWithIds.put(R.id.user_textview10, 9);
        sViewsWithIds.put(R.id.verify_license, 10);
        sViewsWithIds.put(R.id.verify_business_license, 11);
        sViewsWithIds.put(R.id.user_textview7, 12);
        sViewsWithIds.put(R.id.submit, 13);
        sViewsWithIds.put(R.id.xing, 14);
        sViewsWithIds.put(R.id.xing2, 15);
        sViewsWithIds.put(R.id.xing3, 16);
        sViewsWithIds.put(R.id.xing4, 17);
        sViewsWithIds.put(R.id.xing5, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityAccountAuthCompanyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots: the root NestedScrollView at 0, the four bound views at 1 to 4
        // and the fourteen id'd views at 5 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAccountAuthCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. For example, submit comes from
        // slot 13 and verifyOrganizationName from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags of the four bound views and the root after mapping, before this binding
        // is attached to the root.
        this.authError.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.verifyId.setTag(null);
        this.verifyName.setTag(null);
        this.verifyOrganizationName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. Under the 0x3 mask in executeBindings, it rewrites all
                // four views even when config has not changed.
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
        // Only BR.config, value 10, is accepted; any other id returns false. A value of another
        // type fails the cast with ClassCastException.
        if (BR.config == variableId) {
            setConfig((com.renvanex.user.bean.SettingConfigBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable SettingConfigBean Config) {
        // The field is assigned before the flag is set, so the rebind requested below reads the
        // new bean.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to property-change listeners registered on this binding, then
        // schedules executeBindings.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable local fields are registered (count 0 in the
        // constructor).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String verifyReason = null;
        java.lang.String verifyName = null;
        java.lang.String verifyOrganizationName = null;
        java.lang.String verifyId = null;
        // Reads the field once, so the whole pass works from a single bean.
        com.renvanex.user.bean.SettingConfigBean config = mConfig;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both a new config (0x1) and a full refresh (0x2). With config null, all four
        // strings stay null and each view ends up with empty text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (config != null) {
                    // read config.verify_name
                    verifyName = config.getVerify_name();
                    // read config.verify_organization_name
                    verifyOrganizationName = config.getVerify_organization_name();
                    // read config.verify_id
                    verifyId = config.getVerify_id();
                    // read config.verify_reason
                    verifyReason = config.getVerify_reason();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the view already shows the same
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authError, verifyReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyId, verifyId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyName, verifyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyOrganizationName, verifyOrganizationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): null
    flag mapping end*/
}
