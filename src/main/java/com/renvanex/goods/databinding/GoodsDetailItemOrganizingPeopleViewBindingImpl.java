/*
 * Binds a UserInfo to an organizer row. setUser stores the user, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings then runs on the binding pass: it copies and clears the flags under the
 * object's lock, reads the avatar, show name and result profile, and writes them to the avatar
 * image and the two text views. The constructor maps the four slots, clears the view tags and ends
 * with invalidateAll, so the first pass writes the views even before any user is set.
 */
package com.renvanex.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.goods.BR;
import com.renvanex.router.bean.UserInfo;

/**
 * Concrete organizer row; dirty bits 0x1 user, 0x2 full invalidate.
 */
public class GoodsDetailItemOrganizingPeopleViewBindingImpl extends GoodsDetailItemOrganizingPeopleViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public GoodsDetailItemOrganizingPeopleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[1] and bindings[2] go to the base class as avatarView and nameView, while
     * bindings[0], the root layout, and bindings[3], the profile text, are kept here because only
     * this class writes them.
     */
    private GoodsDetailItemOrganizingPeopleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view.
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Runs last because a rebind reads the view fields, so each one must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x2 replaces any pending bits, and 0x2 alone
                // passes the 0x3 test in executeBindings, so every view is rewritten.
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
        if (BR.user == variableId) {
            // A value that is not a UserInfo fails this cast with a ClassCastException; any other
            // id returns false and leaves the binding unchanged.
            setUser((com.renvanex.router.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding, and requestRebind only schedules
        // executeBindings, so the views change on the next pass rather than during this call.
        notifyPropertyChanged(BR.user);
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
            // A setUser made while this pass runs sets a fresh bit and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.router.bean.UserInfo user = mUser;
        java.lang.String userAvatar = null;
        java.lang.String userShowName = null;
        java.lang.String userResultProfile = null;

        // The mask 0x3 matches either bit, so a new user and a full invalidate both re-read all
        // three fields.
        if ((dirtyFlags & 0x3L) != 0) {

                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.showName
                    userShowName = user.getShowName();
                    // read user.resultProfile
                    userResultProfile = user.getResultProfile();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar is drawn as a circle.
            com.renvanex.common.view.BindingAdapters.loadImage(this.avatarView, userAvatar, true, false, 0f, false, (android.graphics.drawable.Drawable) null);
            // When the user is null, both text views still receive null, which blanks a reused
            // row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userResultProfile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
