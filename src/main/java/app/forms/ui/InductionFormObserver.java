/*
 * Applies LiveData values to the induction form screen, reading the untyped value according to the
 * int fixed at construction. Case 0 takes a Boolean that enables the confirm button. Case 1 takes
 * the loaded form: it builds the pager, tabs and page transformer, or navigates back when the form
 * is null. Case 2 takes a Boolean that either logs an analytics event and starts assistant
 * creation, or navigates back. Any other value is an onboarding task list that decides between
 * going back and navigating onward while finishing the activity.
 */
package app.forms.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import app.ui.pager.PageTransformer;
import app.ui.pager.TabConfigurationStrategy;

import com.google.android.material.tabs.TabLayoutMediator;

import android.app.Activity;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.common.entities.api.onboarding.OnBoardingTaskList;
import com.zalnerix.common.entities.uimodel.braveVan.BraveVanConfigData;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;
import com.zalnerix.questionnaires.ui.fragments.InductionFormFragment;

import kotlin.Unit;

import databinding.InductionFormBinding;

import app.questionnaire.FormPagesAdapter;

import app.questionnaire3.BraveVanViewModel;
import app.questionnaire3.InductionFormCreateAssistantContinuation;

public final class InductionFormObserver implements Observer {
    /**
     * Each branch casts the value to its own type, so this observer must be registered on a
     * LiveData of the matching type. A wrong pairing throws ClassCastException on the first value.
     */
    public final int type;

    public final InductionFormFragment fragment;

    public InductionFormObserver(InductionFormFragment inductionFormFragment0, int v) {
        this.type = v;
        this.fragment = inductionFormFragment0;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object object0) {
        Unit unit0 = Unit.INSTANCE;
        // Acts as a success marker. Cases 1 and default set it to Unit only when their main path
        // completes, and a null at their end makes navigateBack the fallback.
        Unit unit1 = null;
        InductionFormFragment inductionFormFragment0 = this.fragment;
        switch(this.type) {
            case 0: {
                // Unboxing throws NullPointerException if the LiveData ever emits null, so this
                // branch needs non-null values.
                boolean z = (boolean)(((Boolean)object0));
                int v = InductionFormFragment.defaultId;
                Intrinsics.checkNotNullParameter(inductionFormFragment0, "this$0");
                InductionFormBinding inductionFormBinding0 = inductionFormFragment0.binding;
                if(inductionFormBinding0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                inductionFormBinding0.btnConfirm.setEnabled(z);
                return;
            }
            case 1: {
                FormMapper.CompleteForm formMapper$CompleteForm0 = (FormMapper.CompleteForm)object0;
                int v1 = InductionFormFragment.defaultId;
                Intrinsics.checkNotNullParameter(inductionFormFragment0, "this$0");
                InductionFormBinding inductionFormBinding1 = inductionFormFragment0.binding;
                if(inductionFormBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE. The progress bar is removed whether or not a form arrived.
                inductionFormBinding1.progressBar.setVisibility(8);
                if(formMapper$CompleteForm0 != null) {
                    InductionFormBinding inductionFormBinding2 = inductionFormFragment0.binding;
                    if(inductionFormBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    inductionFormBinding2.layoutContent.setVisibility(0);
                    InductionFormBinding inductionFormBinding3 = inductionFormFragment0.binding;
                    if(inductionFormBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 is ViewPager2.ORIENTATION_HORIZONTAL.
                    inductionFormBinding3.viewPager.setOrientation(0);
                    InductionFormBinding inductionFormBinding4 = inductionFormFragment0.binding;
                    if(inductionFormBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int v2 = inductionFormBinding4.themeColor;
                    // The second argument is 0 here, where the questionnaire screen passes the
                    // view model's currentStep. The colour comes from the binding's themeColor.
                    FormPagesAdapter formPagesAdapter0 = new FormPagesAdapter(formMapper$CompleteForm0, 0, v2);
                    InductionFormBinding inductionFormBinding5 = inductionFormFragment0.binding;
                    if(inductionFormBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    inductionFormBinding5.viewPager.setAdapter(formPagesAdapter0);
                    // Tabs are linked to the pager only when the form has pages. With zero pages
                    // the tab layout is left unattached.
                    if(!formMapper$CompleteForm0.getPages().isEmpty()) {
                        InductionFormBinding inductionFormBinding6 = inductionFormFragment0.binding;
                        if(inductionFormBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TabLayout tabLayout0 = inductionFormBinding6.tabLayout;
                        ViewPager2 viewPager20 = inductionFormBinding6.viewPager;
                        TabLayoutMediator tabPagerLinker0 = new TabLayoutMediator(tabLayout0, viewPager20, new TabConfigurationStrategy(0));
                        tabPagerLinker0.attach();
                    }
                    InductionFormBinding inductionFormBinding7 = inductionFormFragment0.binding;
                    if(inductionFormBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    PageTransformer pageTransformer0 = new PageTransformer(5, inductionFormFragment0);
                    ViewPager2 viewPager21 = inductionFormBinding7.viewPager;
                    viewPager21.setPageTransformer(pageTransformer0);
                    InductionFormBinding inductionFormBinding8 = inductionFormFragment0.binding;
                    if(inductionFormBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Passing false jumps straight to page 0 without a smooth scroll.
                    inductionFormBinding8.viewPager.setCurrentItem(0, false);
                    // Marks success so that the fallback below does not navigate back.
                    unit1 = unit0;
                }
                // unit1 can only be null here when the delivered form was null.
                if(unit1 == null) {
                    inductionFormFragment0.navigateBack();
                }
                return;
            }
            case 2: {
                boolean z1 = (boolean)(((Boolean)object0));
                int v3 = InductionFormFragment.defaultId;
                Intrinsics.checkNotNullParameter(inductionFormFragment0, "this$0");
                if(z1) {
                    // The analytics event is logged before the creation coroutine is launched. A
                    // false value skips both and leaves the screen.
                    FirebaseAnalytics.getInstance(inductionFormFragment0.requireContext()).logEvent("Evnt_Btn_InductionSurvey_CrearAsistente", null);
                    BraveVanViewModel braveVanViewModel0 = inductionFormFragment0.getViewModel();
                    braveVanViewModel0.getClass();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(braveVanViewModel0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InductionFormCreateAssistantContinuation(braveVanViewModel0, null));
                    return;
                }
                inductionFormFragment0.navigateBack();
                return;
            }
            default: {
                OnBoardingTaskList onBoardingTaskList0 = (OnBoardingTaskList)object0;
                int v4 = InductionFormFragment.defaultId;
                Intrinsics.checkNotNullParameter(inductionFormFragment0, "this$0");
                // A null list skips this block with unit1 still null, so it also reaches
                // navigateBack at the end. An empty list navigates back directly.
                if(onBoardingTaskList0 != null) {
                    if(onBoardingTaskList0.isEmpty()) {
                        inductionFormFragment0.navigateBack();
                        unit1 = unit0;
                    }
                    else {
                        NavController navController0 = inductionFormFragment0.navController;
                        if(navController0 != null) {
                            // The non-empty task list is wrapped in BraveVanConfigData together
                            // with true and null and passed as the navigation action's argument.
                            InductionToAssistantAction inductionToAssistantAction0 = new InductionToAssistantAction(new BraveVanConfigData(true, null, onBoardingTaskList0));
                            NavDestination navBackStack0 = navController0.getCurrentDestination();
                            // Only navigate when the current entry knows this action
                            if(navBackStack0 != null && navBackStack0.getAction(2131361879) != null) {
                                navController0.navigate(inductionToAssistantAction0);
                            }
                            // The activity is finished whether or not navigate ran, so a
                            // destination without the action still closes the screen.
                            Activity activity0 = inductionFormFragment0.getActivity();
                            if(activity0 != null) {
                                activity0.finish();
                                // With no activity, unit1 stays null and the fallback below calls
                                // navigateBack.
                                unit1 = unit0;
                            }
                        }
                        else {
                            // Reached when navController was never assigned. A non-empty list then
                            // throws instead of navigating.
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                    }
                }
                if(unit1 == null) {
                    inductionFormFragment0.navigateBack();
                }
            }
        }
    }
}
