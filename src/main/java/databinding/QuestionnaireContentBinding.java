/*
 * Holds the questionnaire content's six views as final references handed in by the caller. Nothing
 * here inflates a layout or looks views up, so each field is exactly the object passed to the
 * constructor, null included.
 */
package databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** The questionnaire's content: the loading indicator and, in frameContent, the pages with their tabs and texts. */
public final class QuestionnaireContentBinding {
    public final ProgressBar progressBar;
    public final ConstraintLayout frameContent;
    public final TabLayout tabLayout;
    public final TextView txtPageTitle;
    public final TextView txtPageDescription;
    public final ViewPager2 viewPager;

    /**
     * Arguments come in the order the fields are declared, so swapping the two TextView arguments
     * swaps title and description without any error.
     */
    public QuestionnaireContentBinding(ProgressBar progressBar, ConstraintLayout frameContent, TabLayout tabLayout,
            TextView txtPageTitle, TextView txtPageDescription, ViewPager2 viewPager) {
        this.progressBar = progressBar;
        this.frameContent = frameContent;
        this.tabLayout = tabLayout;
        this.txtPageTitle = txtPageTitle;
        this.txtPageDescription = txtPageDescription;
        this.viewPager = viewPager;
    }
}
