/*
 * Handles clicks on the questionnaire screen, with the int fixed at construction choosing the
 * action on the held fragment. 0 moves the pager back one page, and 1 and 2 both forward the press
 * to the activity's back-press dispatcher. 3 hides the buttons and content, shows progress and
 * starts sending results for the questionnaire id from the navigation arguments. 4 and any other
 * value move the pager forward one page. QuestionnairePageListener builds instances with 4 and 5
 * for the next button, and both end in a forward step.
 */
package app.forms.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.zalnerix.questionnaires.ui.fragments.QuestionnaireFragment;

import app.questionnaire3.QuestionnaireViewModel;
import app.questionnaire3.SendResultContinuation;

import databinding.QuestionnaireBinding;

public final class QuestionnaireClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values above 4 fall into the default branch, which behaves
     * like 4.
     */
    public final int type;

    public final QuestionnaireFragment fragment;

    public QuestionnaireClickListener(QuestionnaireFragment questionnaireFragment, int v) {
        this.type = v;
        this.fragment = questionnaireFragment;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view0) {
        // Stays null if the fragment has no activity, and cases 1 and 2 then do nothing.
        OnBackPressedDispatcher dispatcher0 = null;
        QuestionnaireFragment questionnaireFragment0 = this.fragment;
        switch(this.type) {
            case 0: {
                int v0 = QuestionnaireFragment.defaultId;
                Intrinsics.checkNotNullParameter(questionnaireFragment0, "this$0");
                QuestionnaireBinding questionnaireBinding0 = questionnaireFragment0.binding;
                if(questionnaireBinding0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 viewPager20 = questionnaireBinding0.content.viewPager;
                // ViewPager2 clamps the requested index to the adapter's range, so a press on page
                // 0 asks for -1 and stays on page 0. true animates the scroll.
                viewPager20.setCurrentItem(viewPager20.getCurrentItem() - 1, true);
                break;
            }
            case 1: {
                int v1 = QuestionnaireFragment.defaultId;
                Intrinsics.checkNotNullParameter(questionnaireFragment0, "this$0");
                FragmentActivity fragmentNavigation0 = questionnaireFragment0.getActivity();
                if(fragmentNavigation0 != null) {
                    dispatcher0 = fragmentNavigation0.getOnBackPressedDispatcher();
                }
                if(dispatcher0 != null) {
                    dispatcher0.onBackPressed();
                }
                break;
            }
            // Same as case 1. Both types forward the press to the back-press dispatcher.
            case 2: {
                int v2 = QuestionnaireFragment.defaultId;
                Intrinsics.checkNotNullParameter(questionnaireFragment0, "this$0");
                FragmentActivity fragmentNavigation1 = questionnaireFragment0.getActivity();
                if(fragmentNavigation1 != null) {
                    dispatcher0 = fragmentNavigation1.getOnBackPressedDispatcher();
                }
                if(dispatcher0 != null) {
                    dispatcher0.onBackPressed();
                }
                break;
            }
            case 3: {
                int v3 = QuestionnaireFragment.defaultId;
                Intrinsics.checkNotNullParameter(questionnaireFragment0, "this$0");
                QuestionnaireBinding questionnaireBinding1 = questionnaireFragment0.binding;
                if(questionnaireBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view1 = questionnaireBinding1.layoutButtons;
                Intrinsics.checkNotNullExpressionValue(view1, "layoutButtons");
                // The animation resource is loaded through the buttons' own context, and the
                // buttons are then set GONE so they leave the layout.
                view1.startAnimation(AnimationUtils.loadAnimation(view1.getContext(), 2130771980));
                view1.setVisibility(8);
                QuestionnaireBinding questionnaireBinding2 = questionnaireFragment0.binding;
                if(questionnaireBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // While sending, only the progress bar shows: frameContent goes GONE below.
                // QuestionnaireObserver case 1 hides the progress bar again and, on failure,
                // restores the content and buttons.
                questionnaireBinding2.content.progressBar.setVisibility(0);
                QuestionnaireBinding questionnaireBinding3 = questionnaireFragment0.binding;
                if(questionnaireBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                questionnaireBinding3.content.frameContent.setVisibility(8);
                QuestionnaireViewModel questionnaireViewModel0 = questionnaireFragment0.getViewModel();
                // The id sent comes from the questionnaire in the navigation arguments, resolved
                // through navArgsLazy, not from the view model.
                int v = ((QuestionnaireFragmentArgs)questionnaireFragment0.navArgsLazy.getValue()).questionnaire.getIdQuestionnaire();
                // Launched in viewModelScope, so the send keeps running after this click returns
                // and stops only when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(questionnaireViewModel0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendResultContinuation(questionnaireViewModel0, v, null));
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(questionnaireFragment0, "this$0");
                QuestionnaireBinding questionnaireBinding4 = questionnaireFragment0.binding;
                if(questionnaireBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 viewPager21 = questionnaireBinding4.content.viewPager;
                // On the last page the clamp keeps the pager where it is.
                // QuestionnairePageListener attaches this type to Next on the first page of a
                // multi-page form.
                viewPager21.setCurrentItem(viewPager21.getCurrentItem() + 1, true);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(questionnaireFragment0, "this$0");
                QuestionnaireBinding questionnaireBinding5 = questionnaireFragment0.binding;
                if(questionnaireBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 viewPager22 = questionnaireBinding5.content.viewPager;
                // Identical to case 4. QuestionnairePageListener uses type 5 for Next on middle
                // pages.
                viewPager22.setCurrentItem(viewPager22.getCurrentItem() + 1, true);
            }
        }
    }
}
