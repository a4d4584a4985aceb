/*
 * Routes TabLayout selections to one of several screens. kind picks a branch in onTabSelected, and
 * target is cast to the type that branch expects, so a mismatched pair fails with
 * ClassCastException. The branches update a diet day, the health, strength or weight headers, the
 * login tab fragment or the shop category. Others choose which of two panels is visible in
 * activity, sport and exercise detail views. Every branch except the diet one returns at once on a
 * null tab, and only onTabSelected does any work.
 */
package app.ui.tabs;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Pair;
import bindings.DietFragmentBinding;
import viewmodels.DietViewModel;
import app.diet.viewmodel.SelectDietDayBlock;
import app.health.adapters.HealthTestAdapter;
import app.health.adapters.StrengthTestAdapter;
import app.health.adapters.WeightAdapter;
import app.healthtest.HealthTestData;
import databinding.FragmentCategoriesBinding;
import app.shop.filter.CategoriesHeaderController;
import databinding.FragmentAddOrReplaceActivityDetailBinding;
import databinding.FragmentAddOrReplaceSportDetailBinding;
import app.chat2.ChatAction;
import app.workout.details.ExerciseHeaderHolder;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties;
import com.zalnerix.common.entities.uimodel.shop.ModeShopAdapterTypeEnum;
import com.zalnerix.diet.ui.fragments.DietFragment;
import com.zalnerix.login.fragment.SignUpLoginFragment;
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceActivityDetailFragment;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceSportDetailFragment;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CallbackDispatcher implements TabLayout.OnTabSelectedListener {
    /**
     * Picks the branch in onTabSelected; values 1 to 9 have their own case, and any other value, 0
     * included, reaches the exercise header branch.
     */
    public final int kind;
    /**
     * Receiver of the selection; its runtime type must be the one that the branch for kind casts
     * to.
     */
    public final Object target;

    /**
     * kind and target stay fixed for the listener's lifetime, and nothing here checks that they
     * match.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (kind) {
            case 1:
                if (tab == null) {
                    return;
                }
                ChatAction chatAction = (ChatAction) target;
                if (tab.getPosition() == 0) {
                    throw null;
                }
                throw null;
            case 2:
                // Unlike the other branches, a null tab throws here instead of being ignored.
                Intrinsics.checkNotNullParameter(tab, "tab");
                DietFragment dietFragment = (DietFragment) target;
                // Position 0 logs one analytics event, and any other position logs the other.
                if (tab.getPosition() == 0) {
                    FirebaseAnalytics.getInstance(dietFragment.requireContext())
                            .logEvent("Evnt_Btn_Nutricion_VerDiaEntrenamiento", null);
                } else {
                    FirebaseAnalytics.getInstance(dietFragment.requireContext())
                            .logEvent("Evnt_Btn_Nutricion_Ver_DiaDescando", null);
                }
                DietFragmentBinding dietFragmentBinding = dietFragment.binding;
                if (dietFragmentBinding == null) {
                    // An unset binding throws UninitializedPropertyAccessException, so this branch
                    // needs the fragment's binding to be assigned.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // When no calendar day is selected, no request is made, but the event above has
                // already been logged.
                String daySelectedString = dietFragmentBinding.calendar.getDaySelectedString();
                if (daySelectedString != null) {
                    DietViewModel viewModel = dietFragment.getViewModel();
                    Integer selectedPosition = tab.getPosition();
                    // Runs SelectDietDayBlock in the view model's scope with the day string, false
                    // and the tab position, so the work is cancelled when that view model is
                    // cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SelectDietDayBlock(viewModel, daySelectedString, false, selectedPosition, null));
                    return;
                }
                return;
            case 3:
                if (tab == null) {
                    return;
                }
                HealthTestAdapter healthTestAdapter = (HealthTestAdapter) target;
                HealthTestData healthTestData = healthTestAdapter.measurements;
                // With no measurements loaded the selection is ignored; otherwise the measure at
                // the tab's position goes to the header listener, so tab positions must line up
                // with the measures.
                if (healthTestData != null) {
                    healthTestAdapter.headerTestData.listener.onValueChanged(healthTestData.measures.get(tab.getPosition()));
                    return;
                }
                return;
            case 4:
                if (tab == null) {
                    return;
                }
                StrengthTestAdapter strengthTestAdapter = (StrengthTestAdapter) target;
                // The tab text is sent as a String; String.valueOf turns a null text into the four
                // characters "null".
                strengthTestAdapter.headerData.listener.onValueChanged(String.valueOf(tab.getText()));
                return;
            case 5:
                if (tab == null) {
                    return;
                }
                WeightAdapter weightAdapter = (WeightAdapter) target;
                // The position is stored before the listener runs, so anything that reads
                // selectedPosition during the callback sees the new value.
                weightAdapter.selectedPosition = tab.getPosition();
                weightAdapter.headerData.listener.onValueChanged(weightAdapter.selectedPosition);
                return;
            case 6:
                if (tab == null) {
                    return;
                }
                SignUpLoginFragment signUpLoginFragment = (SignUpLoginFragment) target;
                // selectedTab is set before getTabFragment() is called.
                signUpLoginFragment.selectedTab = tab.getPosition();
                FragmentTransaction transaction = signUpLoginFragment.getChildFragmentManager().beginTransaction();
                // show the fragment of the selected tab in the content container
                transaction.replace(2131362668, signUpLoginFragment.getTabFragment(), null);
                // commit() schedules the replacement instead of running it on the spot.
                transaction.commit();
                return;
            case 7:
                if (tab == null) {
                    return;
                }
                CategoriesHeaderController categoriesHeaderController = (CategoriesHeaderController) target;
                CategorySelectedProperties categorySelectedProperties = categoriesHeaderController.filters;
                ShopCategoryItemDto category = null;
                // Linear search for the first category whose name equals the tab text; no match
                // throws NoSuchElementException, so tab texts must come from these category names.
                Iterator<ShopCategoryItemDto> it = categoriesHeaderController.categories.getCategories().iterator();
                while (it.hasNext()) {
                    ShopCategoryItemDto next = it.next();
                    if (Intrinsics.areEqual(next.getName(), tab.getText())) {
                        category = next;
                        break;
                    }
                }
                if (category == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                // The controller's own filters receive the category first, and the title then
                // shows its name.
                categorySelectedProperties.setCategory(category);
                TextView textView = categoriesHeaderController.binding.categoryTitle;
                // The category is read back from the holder, and checkNotNull throws if
                // setCategory did not keep it.
                ShopCategoryItemDto category2 = categorySelectedProperties.getCategory();
                Intrinsics.checkNotNull(category2);
                textView.setText(category2.getName());
                ShopCategoryItemDto category3 = categorySelectedProperties.getCategory();
                Intrinsics.checkNotNull(category3);
                // delegate must be a CategoriesShopFragment, and both its binding and
                // categorySelected must be assigned, or one of the checks below throws.
                CategoriesShopFragment categoriesShopFragment = (CategoriesShopFragment) categoriesHeaderController.delegate;
                FragmentCategoriesBinding categoriesShopBinding = categoriesShopFragment.binding;
                if (categoriesShopBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Shows the category list (0 is View.VISIBLE) and marks that the category changed.
                categoriesShopBinding.ltvCategories.setVisibility(0);
                categoriesShopFragment.getCategoryChanged().set(true);
                CategorySelectedProperties categorySelectedProperties2 = categoriesShopFragment.categorySelected;
                if (categorySelectedProperties2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("categorySelected");
                    throw null;
                }
                // Switching category resets the selection: new category, no ordering, no filters,
                // no filter labels, and the adapter mode set to GETPRODUCTS with an empty string.
                categorySelectedProperties2.setCategory(category3);
                CategorySelectedProperties categorySelectedProperties3 = categoriesShopFragment.categorySelected;
                if (categorySelectedProperties3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("categorySelected");
                    throw null;
                }
                categorySelectedProperties3.setOrderBy(null);
                CategorySelectedProperties categorySelectedProperties4 = categoriesShopFragment.categorySelected;
                if (categorySelectedProperties4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("categorySelected");
                    throw null;
                }
                categorySelectedProperties4.setFilters(null);
                CategorySelectedProperties categorySelectedProperties5 = categoriesShopFragment.categorySelected;
                if (categorySelectedProperties5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("categorySelected");
                    throw null;
                }
                categorySelectedProperties5.setFiltersLabelsTvList(null);
                CategorySelectedProperties categorySelectedProperties6 = categoriesShopFragment.categorySelected;
                if (categorySelectedProperties6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("categorySelected");
                    throw null;
                }
                categorySelectedProperties6.setTypeAdapter(new Pair(ModeShopAdapterTypeEnum.GETPRODUCTS, ""));
                // Requests the categories for the new id, then restarts the load job, only after
                // the selection state has been reset.
                categoriesShopFragment.getViewModel().getShopCategories(category3.getId());
                categoriesShopFragment.restartLoadJob();
                return;
            case 8:
                if (tab == null) {
                    return;
                }
                AddOrReplaceActivityDetailFragment addOrReplaceActivityDetailFragment = (AddOrReplaceActivityDetailFragment) target;
                // Position 0 hides the second panel (8 is View.GONE) and shows the first; any
                // other position does the reverse, so one panel is visible at a time.
                if (tab.getPosition() == 0) {
                    FragmentAddOrReplaceActivityDetailBinding activityBinding = addOrReplaceActivityDetailFragment.binding;
                    if (activityBinding != null) {
                        // The binding is read and checked again before the second change; if it is
                        // unset, either check throws UninitializedPropertyAccessException.
                        activityBinding.secondTabContent.setVisibility(8);
                        FragmentAddOrReplaceActivityDetailBinding activityBinding2 = addOrReplaceActivityDetailFragment.binding;
                        if (activityBinding2 != null) {
                            activityBinding2.firstTabContent.setVisibility(0);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FragmentAddOrReplaceActivityDetailBinding activityBinding3 = addOrReplaceActivityDetailFragment.binding;
                if (activityBinding3 != null) {
                    activityBinding3.secondTabContent.setVisibility(0);
                    FragmentAddOrReplaceActivityDetailBinding activityBinding4 = addOrReplaceActivityDetailFragment.binding;
                    if (activityBinding4 != null) {
                        activityBinding4.firstTabContent.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 9:
                if (tab == null) {
                    return;
                }
                // Same panel switching as kind 8, on the sport fragment's binding (which has the
                // same two panels).
                AddOrReplaceSportDetailFragment addOrReplaceSportDetailFragment = (AddOrReplaceSportDetailFragment) target;
                if (tab.getPosition() == 0) {
                    FragmentAddOrReplaceSportDetailBinding sportBinding = addOrReplaceSportDetailFragment.binding;
                    if (sportBinding != null) {
                        sportBinding.secondTabContent.setVisibility(8);
                        FragmentAddOrReplaceSportDetailBinding sportBinding2 = addOrReplaceSportDetailFragment.binding;
                        if (sportBinding2 != null) {
                            sportBinding2.firstTabContent.setVisibility(0);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FragmentAddOrReplaceSportDetailBinding sportBinding3 = addOrReplaceSportDetailFragment.binding;
                if (sportBinding3 != null) {
                    sportBinding3.secondTabContent.setVisibility(0);
                    FragmentAddOrReplaceSportDetailBinding sportBinding4 = addOrReplaceSportDetailFragment.binding;
                    if (sportBinding4 != null) {
                        sportBinding4.firstTabContent.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Reached for kind 0 and every kind not handled above, with target taken as an
            // ExerciseHeaderHolder.
            default:
                if (tab == null) {
                    return;
                }
                ExerciseHeaderHolder exerciseHeaderHolder = (ExerciseHeaderHolder) target;
                // Same panel rule as the activity and sport branches, applied to the holder's
                // binding, which is used here without an initialization check.
                if (tab.getPosition() == 0) {
                    exerciseHeaderHolder.binding.secondTabContent.setVisibility(8);
                    exerciseHeaderHolder.binding.firstTabContent.setVisibility(0);
                    return;
                } else {
                    exerciseHeaderHolder.binding.firstTabContent.setVisibility(8);
                    exerciseHeaderHolder.binding.secondTabContent.setVisibility(0);
                    return;
                }
        }
    }

    // Only selection drives the screens; unselecting and reselecting a tab do nothing.
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
