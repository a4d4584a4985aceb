/*
 * Applies questionnaire view-model updates to the screen, with the int fixed at construction
 * choosing how the untyped value is read. Case 0 takes the loaded form: it hides progress, then
 * either shows a toast for null or reveals the buttons, sets a pager adapter built from the view
 * model's currentStep and custom colour, registers a QuestionnairePageListener, links tabs when
 * there are pages and expands the content. Case 1 takes the send result: it goes back on success,
 * and on failure restores the content and buttons with a toast. Any other value sets Next's
 * enabled state, but only while the pager is on the last page.
 */
package app.forms.ui;

import kotlin.jvm.internal.Intrinsics;

import app.ui.pager.TabConfigurationStrategy;

import com.google.android.material.tabs.TabLayoutMediator;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;
import com.zalnerix.questionnaires.ui.fragments.QuestionnaireFragment;

import app.ui.anim.ImageViewUtils;

import databinding.QuestionnaireBinding;
import databinding.QuestionnaireContentBinding;

import app.questionnaire.FormPagesAdapter;

import app.questionnaire3.QuestionnaireViewModel;

import java.util.List;

public final class QuestionnaireObserver implements Observer {
    /**
     * Chooses the branch. 0 and 1 are handled explicitly, and every other value reads the value as
     * a Boolean for the last-page Next button.
     */
    public final int type;

    public final QuestionnaireFragment fragment;

    public QuestionnaireObserver(QuestionnaireFragment questionnaireFragment0, int v) {
        this.type = v;
        this.fragment = questionnaireFragment0;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object object0) {
        OnBackPressedDispatcher dispatcher0 = null;
        QuestionnaireFragment questionnaireFragment0 = this.fragment;
        switch(this.type) {
            case 0: {
                FormMapper.CompleteForm formMapper$CompleteForm0 = (FormMapper.CompleteForm)object0;
                int v = QuestionnaireFragment.defaultId;
                Intrinsics.checkNotNullParameter(questionnaireFragment0, "this$0");
                QuestionnaireBinding questionnaireBinding0 = questionnaireFragment0.binding;
                if(questionnaireBinding0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                questionnaireBinding0.content.progressBar.setVisibility(8);
                // A null form leaves the pager without a new adapter and the buttons untouched.
                // Only a short toast appears, since duration 0 is Toast.LENGTH_SHORT.
                if(formMapper$CompleteForm0 == null) {
                    Toast.makeText(questionnaireFragment0.getContext(), 2131952892, 0).show();
                }
                else {
                    QuestionnaireBinding questionnaireBinding1 = questionnaireFragment0.binding;
                    if(questionnaireBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view0 = questionnaireBinding1.layoutButtons;
                    Intrinsics.checkNotNullExpressionValue(view0, "layoutButtons");
                    // Case 1 uses the same animation resource when it brings the buttons back
                    // after a failed send.
                    view0.startAnimation(AnimationUtils.loadAnimation(view0.getContext(), 2130771981));
                    view0.setVisibility(0);
                    QuestionnaireViewModel questionnaireViewModel0 = questionnaireFragment0.getViewModel();
                    // The adapter receives the view model's currentStep, where the induction form
                    // passes 0.
                    int v1 = questionnaireViewModel0.currentStep;
                    QuestionnaireViewModel questionnaireViewModel1 = questionnaireFragment0.getViewModel();
                    int v2 = questionnaireViewModel1.settingsRepository.customAppRepository.getCustomColor();
                    FormPagesAdapter formPagesAdapter0 = new FormPagesAdapter(formMapper$CompleteForm0, v1, v2);
                    QuestionnaireBinding questionnaireBinding2 = questionnaireFragment0.binding;
                    if(questionnaireBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 viewPager20 = questionnaireBinding2.content.viewPager;
                    viewPager20.setAdapter(formPagesAdapter0);
                    QuestionnaireBinding questionnaireBinding3 = questionnaireFragment0.binding;
                    if(questionnaireBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 viewPager21 = questionnaireBinding3.content.viewPager;
                    QuestionnairePageListener questionnairePageListener0 = new QuestionnairePageListener(questionnaireFragment0, formMapper$CompleteForm0);
                    ViewPager2 list0 = viewPager21;
                    // The callback keeps this form instance, so the button layout it sets up
                    // follows this form's page count. Each non-null form that arrives registers
                    // one more callback on the same pager.
                    list0.registerOnPageChangeCallback(questionnairePageListener0);
                    // Tabs are attached only when there is at least one page. An empty form leaves
                    // the tab layout unlinked.
                    if(!formMapper$CompleteForm0.getPages().isEmpty()) {
                        QuestionnaireBinding questionnaireBinding4 = questionnaireFragment0.binding;
                        if(questionnaireBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        QuestionnaireContentBinding questionnaireContentBinding0 = questionnaireBinding4.content;
                        TabLayout tabLayout0 = questionnaireContentBinding0.tabLayout;
                        TabConfigurationStrategy tabConfigurationStrategy0 = new TabConfigurationStrategy(1);
                        TabLayoutMediator tabPagerLinker0 = new TabLayoutMediator(tabLayout0, questionnaireContentBinding0.viewPager, tabConfigurationStrategy0);
                        tabPagerLinker0.attach();
                    }
                    QuestionnaireBinding questionnaireBinding5 = questionnaireFragment0.binding;
                    // Expansion is applied to frameContent only after the adapter and the page
                    // callback are in place.
                    if(questionnaireBinding5 != null) {
                        ConstraintLayout constraintLayout0 = questionnaireBinding5.content.frameContent;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout0, "frameContent");
                        ImageViewUtils.expand(constraintLayout0);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 1: {
                boolean z = (boolean)(((Boolean)object0));
                int v3 = QuestionnaireFragment.defaultId;
                Intrinsics.checkNotNullParameter(questionnaireFragment0, "this$0");
                QuestionnaireBinding questionnaireBinding6 = questionnaireFragment0.binding;
                if(questionnaireBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                questionnaireBinding6.content.progressBar.setVisibility(8);
                // true means the send succeeded, and the screen is left through the back-press
                // dispatcher. If there is no activity, nothing further happens.
                if(z) {
                    FragmentActivity fragmentNavigation0 = questionnaireFragment0.getActivity();
                    if(fragmentNavigation0 != null) {
                        dispatcher0 = fragmentNavigation0.getOnBackPressedDispatcher();
                    }
                    if(dispatcher0 != null) {
                        dispatcher0.onBackPressed();
                    }
                }
                else {
                    // The failure path undoes what QuestionnaireClickListener case 3 did: content
                    // visible, buttons shown again, and a toast with the same message as a null
                    // form.
                    QuestionnaireBinding questionnaireBinding7 = questionnaireFragment0.binding;
                    if(questionnaireBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    questionnaireBinding7.content.frameContent.setVisibility(0);
                    QuestionnaireBinding questionnaireBinding8 = questionnaireFragment0.binding;
                    if(questionnaireBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view1 = questionnaireBinding8.layoutButtons;
                    Intrinsics.checkNotNullExpressionValue(view1, "layoutButtons");
                    view1.startAnimation(AnimationUtils.loadAnimation(view1.getContext(), 2130771981));
                    view1.setVisibility(0);
                    Toast.makeText(questionnaireFragment0.getContext(), 2131952892, 0).show();
                }
                return;
            }
            default: {
                boolean z1 = (boolean)(((Boolean)object0));
                int v4 = QuestionnaireFragment.defaultId;
                Intrinsics.checkNotNullParameter(questionnaireFragment0, "this$0");
                // The form is read from progressEvents' current value rather than passed in. While
                // it is null, the Boolean is ignored.
                FormMapper.CompleteForm formMapper$CompleteForm1 = (FormMapper.CompleteForm)questionnaireFragment0.getViewModel().progressEvents.getValue();
                if(formMapper$CompleteForm1 != null) {
                    QuestionnaireBinding questionnaireBinding9 = questionnaireFragment0.binding;
                    if(questionnaireBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int v5 = questionnaireBinding9.content.viewPager.getCurrentItem();
                    int v6 = formMapper$CompleteForm1.getPages().size();
                    // Example: with 4 pages, only current item 3 passes this check, so the value
                    // only affects the last page. On pages 0 to 2, QuestionnairePageListener sets
                    // Next enabled itself. With zero pages the target is -1, which never matches.
                    if(v5 == v6 - 1) {
                        QuestionnaireBinding questionnaireBinding10 = questionnaireFragment0.binding;
                        if(questionnaireBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        questionnaireBinding10.btnNext.setEnabled(z1);
                    }
                }
            }
        }
    }
}
