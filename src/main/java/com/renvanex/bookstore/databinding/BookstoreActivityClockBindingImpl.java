/*
 * Pushes a user record into the clock screen: the avatar image, the display name and a
 * verification badge whose drawable and visibility depend on the user's verify fields. On a full
 * refresh it also bolds two title views. setUserInfo ORs bit 0x1 into mDirtyFlags, and
 * invalidateAll sets bit 0x4. executeBindings copies and clears the flags under the lock, then
 * updates only the views whose bits are set. Bits 0x8 through 0x100 never reach the field; they
 * are recorded only in the local copy while the badge is being chosen.
 */
package com.renvanex.bookstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.bookstore.BR;
import com.renvanex.bookstore.R;

public class BookstoreActivityClockBindingImpl extends BookstoreActivityClockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 11 are found by view id. Slots 1 to 4 and the root at slot 0 are found by
        // their inflation tags, which gives the 12 slots passed to mapBindings.
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.clock_layout, 7);
        sViewsWithIds.put(R.id.mark_count_view, 8);
        sViewsWithIds.put(R.id.join_time_view, 9);
        sViewsWithIds.put(R.id.near_title_view, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView verifyIconView;

    public BookstoreActivityClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BookstoreActivityClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.avatarImageView.setTag(null);
        this.verifyIconView = (android.widget.ImageView) bindings[2];
        this.verifyIconView.setTag(null);
        this.nearTitleView22.setTag(null);
        this.refreshLayout.setTag(null);
        this.userNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh. It falls inside the 0x5 mask used for
                // user-dependent views and also triggers the bold styling, so the first pass sets
                // every view.
                mDirtyFlags = 0x4L;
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
        if (BR.userInfo == variableId) {
            setUserInfo((com.renvanex.router.bean.UserInfo) variable);
        }
        else if (BR.nearBookstore == variableId) {
            setNearBookstore((com.renvanex.bookstore.bean.Bookstore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the pass that the bit triggers reads the new
     * user. notifyPropertyChanged tells observers of this binding that the getter's value changed.
     */
    public void setUserInfo(@Nullable com.renvanex.router.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    public void setNearBookstore(@Nullable com.renvanex.bookstore.bean.Bookstore NearBookstore) {
        this.mNearBookstore = NearBookstore;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one synchronized block means a setter that runs during this
            // pass sets a fresh bit. That setter then gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.router.bean.UserInfo userInfo = mUserInfo;
        java.lang.String userInfoAvatar = null;
        java.lang.Integer userInfoVerify = null;
        boolean userInfoIsVerifyOver = false;
        java.lang.String userInfoShowName = null;
        int userInfoIsVerifyOverVISIBLEGONE = 0;
        int userInfoVerifyValue = 0;
        boolean userInfoVerifyIsPersonal = false;
        boolean userInfoVerifyIsCompany = false;
        android.graphics.drawable.Drawable verifyIconDrawable = null;

        // Mask 0x5 matches bit 0x1 (a user was set) or bit 0x4 (a full refresh). With a null user,
        // every value keeps its default: the avatar and name are null, verify unboxes to 0 and the
        // badge is GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (userInfo != null) {
                    // read userInfo.isVerifyOver()
                    userInfoIsVerifyOver = userInfo.isVerifyOver();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.verify
                    userInfoVerify = userInfo.getVerify();
                    // read userInfo.showName
                    userInfoShowName = userInfo.getShowName();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(userInfoIsVerifyOver) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read userInfo.isVerifyOver() ? View.VISIBLE : View.GONE
                userInfoIsVerifyOverVISIBLEGONE = ((userInfoIsVerifyOver) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // safeUnbox turns a null verify into 0, so a missing value takes the same path as
                // any code other than 1 or 2.
                userInfoVerifyValue = androidx.databinding.ViewDataBinding.safeUnbox(userInfoVerify);
                // read userInfo.verify == 1
                userInfoVerifyIsPersonal = userInfoVerifyValue == 1;
            if((dirtyFlags & 0x5L) != 0) {
                if(userInfoVerifyIsPersonal) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // This block is entered only when the user is not personal, so it and the personal branch
        // below never both assign the drawable.
        if ((dirtyFlags & 0x20L) != 0) {

                // read userInfo.verify == 2
                userInfoVerifyIsCompany = userInfoVerifyValue == 2;
            if((dirtyFlags & 0x20L) != 0) {
                if(userInfoVerifyIsCompany) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                verifyIconDrawable = ((userInfoVerifyIsCompany) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(verifyIconView.getContext(), R.drawable.user_icon_company)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(verifyIconView.getContext(), R.drawable.user_transparent_drawable)));
        }

        // This check runs after the company or transparent choice. Outside a user-dependent pass
        // the drawable stays null, and it is not applied because the view updates below use the
        // same mask.
        if ((dirtyFlags & 0x5L) != 0) {

                    if(userInfoVerifyIsPersonal) {
                        verifyIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(verifyIconView.getContext(), R.drawable.user_icon_personal);
                    }
        }
        else {
            verifyIconDrawable = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            com.renvanex.common.view.BindingAdapters.loadImage(this.avatarImageView, userInfoAvatar, true, false, 0.0f, false, null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.verifyIconView, verifyIconDrawable);
            // Visibility depends on isVerifyOver alone, so whichever drawable verify selects is
            // shown only when that flag is true.
            this.verifyIconView.setVisibility(userInfoIsVerifyOverVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, userInfoShowName);
        }
        // Only a full refresh reaches this block, because setUserInfo sets bit 0x1 alone. The bold
        // style is therefore not reapplied on each user change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.renvanex.common.view.BindingAdapters.setTextBold(this.nearTitleView22, true);
            com.renvanex.common.view.BindingAdapters.setTextBold(this.userNameView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
