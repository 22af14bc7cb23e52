/*
 * Implements the club setting binding. The constructor maps nine slots, including an included
 * top-layout binding in slot 6, and creates three click callbacks with ids 1 to 3. Each setter
 * stores its value, sets one dirty bit (joinTime 0x1, club 0x2, clickHandler 0x4, isManager 0x8)
 * and schedules a rebind. invalidateAll sets 0x10 and also invalidates the included binding.
 * executeBindings clears the bits under the lock, updates only the views whose inputs changed and
 * then runs the included binding's pending work.
 */
package com.renvanex.readingclub.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.common.view.ItemSettingView;
import com.renvanex.readingclub.BR;
import com.renvanex.readingclub.R;
import com.renvanex.readingclub.setting.ClubSettingActivity;
import com.renvanex.router.bean.ReadingClub;

public class ClubActivitySettingBindingImpl extends ClubActivitySettingBinding implements com.renvanex.readingclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the nine slots. The root in slot 0 includes club_setting_top_layout, whose
        // binding is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"club_setting_top_layout"},
            new int[] {6},
            new int[] {R.layout.club_setting_top_layout});
        // Only llManager (slot 7) and notifyManagerView (slot 8) are found by id alone. The other
        // slots are the root, the include and the views that are bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llManager, 7);
        sViewsWithIds.put(R.id.notifyManagerView, 8);
    }
    // views
    @NonNull
    private final com.renvanex.readingclub.databinding.ClubSettingTopLayoutBinding mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView01;
    @NonNull
    private final ItemSettingView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback9;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ClubActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ClubActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (ItemSettingView) bindings[8]
            , (ItemSettingView) bindings[3]
            );
        this.joinTimeView.setTag(null);
        this.mboundView0 = (com.renvanex.readingclub.databinding.ClubSettingTopLayoutBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (ItemSettingView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.settingMember.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.renvanex.readingclub.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.renvanex.readingclub.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.renvanex.readingclub.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x11, 0x12, 0x18, 0x10) contains 0x10. So
                // this single bit refreshes every view, not just the listeners.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included layout as well, so it rebinds on the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; an unknown id returns false and sets nothing.
        if (BR.joinTime == variableId) {
            setJoinTime((String) variable);
        }
        else if (BR.club == variableId) {
            setClub((ReadingClub) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ClubSettingActivity) variable);
        }
        else if (BR.isManager == variableId) {
            setIsManager((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJoinTime(@Nullable String JoinTime) {
        this.mJoinTime = JoinTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.joinTime);
        super.requestRebind();
    }
    public void setClub(@Nullable ReadingClub Club) {
        this.mClub = Club;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.club);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable ClubSettingActivity ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    public void setIsManager(@Nullable Boolean IsManager) {
        this.mIsManager = IsManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isManager);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        java.lang.String joinTime = mJoinTime;
        com.renvanex.router.bean.ReadingClub club = mClub;
        com.renvanex.readingclub.setting.ClubSettingActivity clickHandler = mClickHandler;
        java.lang.Boolean isManager = mIsManager;
        java.lang.String clubClubCoverImg = null;
        // The default 0 equals View.VISIBLE. It is used only when the 0x18 block below computes a
        // value.
        int isManagerViewGONEViewVISIBLE = 0;

        // 0x12 means club changed (0x2) or full invalidation (0x10). For example, after only
        // setClub the flags are 0x2: this block and the 0x12 block below run, while the joinTime
        // block (0x2 & 0x11 = 0) is skipped.
        if ((dirtyFlags & 0x12L) != 0) {


            // With a null club the cover URL stays null and is still passed to the included
            // binding.
            if (club != null) {
                // read club.club_cover_img
                clubClubCoverImg = club.getClub_cover_img();
            }
        }
        // safeUnbox turns a null isManager into false. So true hides joinTimeView and mboundView4
        // (GONE), while false or null shows them.
        if ((dirtyFlags & 0x18L) != 0) {

                // read isManager ? View.GONE : View.VISIBLE
                isManagerViewGONEViewVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(isManager))? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinTimeView, joinTime);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.joinTimeView.setVisibility(isManagerViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(isManagerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView0.setClub(club);
            this.mboundView0.setClubImageUrl(clubClubCoverImg);
        }
        // Runs only on full invalidation. The listeners need no re-attachment when clickHandler
        // changes, because each callback reads mClickHandler when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setEditEnable(false);
            this.mboundView2.setOnClickListener(mCallback9);
            this.mboundView5.setOnClickListener(mCallback11);
            this.settingMember.setOnClickListener(mCallback10);
        }
        // Runs after the included binding has been given its club and image URL above, so those
        // values apply in this same pass.
        executeBindingsOn(mboundView0);
    }
    /**
     * Each case calls the handler only when mClickHandler is non-null, so clicks before
     * setClickHandler are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source ids: 1 is mboundView2 (editClub), 2 is settingMember (enterMemberManager), 3 is
            // mboundView5 (showExitClubDialog).
            case 1: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.renvanex.readingclub.setting.ClubSettingActivity clickHandler = mClickHandler;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.editClub();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.renvanex.readingclub.setting.ClubSettingActivity clickHandler = mClickHandler;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.enterMemberManager();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.renvanex.readingclub.setting.ClubSettingActivity clickHandler = mClickHandler;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.showExitClubDialog();
                }
                break;
            }
        }
    }

}
