/*
 * Keeps the questionnaire's Previous and Next buttons and the page header in step with the pager,
 * rebuilding them on every onPageScrolled call for the reported position i. The first page hides
 * Previous. On a multi-page form it points Next forward, and on a single-page form it gives Next
 * the last-page text, the fragment's toolbarObserver and an enabled state from resultEvents, and
 * hides the tabs. The last page shows Previous and gets that same finishing setup, while middle
 * pages show Previous and point Next forward. Every call then fills the title and description from
 * the form held in progressEvents.
 */
package app.forms.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager2.widget.ViewPager2;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;
import com.zalnerix.questionnaires.ui.fragments.QuestionnaireFragment;

import kotlin.Unit;

import databinding.QuestionnaireBinding;

public final class QuestionnairePageListener extends ViewPager2.OnPageChangeCallback {
    public final QuestionnaireFragment fragment;
    /**
     * This is the form that was current when the callback was registered. Only the button layout
     * uses its page count.
     */
    public final FormMapper.CompleteForm form;

    public QuestionnairePageListener(QuestionnaireFragment fragment, FormMapper.CompleteForm completeForm) {
        this.fragment = fragment;
        this.form = completeForm;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        FormMapper.CompleteForm completeForm0 = this.form;
        int visible = 0;
        QuestionnaireFragment questionnaireFragment = this.fragment;
        // Example: with 3 pages, i = 0 gives forward type 4, i = 1 gives type 5, and i = 2 gives
        // the finishing setup. With 1 page, i = 0 takes the single-page path here.
        if (i == 0) {
            QuestionnaireBinding questionnaireBinding = questionnaireFragment.binding;
            if (questionnaireBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE, so on the first page the Previous button also leaves the layout.
            questionnaireBinding.btnPrevious.setVisibility(8);
            if (completeForm0.getPages().size() > 1) {
                QuestionnaireBinding questionnaireBinding2 = questionnaireFragment.binding;
                if (questionnaireBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                questionnaireBinding2.btnNext.setText(questionnaireFragment.getString(2131951737));
                QuestionnaireBinding questionnaireBinding3 = questionnaireFragment.binding;
                if (questionnaireBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                questionnaireBinding3.btnNext.setEnabled(true);
                QuestionnaireBinding questionnaireBinding4 = questionnaireFragment.binding;
                if (questionnaireBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                QuestionnaireClickListener nextListener = new QuestionnaireClickListener(questionnaireFragment, 4);
                questionnaireBinding4.btnNext.setOnClickListener(nextListener);
            } else {
                QuestionnaireBinding questionnaireBinding2 = questionnaireFragment.binding;
                if (questionnaireBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                questionnaireBinding2.btnNext.setText(questionnaireFragment.getString(2131951767));
                QuestionnaireBinding questionnaireBinding3 = questionnaireFragment.binding;
                if (questionnaireBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null resultEvents value counts as false, so Next stays disabled until a
                // Boolean has been posted.
                Boolean bool = (Boolean) questionnaireFragment.getViewModel().resultEvents.getValue();
                questionnaireBinding3.btnNext.setEnabled(bool != null ? bool.booleanValue() : false);
                QuestionnaireBinding questionnaireBinding4 = questionnaireFragment.binding;
                if (questionnaireBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                questionnaireBinding4.btnNext.setOnClickListener(questionnaireFragment.toolbarObserver);
                QuestionnaireBinding questionnaireBinding5 = questionnaireFragment.binding;
                if (questionnaireBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A single-page form has no tabs to show, so the tab layout is removed.
                questionnaireBinding5.content.tabLayout.setVisibility(8);
            }
        } else if (i == completeForm0.getPages().size() - 1) {
            QuestionnaireBinding questionnaireBinding10 = questionnaireFragment.binding;
            if (questionnaireBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            questionnaireBinding10.btnPrevious.setVisibility(0);
            QuestionnaireBinding questionnaireBinding11 = questionnaireFragment.binding;
            if (questionnaireBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            questionnaireBinding11.btnNext.setText(questionnaireFragment.getString(2131951767));
            QuestionnaireBinding questionnaireBinding12 = questionnaireFragment.binding;
            if (questionnaireBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // As on the single-page path, Next on the last page follows resultEvents, with null
            // treated as false.
            Boolean bool2 = (Boolean) questionnaireFragment.getViewModel().resultEvents.getValue();
            questionnaireBinding12.btnNext.setEnabled(bool2 != null ? bool2.booleanValue() : false);
            QuestionnaireBinding questionnaireBinding13 = questionnaireFragment.binding;
            if (questionnaireBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            questionnaireBinding13.btnNext.setOnClickListener(questionnaireFragment.toolbarObserver);
        } else {
            QuestionnaireBinding questionnaireBinding14 = questionnaireFragment.binding;
            if (questionnaireBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            questionnaireBinding14.btnPrevious.setVisibility(0);
            QuestionnaireBinding questionnaireBinding15 = questionnaireFragment.binding;
            if (questionnaireBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            questionnaireBinding15.btnNext.setText(questionnaireFragment.getString(2131951737));
            QuestionnaireBinding questionnaireBinding16 = questionnaireFragment.binding;
            if (questionnaireBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            questionnaireBinding16.btnNext.setEnabled(true);
            QuestionnaireBinding questionnaireBinding17 = questionnaireFragment.binding;
            if (questionnaireBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Type 5 falls into QuestionnaireClickListener's default branch, which moves forward
            // exactly like type 4.
            QuestionnaireClickListener nextListener = new QuestionnaireClickListener(questionnaireFragment, 5);
            questionnaireBinding17.btnNext.setOnClickListener(nextListener);
        }
        int v = QuestionnaireFragment.defaultId;
        // The title and description come from progressEvents' current value, not from form, and
        // both are indexed by the same position i.
        FormMapper.CompleteForm completeForm = (FormMapper.CompleteForm) questionnaireFragment.getViewModel().progressEvents.getValue();
        String namePage;
        if (completeForm != null) {
            // get(i) throws IndexOutOfBoundsException if the form now in progressEvents has fewer
            // pages than position i.
            namePage = ((FormMapper.FormPage) completeForm.getPages().get(i)).getNamePage();
        } else {
            namePage = null;
        }
        // done is reused below as the description marker: it is set to null when the description
        // is missing, so that the hiding block runs.
        Unit done = Unit.INSTANCE;
        Unit unit;
        if (namePage != null) {
            QuestionnaireBinding questionnaireBinding19 = questionnaireFragment.binding;
            if (questionnaireBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            questionnaireBinding19.content.txtPageTitle.setText(namePage);
            QuestionnaireBinding questionnaireBinding20 = questionnaireFragment.binding;
            if (questionnaireBinding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A non-null title is always shown as VISIBLE, even when it is an empty string.
            questionnaireBinding20.content.txtPageTitle.setVisibility(0);
            unit = done;
        } else {
            unit = null;
        }
        // unit is null only when there was no title, either because the form or its name was null.
        if (unit == null) {
            QuestionnaireBinding questionnaireBinding21 = questionnaireFragment.binding;
            if (questionnaireBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            questionnaireBinding21.content.txtPageTitle.setVisibility(8);
        }
        FormMapper.CompleteForm completeForm2 = (FormMapper.CompleteForm) questionnaireFragment.getViewModel().progressEvents.getValue();
        String str;
        if (completeForm2 != null) {
            str = ((FormMapper.FormPage) completeForm2.getPages().get(i)).getDescriptionPage();
        } else {
            str = null;
        }
        if (str != null) {
            QuestionnaireBinding questionnaireBinding22 = questionnaireFragment.binding;
            if (questionnaireBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            questionnaireBinding22.content.txtPageDescription.setText(str);
            QuestionnaireBinding questionnaireBinding23 = questionnaireFragment.binding;
            if (questionnaireBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Unlike the title, an empty description is hidden (8, GONE), while a non-empty one
            // uses visible, which is 0, View.VISIBLE.
            questionnaireBinding23.content.txtPageDescription.setVisibility(str.length() <= 0 ? 8 : visible);
        } else {
            done = null;
        }
        if (done == null) {
            QuestionnaireBinding questionnaireBinding24 = questionnaireFragment.binding;
            if (questionnaireBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            questionnaireBinding24.content.txtPageDescription.setVisibility(8);
        }
    }
}
