/*
 * Concrete edit dialog binding that pushes content, title and hint into the views and pulls typed
 * text back into content. Each setter stores its value, ORs in its own dirty bit, notifies
 * observers and requests a rebind. executeBindings then snapshots and clears the bits under the
 * lock and updates only the views whose inputs changed. Edits in the input field reach setContent
 * through an inverse listener that is registered only when the full-rebind bit is set.
 */
package com.renvanex.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvanex.common.BR;
import com.renvanex.common.R;

public class CommonLayoutBottomEditDialogBindingImpl extends CommonLayoutBottomEditDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps ids of views that get fields but have no bindings to their slots in the bindings
        // array; slots 0 to 2 go to the root, title and input views, whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_tag_layout, 3);
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
        sViewsWithIds.put(R.id.ok_button, 6);
        sViewsWithIds.put(R.id.text_counter_view, 7);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Two-way binding: pushes the edited text back into content
    private InverseBindingListener inputTagViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is read as a String and routed through setContent, so an edit sets
            // flag 0x1 and triggers a rebind that writes the same text back into the field.
            java.lang.String inputTagViewGetTextToString = TextViewBindingAdapter.getTextString(inputTagView);
            setContent(inputTagViewGetTextToString);
        }
    };

    public CommonLayoutBottomEditDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the two bound views and the five id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonLayoutBottomEditDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indices decide which widget lands in which field; for example, slot 1 becomes
        // titleView and slot 2 becomes inputTagView, matching the views whose tags are cleared
        // below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        this.mDirtyFlags = -1L;
        this.inputTagView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x8 is enough for a full rebind, because every branch in
                // executeBindings masks in 0x8.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; for a known id, passing a non-String makes the cast throw
        // ClassCastException.
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;

        synchronized(this) {
            // OR keeps bits set by other setters that have not been bound yet; content owns bit
            // 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;

        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;

        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets a fresh
        // bit, so the next pass picks it up rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String title = mTitle;
        java.lang.String hint = mHint;

        // 0xc is hint 0x4 plus the full-rebind bit 0x8. For example, after setHint alone
        // dirtyFlags is 0x4, and 0x4 & 0xc is nonzero, so the hint is applied while the text
        // branch (0x9) and title branch (0xa) are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.inputTagView.setHint(hint);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTagView, content);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when bit 0x8 is set, registering the inverse listener with no other text
            // callbacks; later rebinds driven only by setters skip this step.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputTagView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTagViewandroidTextAttrChanged);
        }
        // 0xa combines title 0x2 with 0x8, so the title text changes only after setTitle or a full
        // rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): title
        flag 2 (0x4L): hint
        flag 3 (0x8L): null
    flag mapping end*/
}
