/*
 * Fills one notification row from two inputs. The MessageNotification supplies the picture, the
 * content text and the formatted time, and the UserInfo supplies the display name, the avatar and
 * a verification badge. setItem, setUserInfo and invalidateAll set bits 0x1, 0x2 and 0x4 in
 * mDirtyFlags and request a rebind. executeBindings takes those bits, recomputes only the values
 * whose inputs are dirty, and writes them to the views. Bits 0x8 through 0x100 exist only on the
 * local copy inside executeBindings, where they mark which branch of the badge choice was taken.
 */
package com.renvanex.user.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvanex.common.utils.RuleUtil;
import com.renvanex.common.view.BindingAdapters;
import com.renvanex.router.bean.UserInfo;
import com.renvanex.user.BR;
import com.renvanex.user.R;
import com.renvanex.user.bean.MessageNotification;

public class ItemMessageNotificationViewBindingImpl extends ItemMessageNotificationViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_layout, 7);
    sViewsWithIds.put(R.id.textLinkView, 8);
    // Slots 7 to 9 are looked up by ID; slots 0 to 6 are the views that carry binding expressions,
    // which mapBindings locates without an entry here.
    sViewsWithIds.put(R.id.image_view, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView6;

  public ItemMessageNotificationViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: 0 is the root, 1 the time, 2 the avatar, 3 the badge, 4 the name, 5 the content
    // text, 6 the notification picture, and 7 to 9 the views registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemMessageNotificationViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    // Clears the tags on the bound views once they are mapped; the root receives the binding tag
    // through setRootTag below.
    this.ivVerify.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.nameView.setTag(null);
    this.textView.setTag(null);
    this.timeView.setTag(null);
    this.userIconImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone means everything is dirty, and it satisfies both mask 0x5 and mask 0x6 in
        // executeBindings.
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
    if (BR.item == variableId) {
      // A value of another type fails this cast with a ClassCastException rather than returning
      // false.
      setItem((MessageNotification) variable);
    }
    else if (BR.userInfo == variableId) {
      setUserInfo((UserInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MessageNotification Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 marks the item-driven values: image, content and creation time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setUserInfo(@Nullable UserInfo UserInfo) {
    this.mUserInfo = UserInfo;
    synchronized(this) {
      // Bit 0x2 marks the user-driven values: name, avatar, verify level and verifyOver.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.userInfo);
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
      // Takes and clears the bits under the lock so that a concurrent setter schedules another
      // pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MessageNotification item = mItem;
    UserInfo userInfo = mUserInfo;
    java.lang.String itemCreatedAt = null;
    java.lang.String itemImg = null;
    java.lang.String itemContent = null;
    java.lang.String itemCreatedAtFormatted = null;
    boolean userInfoVerifyOver = false;
    java.lang.String userInfoAvatar = null;
    java.lang.Integer userInfoVerify = null;
    java.lang.String userInfoShowName = null;
    int ivVerifyVISIBLEIvVerifyGONE = 0;
    int userInfoVerifyValue = 0;
    boolean userInfoVerifyEqual1 = false;
    boolean userInfoVerifyEqual2 = false;
    Drawable companyOrNoneIcon = null;
    Drawable verifyIcon = null;

    // Mask 0x5 means the item changed or a full rebind is due; a null item leaves the image,
    // content and raw time null.
    if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.created_at
                    itemCreatedAt = item.getCreated_at();
                    // read item.img
                    itemImg = item.getImg();
                    // read item.content
                    itemContent = item.getContent();
                }

        // This is called even when itemCreatedAt is null, so formatStringDate decides what an
        // absent time shows.
        itemCreatedAtFormatted = RuleUtil.formatStringDate(itemCreatedAt);
            }
    // Mask 0x6 means userInfo changed or a full rebind is due; with a null userInfo, verifyOver
    // stays false and the strings and verify stay null.
    if ((dirtyFlags & 0x6L) != 0) {

                if (userInfo != null) {
                    // read userInfo.verifyOver
                    userInfoVerifyOver = userInfo.isVerifyOver();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.verify
                    userInfoVerify = userInfo.getVerify();
                    // read userInfo.showName
                    userInfoShowName = userInfo.getShowName();
                }
        // Records the verifyOver branch on the local copy only; mDirtyFlags never holds these
        // bits.
        if((dirtyFlags & 0x6L) != 0) {
            if(userInfoVerifyOver) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // read userInfo.verifyOver ? View.VISIBLE : View.GONE
        ivVerifyVISIBLEIvVerifyGONE = ((userInfoVerifyOver) ? (View.VISIBLE) : (View.GONE));

        // safeUnbox turns a null verify into 0, so a missing level matches neither 1 nor 2.
        userInfoVerifyValue = ViewDataBinding.safeUnbox(userInfoVerify);
        // read userInfo.verify == 1
        userInfoVerifyEqual1 = userInfoVerifyValue == 1;
        // Bit 0x80 (verify is not 1) is the branch bit read later; it gates the verify == 2 test
        // and the choice of its drawable.
        if((dirtyFlags & 0x6L) != 0) {
            if(userInfoVerifyEqual1) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
              }
    // Example: verify 2 makes equal1 false, so 0x80 is set, equal2 becomes true and
    // companyOrNoneIcon is user_icon_company; verify 0 or null yields user_transparent_drawable
    // instead.
    if ((dirtyFlags & 0x80L) != 0) {

                // read userInfo.verify == 2
                userInfoVerifyEqual2 = userInfoVerifyValue == 2;
        if((dirtyFlags & 0x80L) != 0) {
            if(userInfoVerifyEqual2) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // read userInfo.verify == 2 ? @drawable/user_icon_company : @drawable/user_transparent_drawable
        companyOrNoneIcon = AppCompatResources.getDrawable(ivVerify.getContext(), userInfoVerifyEqual2 ? R.drawable.user_icon_company : R.drawable.user_transparent_drawable);
              }
        // Verify 1 picks user_icon_personal; in that case companyOrNoneIcon was never computed and
        // stays null.
        if ((dirtyFlags & 0x6L) != 0) {

            // read userInfo.verify == 1 ? @drawable/user_icon_personal : (userInfo.verify == 2 ? @drawable/user_icon_company : @drawable/user_transparent_drawable)
            verifyIcon = ((userInfoVerifyEqual1) ? (AppCompatResources.getDrawable(ivVerify.getContext(), R.drawable.user_icon_personal)) : (companyOrNoneIcon));
        }
        // Item views are written only when the item changed or a full rebind is due, so calling
        // setUserInfo alone leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            // The boolean, float and null arguments configure BindingAdapters.loadImage; the
            // avatar call below differs by passing true first, false sixth and an ic_launcher
            // drawable last.
            BindingAdapters.loadImage(this.mboundView6, itemImg, false, false, 0.0f, true, null);
            TextViewBindingAdapter.setText(this.textView, itemContent);
            TextViewBindingAdapter.setText(this.timeView, itemCreatedAtFormatted);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: verify 2 with verifyOver true shows the company badge, while verifyOver
            // false hides the badge with GONE whatever the verify level.
            ImageViewBindingAdapter.setImageDrawable(this.ivVerify, verifyIcon);
            this.ivVerify.setVisibility(ivVerifyVISIBLEIvVerifyGONE);
            TextViewBindingAdapter.setText(this.nameView, userInfoShowName);
            BindingAdapters.loadImage(this.userIconImage, userInfoAvatar, true, false, 0.0f, false, AppCompatResources.getDrawable(this.userIconImage.getContext(), R.drawable.ic_launcher));
        }
  }
  /**
   * Overwritten with 0x4 when the constructor calls invalidateAll, so the first pass is a full
   * rebind.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): userInfo
      flag 2 (0x4L): null
      flag 3 (0x8L): userInfo.verify == 2 is false
      flag 4 (0x10L): userInfo.verify == 2 is true
      flag 5 (0x20L): userInfo.verifyOver is false
      flag 6 (0x40L): userInfo.verifyOver is true
      flag 7 (0x80L): userInfo.verify == 1 is false
      flag 8 (0x100L): userInfo.verify == 1 is true
    flag mapping end*/
}
