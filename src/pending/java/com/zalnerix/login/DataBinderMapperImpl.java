/*
 * Maps this module's layout ids to binding classes. INTERNAL_LAYOUT_ID_LOOKUP turns a layout
 * resource id into an index from 1 to 18. getDataBinder switches on that index, checks the root
 * view's tag against the expected layout tag and either builds the matching binding or throws.
 * collectDependencies returns five further mappers from other modules, and getDataBinderForViews
 * only checks tags and never returns a binding.
 */
package com.zalnerix.login;

import bindingcore.BindingBase;
import bindingcore.LayoutBinderMapper;

import android.support.v4.media.ConcatHelper;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.TrainigymLabel;

import java.util.ArrayList;
import java.util.List;

import ui.binding2.FragmentTermsConditionsBindingImpl;
import ui.binding2.FragmentVerifyEmailBindingImpl;
import ui.binding2.ItemAccountSelectorBlockedBindingImpl;
import ui.binding2.SignUpFormBindingImpl;
import ui.binding2.ContentTermsConditionsBindingImpl;
import ui.binding2.DialogCheckEmailDuplicateBindingImpl;
import ui.binding2.FragmentAccountSelectorBindingImpl;
import ui.binding2.FragmentCreateNewPasswordBindingImpl;
import ui.binding2.FragmentLoginBindingImpl;
import ui.binding2.FragmentResetPasswordBindingImpl;
import ui.binding2.FragmentSignInTermsConditionsBindingImpl;
import ui.binding2.FragmentSignUpSelectorCenterBindingImpl;
import ui.binding2.FragmentSignUpSelectorCountryPhoneCodeBindingImpl;
import ui.binding2.FragmentSingUpLoginBindingImpl;
import ui.binding2.ProfileActionBindingImpl;
import ui.binding2.CardListBindingImpl;
import ui.binding2.ItemAccountSelectorBindingImpl;
import ui.binding2.FormBindingImpl;

/**
 * Every lookup goes through INTERNAL_LAYOUT_ID_LOOKUP first, and ids that are not in it yield
 * null.
 */
public class DataBinderMapperImpl extends LayoutBinderMapper {
  /**
   * The initial capacity of 18 matches the 18 entries put below. SparseIntArray.get returns 0 for
   * a missing key, and every stored index is at least 1, so a result of 0 means the layout is not
   * handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static  {
    // Indexes run from 1 to 18 in ascending order of layout id, and each must equal a case label
    // in getDataBinder, so adding a layout means adding both an entry and a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558513, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558539, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558569, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558582, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558601, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558626, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558628, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558638, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558639, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558640, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558641, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558643, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558644, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558645, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558649, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558654, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558673, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558674, 18);
  }

  @Override
  public final List<LayoutBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added, and each call creates new mapper
    // instances.
    ArrayList<LayoutBinderMapper> result = new ArrayList<>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.authentication2fa.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Traced: id 2131558582 maps to index 4, so the view's tag must equal
   * "layout/fragment_create_new_password_0". A missing tag throws RuntimeException, a different
   * tag throws IllegalArgumentException, and an id not in the table returns null.
   */
  @Override
  public final BindingBase getDataBinder(View view, int layoutId) {
    int ind = layoutId;
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(ind);
    // A value of 0 is the default for an unknown id, so this check filters those ids out before
    // the tag is inspected.
    if(localizedLayoutId > 0) {
      // The binding is built only when the root's tag matches the expected layout string exactly.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      int layoutCase = localizedLayoutId;
      switch(layoutCase) {
        case 1:
          if("layout/content_terms_conditions_0".equals(tag)) {
            return new ContentTermsConditionsBindingImpl(view);
          }
          // The message includes the received tag, so a mismatched or wrong-type tag shows up in
          // the exception.
          throw new IllegalArgumentException(ConcatHelper.concat("The tag for content_terms_conditions is invalid. Received: ", tag));
        case 2:
          if("layout/dialog_check_email_duplicate_0".equals(tag)) {
            return new DialogCheckEmailDuplicateBindingImpl(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat("The tag for dialog_check_email_duplicate is invalid. Received: ", tag));
        case 3:
          if("layout/fragment_account_selector_0".equals(tag)) {
            return new FragmentAccountSelectorBindingImpl(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat("The tag for fragment_account_selector is invalid. Received: ", tag));
        case 4:
          if("layout/fragment_create_new_password_0".equals(tag)) {
            return new FragmentCreateNewPasswordBindingImpl(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat("The tag for fragment_create_new_password is invalid. Received: ", tag));
        case 5:
          if("layout/fragment_login_0".equals(tag)) {
            Object viewIds = FragmentLoginBindingImpl.VIEWS_WITH_IDS;
            // mapBindings fills an 8-slot array from the view tree, guided by VIEWS_WITH_IDS; each
            // slot is then cast to the type its position holds, with slot 0 being the root
            // coordinator.
            Object[] views = BindingBase.mapBindings(view, 8, null, FragmentLoginBindingImpl.VIEWS_WITH_IDS);
            CustomButton button = (CustomButton) views[1];
            TextInputEditText secondInput = (TextInputEditText) views[6];
            TextInputLayout secondInputLayout = (TextInputLayout) views[5];
            TextInputEditText firstInput = (TextInputEditText) views[4];
            TextInputLayout firstInputLayout = (TextInputLayout) views[3];
            CoordinatorLayout coordinator = (CoordinatorLayout) views[0];
            TrainigymLabel label = (TrainigymLabel) views[7];
            TextView textView = (TextView) views[2];
            // Passes views[1], views[6], views[4], views[0] and views[2] in that order, so
            // changing either the array indexes or the parameter order changes which view each
            // field holds.
            FragmentLoginBindingImpl loginBinding = new FragmentLoginBindingImpl(null, view, button, secondInput, firstInput, coordinator, textView);
            // -1L sets all 64 bits of dirtyFlags, marking every variable as changed for the first
            // bind.
            loginBinding.dirtyFlags = -1L;
            // Clears the plain tags of the mapped views; the keyed tag set next uses separate
            // storage and is not affected.
            loginBinding.button.setTag(null);
            loginBinding.rootLayout.setTag(null);
            loginBinding.textView.setTag(null);
            // Links the root view to its binding.
            view.setTag(2131362313, loginBinding);
            // Called last, after the binding is linked to the root, to schedule the first full
            // bind.
            loginBinding.invalidateAll();
            return loginBinding;
          }
          throw new IllegalArgumentException(ConcatHelper.concat("The tag for fragment_login is invalid. Received: ", tag));
        case 6:
          if("layout/fragment_register_0".equals(tag)) {
            return new SignUpFormBindingImpl(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat("The tag for fragment_register is invalid. Received: ", tag));
        case 7:
          if("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat("The tag for fragment_reset_password is invalid. Received: ", tag));
        case 8:
          if("layout/fragment_sign_in_terms_conditions_0".equals(tag)) {
            return new FragmentSignInTermsConditionsBindingImpl(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat("The tag for fragment_sign_in_terms_conditions is invalid. Received: ", tag));
        case 9:
          if("layout/fragment_sign_up_selector_center_0".equals(tag)) {
            return new FragmentSignUpSelectorCenterBindingImpl(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat("The tag for fragment_sign_up_selector_center is invalid. Received: ", tag));
        case 10:
          if("layout/fragment_sign_up_selector_country_phone_code_0".equals(tag)) {
            return new FragmentSignUpSelectorCountryPhoneCodeBindingImpl(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat("The tag for fragment_sign_up_selector_country_phone_code is invalid. Received: ", tag));
        case 11:
          if("layout/fragment_sing_up_login_0".equals(tag)) {
            Object viewIds = FragmentSingUpLoginBindingImpl.VIEWS_WITH_IDS;
            // Same steps as case 5 but with a 6-slot array; the constructor takes views[3],
            // views[4], views[0] and views[1].
            Object[] views = BindingBase.mapBindings(view, 6, null, FragmentSingUpLoginBindingImpl.VIEWS_WITH_IDS);
            FrameLayout frameLayout = (FrameLayout) views[5];
            ShapeableImageView logoImage = (ShapeableImageView) views[3];
            AppCompatImageView headerImage = (AppCompatImageView) views[2];
            AppCompatImageView customLogoImage = (AppCompatImageView) views[4];
            CoordinatorLayout coordinator = (CoordinatorLayout) views[0];
            TabLayout tabLayout = (TabLayout) views[1];
            FragmentSingUpLoginBindingImpl signUpLoginBinding = new FragmentSingUpLoginBindingImpl(null, view, logoImage, customLogoImage, coordinator, tabLayout);
            // -1L marks every bit as dirty, as in case 5.
            signUpLoginBinding.dirtyFlags = -1L;
            signUpLoginBinding.rootLayout.setTag(null);
            signUpLoginBinding.tabLayout.setTag(null);
            // Links the root view to its binding.
            view.setTag(2131362313, signUpLoginBinding);
            signUpLoginBinding.invalidateAll();
            return signUpLoginBinding;
          }
          throw new IllegalArgumentException(ConcatHelper.concat("The tag for fragment_sing_up_login is invalid. Received: ", tag));
        case 12:
          if("layout/fragment_steps_date_birthday_0".equals(tag)) {
            return new ProfileActionBindingImpl(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat("The tag for fragment_steps_date_birthday is invalid. Received: ", tag));
        case 13:
          if("layout/fragment_steps_gender_0".equals(tag)) {
            return new CardListBindingImpl(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat("The tag for fragment_steps_gender is invalid. Received: ", tag));
        case 14:
          if("layout/fragment_steps_height_0".equals(tag)) {
            return new FormBindingImpl(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat("The tag for fragment_steps_height is invalid. Received: ", tag));
        case 15:
          if("layout/fragment_terms_conditions_0".equals(tag)) {
            return new FragmentTermsConditionsBindingImpl(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat("The tag for fragment_terms_conditions is invalid. Received: ", tag));
        case 16:
          if("layout/fragment_verify_email_0".equals(tag)) {
            return new FragmentVerifyEmailBindingImpl(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat("The tag for fragment_verify_email is invalid. Received: ", tag));
        case 17:
          if("layout/item_account_selector_0".equals(tag)) {
            return new ItemAccountSelectorBindingImpl(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat("The tag for item_account_selector is invalid. Received: ", tag));
        case 18:
          if("layout/item_account_selector_blocked_0".equals(tag)) {
            return new ItemAccountSelectorBlockedBindingImpl(view);
          }
          throw new IllegalArgumentException(ConcatHelper.concat("The tag for item_account_selector_blocked is invalid. Received: ", tag));
      }
    }
    // Reached for layout ids that are not in the lookup, so callers get null instead of an
    // exception.
    return null;
  }

  /**
   * Returns null in every case: an empty array or an unknown id returns immediately, and for a
   * known id only the first view's tag is checked, throwing RuntimeException when it is missing.
   */
  @Override
  public final BindingBase getDataBinderForViews(View[] views, int layoutId) {
    int ind = layoutId;
    View[] boundViews = views;
    // The empty check comes first so that boundViews[0] cannot throw
    // ArrayIndexOutOfBoundsException.
    if(boundViews.length == 0) {
      return null;
    } else {
      if(INTERNAL_LAYOUT_ID_LOOKUP.get(ind) > 0 && boundViews[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      return null;
    }
  }
}
