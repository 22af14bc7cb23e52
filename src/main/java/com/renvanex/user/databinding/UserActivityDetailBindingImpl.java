/*
 * Binds the profile-detail layout and keeps one variable, the avatar string, in sync with the icon
 * button through an image loader. setAvatar stores the value and sets bit 0 of mDirtyFlags, and
 * invalidateAll sets bit 1; each then asks for a rebind. executeBindings later takes and clears
 * the flags under the lock and reloads the image when either bit is set. The other views are only
 * mapped and exposed as fields.
 */
package com.renvanex.user.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.view.BindingAdapters;
import com.renvanex.user.BR;
import com.renvanex.user.R;

public class UserActivityDetailBindingImpl extends UserActivityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not listed here; mapBindings fills it with the icon button, the one view whose
        // contents are bound.
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.skip_button, 3);
        sViewsWithIds.put(R.id.detail_layout, 4);
        sViewsWithIds.put(R.id.nickname_view, 5);
        sViewsWithIds.put(R.id.gender_view, 6);
        sViewsWithIds.put(R.id.birthday_view, 7);
        sViewsWithIds.put(R.id.contact_view, 8);
        sViewsWithIds.put(R.id.profile_view, 9);
        sViewsWithIds.put(R.id.save_button, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public UserActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[7]
            , (AppCompatEditText) bindings[8]
            , (LinearLayoutCompat) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageButton) bindings[1]
            , (AppCompatEditText) bindings[5]
            , (AppCompatEditText) bindings[9]
            , (AppCompatButton) bindings[10]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tags on the icon button and the root after mapping, before setRootTag
        // attaches this binding.
        this.iconButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 1 alone, dropping a pending avatar bit, but bit 1
                // still passes the 0x3 mask in executeBindings.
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
        // Only the avatar id is accepted. Its value is cast to String, so a value of another type
        // throws ClassCastException, and any other id returns false.
        if (BR.avatar == variableId) {
            setAvatar((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatar(@Nullable String Avatar) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // value.
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.avatar);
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
            // Copying and zeroing under the lock lets a setAvatar during the pass set bit 0 again
            // and request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String avatar = mAvatar;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the image
        // loads even while avatar is still null. After setAvatar alone the flags are 0x1, which
        // also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.iconButton, avatar, true, false, 0f, false, (Drawable) null);
        }
    }
    // dirty flag; bit 0 (0x1L): avatar changed, bit 1 (0x2L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
