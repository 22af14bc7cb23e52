/*
 * Fills the club manager screen from a ReadingClub. The profile goes into clubDescView, and the
 * club and its cover URL are handed to the included topClubLayout binding, which is also made
 * editable. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to
 * topClubLayout, so parent and child refresh and report together. executeBindings ends with
 * executeBindingsOn(topClubLayout), so values set on the child in that pass are applied in that
 * same pass.
 */
package com.renvanex.readingclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvanex.readingclub.BR;
import com.renvanex.readingclub.R;
import com.renvanex.router.bean.ReadingClub;

public class ClubActivityClubManagerBindingImpl extends ClubActivityClubManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 7 matches the array size. The layout in slot 1 (linearLayout) includes
    // club_setting_top_layout, and that binding lands in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
      new String[] {"club_setting_top_layout"},
      new int[] {3},
      new int[] {R.layout.club_setting_top_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.desc_title_view, 4);
    sViewsWithIds.put(R.id.edit_desc_button, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
  }

  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView rootLayout;

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat linearLayout;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView clubDescView;

  public ClubActivityClubManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots, indexes 0 through 6, as read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ClubActivityClubManagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 means topClubLayout is observed as local field 0 (see onFieldChange).
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (ClubSettingTopLayoutBinding) bindings[3]
        );
    this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
    this.rootLayout.setTag(null);
    this.linearLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.linearLayout.setTag(null);
    this.clubDescView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.clubDescView.setTag(null);
    // Registers topClubLayout as a child of this binding, so its changes are reported to this
    // binding.
    setContainedBinding(this.topClubLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 & 0x6 = 0x4, so the first pass sets the description, the club, the cover URL and
        // editEnable.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated as well, so a full refresh also redraws the nested views.
    topClubLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child also counts as pending for this binding.
    if (topClubLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.club == variableId) {
      setClub((com.renvanex.router.bean.ReadingClub) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClub(@Nullable ReadingClub Club) {
    this.mClub = Club;
    synchronized(this) {
      // This binding uses 0x2 for the club, because bit 0x1 belongs to topClubLayout.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.club);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the nested binding the same lifecycle owner.
    topClubLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopClubLayout((ClubSettingTopLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopClubLayout(ClubSettingTopLayoutBinding TopClubLayout, int fieldId) {
    // Only a whole-object change (BR._all) of the child sets bit 0x1 and returns true. Any other
    // field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String clubProfile = null;
    java.lang.String clubCoverImg = null;
    com.renvanex.router.bean.ReadingClub club = mClub;

    // Mask 0x6 is the club bit or the full-invalidate bit. A child-only change (0x1) skips this
    // block.
    if ((dirtyFlags & 0x6L) != 0) {



        // A null club leaves the profile and the cover URL null, and topClubLayout then receives a
        // null club and a null URL.
        if (club != null) {
            // read club.getClub_profile()
            clubProfile = club.getClub_profile();
            // read club.getClub_cover_img()
            clubCoverImg = club.getClub_cover_img();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clubDescView, clubProfile);
        this.topClubLayout.setClub(club);
        this.topClubLayout.setClubImageUrl(clubCoverImg);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // The value is always true, so it is set only on a full invalidate.
        this.topClubLayout.setEditEnable(true);
    }
    // Runs the child's pending bindings now, so the nested views match this pass.
    executeBindingsOn(topClubLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topClubLayout
      flag 1 (0x2L): club
      flag 2 (0x4L): null
  flag mapping end*/
}
