/*
 * Binds the "my" screen: a scroll view root holds a linear container, and four included layouts
 * are inflated into that container, each with its own child binding. Two variables, a handler and
 * user info, are stored and recorded as bits in a shared 64-bit dirty mask. executeBindings passes
 * the handler to the personal-center child and the user info to the top child, then runs all four
 * children's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each repeat
 * their work on all four children, and a whole-object change reported by a child sets that child's
 * bit.
 */
package com.renvanex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvanex.user.BR;

public class UserFragmentMyBindingImpl extends UserFragmentMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root, 1 is the container that hosts the includes, and 2 to 5
        // are the included child bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes live inside slot 1, and the four layouts map in order to slots 2, 3, 4 and
        // 5. The private constructor reads those slots back with matching casts, so the two lists
        // must stay aligned.
        sIncludes.setIncludes(1, 
            new String[] {"user_layout_top_my", "user_layout_personal_center", "user_layout_my_live_calendar", "user_layout_my_reading_club"},
            new int[] {2, 3, 4, 5},
            new int[] {com.renvanex.user.R.layout.user_layout_top_my,
                com.renvanex.user.R.layout.user_layout_personal_center,
                com.renvanex.user.R.layout.user_layout_my_live_calendar,
                com.renvanex.user.R.layout.user_layout_my_reading_club});
        // No view is bound only through its id, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public UserFragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 entries that follows the slot numbering set in
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserFragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, and onFieldChange numbers those fields 0 to 3 for the
        // four child bindings.
        super(bindingComponent, root, 4
            , (com.renvanex.user.databinding.UserLayoutMyLiveCalendarBinding) bindings[4]
            , (com.renvanex.user.databinding.UserLayoutPersonalCenterBinding) bindings[3]
            , (com.renvanex.user.databinding.UserLayoutMyReadingClubBinding) bindings[5]
            , (com.renvanex.user.databinding.UserLayoutTopMyBinding) bindings[2]
            );
        // This makes the child report to this binding as its container, so a rebind the child
        // requests is handled by this binding.
        setContainedBinding(this.liveCalendarInclude);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tag is cleared once mapBindings has used it to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.personalCenterInclude);
        setContainedBinding(this.readingClubInclude);
        setContainedBinding(this.topLayoutInclude);
        // The binding is stored on the root view, so a later bind() on that root finds this
        // instance.
        setRootTag(root);
        // The constructor leaves the mask at the full-refresh bit, so the first pass pushes both
        // variables even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and falls inside both masks tested in
                // executeBindings (0x50 and 0x60). Plain assignment is enough here because this
                // one bit already triggers both child setters.
                mDirtyFlags = 0x40L;
        }
        // Each child is invalidated too, since its own views must be redrawn. It reports back to
        // this binding as its container.
        topLayoutInclude.invalidateAll();
        personalCenterInclude.invalidateAll();
        liveCalendarInclude.invalidateAll();
        readingClubInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards mDirtyFlags, which the setters and executeBindings also change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if any child has some, even when this binding's own mask is
        // clear.
        if (topLayoutInclude.hasPendingBindings()) {
            return true;
        }
        if (personalCenterInclude.hasPendingBindings()) {
            return true;
        }
        if (liveCalendarInclude.hasPendingBindings()) {
            return true;
        }
        if (readingClubInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for a known id throws ClassCastException. Ids this layout does
        // not use return false, so the caller can tell the variable was not taken.
        if (BR.handler == variableId) {
            setHandler((com.renvanex.user.my.MyFragment) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((com.renvanex.router.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.renvanex.user.my.MyFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Handler is bit 4; together with the refresh bit it forms the 0x50 test.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding are notified first, then a pass is scheduled that will forward
        // the new value.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.renvanex.router.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // User info is bit 5; together with the refresh bit it forms the 0x60 test.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child receives the same owner as this binding, so observers inside the included
        // layouts follow the same lifecycle.
        topLayoutInclude.setLifecycleOwner(lifecycleOwner);
        personalCenterInclude.setLifecycleOwner(lifecycleOwner);
        liveCalendarInclude.setLifecycleOwner(lifecycleOwner);
        readingClubInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are, in order, top, personal center, live calendar and reading club,
        // matching dirty bits 0 to 3. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayoutInclude((com.renvanex.user.databinding.UserLayoutTopMyBinding) object, fieldId);
            case 1 :
                return onChangePersonalCenterInclude((com.renvanex.user.databinding.UserLayoutPersonalCenterBinding) object, fieldId);
            case 2 :
                return onChangeLiveCalendarInclude((com.renvanex.user.databinding.UserLayoutMyLiveCalendarBinding) object, fieldId);
            case 3 :
                return onChangeReadingClubInclude((com.renvanex.user.databinding.UserLayoutMyReadingClubBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayoutInclude(com.renvanex.user.databinding.UserLayoutTopMyBinding TopLayoutInclude, int fieldId) {
        // Only a whole-object change (BR._all) marks the child; a change to a single property
        // returns false and leaves the mask unchanged. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // executeBindings does not test bit 0, but a pass it triggers still runs
                    // executeBindingsOn for every child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalCenterInclude(com.renvanex.user.databinding.UserLayoutPersonalCenterBinding PersonalCenterInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveCalendarInclude(com.renvanex.user.databinding.UserLayoutMyLiveCalendarBinding LiveCalendarInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadingClubInclude(com.renvanex.user.databinding.UserLayoutMyReadingClubBinding ReadingClubInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter that runs during the pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so a pass uses one consistent value even if a setter runs
        // meanwhile.
        com.renvanex.user.my.MyFragment handler = mHandler;
        com.renvanex.router.bean.UserInfo userInfo = mUserInfo;
        // 0x50 is the handler bit 0x10 plus the refresh bit 0x40. For example, after only
        // setUserInfo the mask is 0x20, this test fails, and the handler is not sent again.
        if ((dirtyFlags & 0x50L) != 0) {

            this.personalCenterInclude.setHandler(handler);
        }
        // 0x60 is the user-info bit 0x20 plus the refresh bit 0x40.
        if ((dirtyFlags & 0x60L) != 0) {

            this.topLayoutInclude.setUserInfo(userInfo);
        }
        // The children run after receiving the new values, so they bind those values in this same
        // pass.
        executeBindingsOn(topLayoutInclude);
        executeBindingsOn(personalCenterInclude);
        executeBindingsOn(liveCalendarInclude);
        executeBindingsOn(readingClubInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topLayoutInclude
        flag 1 (0x2L): personalCenterInclude
        flag 2 (0x4L): liveCalendarInclude
        flag 3 (0x8L): readingClubInclude
        flag 4 (0x10L): handler
        flag 5 (0x20L): userInfo
        flag 6 (0x40L): null
    flag mapping end*/
}
