/*
 * Binds the personal verification form to one SettingConfigBean variable. setConfig, or
 * setVariable with the config id, stores the bean, sets dirty bit 0 and requests a rebind;
 * invalidateAll sets bit 1 instead. executeBindings takes and clears the flags under the lock. If
 * either bit is set, it reads the five verify fields and writes them into the error label and the
 * four edit texts; a null config clears all five views. The constructor maps 26 views into slots,
 * passes them to the base class, clears the binding tags of the five bound views and invalidates
 * everything so the first pass runs.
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

/**
 * Pushes the personal verification fields of SettingConfigBean (name, ID number, bank card, bank
 * and the last failure reason) into the form whenever config changes or everything is invalidated.
 */
public class ActivityAccountAuthPersonalBindingImpl extends ActivityAccountAuthPersonalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are found by their binding tags; the rest by id.
        sViewsWithIds.put(R.id.group, 6);
        sViewsWithIds.put(R.id.user_textview2, 7);
        sViewsWithIds.put(R.id.user_textview3, 8);
        sViewsWithIds.put(R.id.user_textview4, 9);
        sViewsWithIds.put(R.id.user_textview5, 10);
        sViewsWithIds.put(R.id.user_textview6, 11);
        sViewsWithIds.put(R.id.user_textview7, 12);
        sViewsWithIds.put(R.id.user_textview8, 13);
        sViewsWithIds.put(R.id.user_textview9, 14);
        sViewsWithIds.put(R.id.img_front, 15);
        sViewsWithIds.put(R.id.img_back, 16);
        sViewsWithIds.put(R.id.user_barrier, 17);
        sViewsWithIds.put(R.id.user_checkbox, 18);
        sViewsWithIds.put(R.id.submit, 19);
        sViewsWithIds.put(R.id.xing, 20);
        sViewsWithIds.put(R.id.xing2, 21);
        sViewsWithIds.put(R.id.xing3, 22);
        sViewsWithIds.put(R.id.xing4, 23);
        sViewsWithIds.put(R.id.xing5, 24);
        sViewsWithIds.put(R.id.xing6, 25);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityAccountAuthPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root plus 25 tagged or id views, slots 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAccountAuthPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the error label, and slots 2 to 5 are the name, ID, card number and bank
        // fields in reverse of their parameter order. Slots 6 to 25 are the views found by id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[16]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Once these five views are held in fields, the tags they carried for binding lookup are
        // cleared.
        this.authError.setTag(null);
        this.etBackName.setTag(null);
        this.etBackcard.setTag(null);
        this.etId.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for rebinding everything. It leaves bit 0 clear, but
                // executeBindings tests both bits with the 0x3 mask.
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
        // Only the config id is handled; any other id changes nothing and returns false.
        if (BR.config == variableId) {
            setConfig((com.renvanex.user.bean.SettingConfigBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable SettingConfigBean Config) {
        this.mConfig = Config;
        synchronized(this) {
            // OR keeps any pending invalidateAll bit rather than replacing it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that config changed, and requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.config);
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
            // The flags are copied and cleared together under the lock, so a change arriving
            // mid-pass sets fresh bits and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one bean even if setConfig runs
        // meanwhile.
        com.renvanex.user.bean.SettingConfigBean config = mConfig;
        java.lang.String configVerifyReason = null;
        java.lang.String configVerifyName = null;
        java.lang.String configVerifyId = null;
        java.lang.String configVerifyCardNumber = null;
        java.lang.String configVerifyCardBank = null;

        // 0x3 covers both bits, so a new config (0x1) and a full invalidate (0x2) each refill all
        // five texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null config all five strings stay null, and the views below are set to
                // null text.
                if (config != null) {
                    // read config.verify_reason
                    configVerifyReason = config.getVerify_reason();
                    // read config.verify_name
                    configVerifyName = config.getVerify_name();
                    // read config.verify_id
                    configVerifyId = config.getVerify_id();
                    // read config.verify_card_number
                    configVerifyCardNumber = config.getVerify_card_number();
                    // read config.verify_card_bank
                    configVerifyCardBank = config.getVerify_card_bank();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authError, configVerifyReason);
            // Example: a bean whose verify_card_bank holds a bank name puts that name in
            // etBackName, and its verify_card_number goes into etBackcard.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBackName, configVerifyCardBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBackcard, configVerifyCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etId, configVerifyId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, configVerifyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): null
    flag mapping end*/
}
