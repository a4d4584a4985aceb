/*
 * Shows a result dialog whose look and content come from the ResultData held in resultData.
 * onCreateView inflates a fixed frame and stores it as a ScreenBinding in binding. The frame holds
 * a default button, a button wrapper, a body container, a header and a toolbar. onViewCreated then
 * reads that binding and colors the toolbar, status bar, default button and header icon from the
 * result level. It then inflates one of seven body layouts, chosen by the result type, into the
 * container, wiring buttons and cards to ResultClickListener or SatisfactionClickListener. onStart
 * applies the status bar color again, and any required child view missing from a layout raises
 * NullPointerException naming that view's resource.
 */
package dialogs;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.DialogFragment;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding.SatisfactionCardBinding;
import app.binding.ScreenBinding;
import app.dialogs.ResultClickListener;
import app.dialogs.SatisfactionClickListener;

import com.zalnerix.common.R;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.Satisfaction;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.core.content.ContextCompat;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

/**
 * Nothing in this class assigns resultData, so it has to be set from outside before the view is
 * created. binding is assigned only in onCreateView and read in onViewCreated, which relies on the
 * framework calling those two in that order.
 */
public final class ResultDialogFragment extends DialogFragment {
    public static final int NO_FLAGS = 0;
    /**
     * Holds the frame's views in constructor order: firstChild is the default button, thirdChild
     * is the FrameLayout that receives each body layout, fourthChild is the HeaderDoubleText and
     * fifthChild is the ToolbarComponent. Each read in onViewCreated tests it for null and throws
     * UninitializedPropertyAccessException naming "binding".
     */
    public ScreenBinding binding;
    /**
     * May be null when the view is created. In that case nothing is bound and onViewCreated falls
     * back to dismiss().
     */
    public ResultData resultData;

    /**
     * Maps a result level to the color resource used for the toolbar, status bar, header icon and
     * tinted buttons. Only SUCCESS, WARNING and ERROR have a color. Any other constant reaches the
     * default and throws NoWhenBranchMatchedException, and a null level makes the switch itself
     * throw NullPointerException. Being static, it needs no context; its callers resolve the
     * returned ID into a color.
     */
    public static int getLevelColorRes(LevelResultScreen levelResultScreen) {
        switch (levelResultScreen) {
            case SUCCESS:
                return 2131100411;
            case WARNING:
                return 2131100414;
            case ERROR:
                return 2131100460;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Replaces the button's background tint with the color state list of the given color resource.
     * It uses requireContext(), which throws IllegalStateException when the fragment has no
     * context attached.
     */
    public final void applyButtonTint(Button button, int i) {
        button.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), i));
    }

    /**
     * DialogFragment builds its dialog after onCreate, and setStyle has to run before that
     * happens. The style is therefore set here rather than in onCreateView.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, 2132017901);
    }

    /**
     * Inflates the frame and looks up its five required children one by one, so a missing view
     * fails at once with its resource name rather than later as a null field.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated through the fragment's own getLayoutInflater(), with no parent and
        // not attached. The inflater argument is only checked for null.
        View inflate = getLayoutInflater().inflate(2131558629, null, false);
        // i always holds the ID being looked up, so when a lookup returns null the code after the
        // nested checks names that view. Example: if btnResultScreenDefault is found but
        // cnlWrapperButtons is not, i is R.id.cnlWrapperButtons when the lookups stop, and the
        // exception message carries that resource name.
        int i = R.id.btnResultScreenDefault;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btnResultScreenDefault);
        if (button != null) {
            i = R.id.cnlWrapperButtons;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cnlWrapperButtons);
            if (constraintLayout != null) {
                i = R.id.flContainerStateScreen;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flContainerStateScreen);
                if (frameLayout != null) {
                    i = R.id.headerResult;
                    HeaderDoubleText headerDoubleText = (HeaderDoubleText) ViewBindings.findChildViewById(inflate, R.id.headerResult);
                    if (headerDoubleText != null) {
                        i = R.id.toolbarComponent;
                        ToolbarComponent toolbarComponent = (ToolbarComponent) ViewBindings.findChildViewById(inflate, R.id.toolbarComponent);
                        if (toolbarComponent != null) {
                            // The root is cast to CoordinatorLayout, so a layout with another root
                            // type fails here with ClassCastException. The binding is stored
                            // before the root is returned, because onViewCreated reaches every
                            // part of the screen through it.
                            ScreenBinding screenBinding = new ScreenBinding((CoordinatorLayout) inflate, button, constraintLayout, frameLayout, headerDoubleText, toolbarComponent);
                            this.binding = screenBinding;
                            return screenBinding.getCoordinatorLayout();
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. getResourceName turns the
        // remembered ID into its full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets the status bar color each time the fragment starts. Nothing is set without an attached
     * context, and the color step is skipped when there is no dialog or no window. When resultData
     * is null, a fixed color resource is used instead of reading a level from a null object.
     */
    @Override
    public final void onStart() {
        Window window;
        Context context = getContext();
        if (context != null) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                window = dialog.getWindow();
            } else {
                window = null;
            }
            if (window != null) {
                window.setStatusBarColor(ContextCompat.getColor(context, this.resultData != null ? getLevelColorRes(this.resultData.getLevel()) : 2131099724));
            }
        }
        // DialogFragment shows its dialog in super.onStart(), so the status bar color is already
        // in place when the dialog appears.
        super.onStart();
    }

    /**
     * Fills the frame from resultData in a fixed order. Level colors come first, then the header
     * icon tint, cancelability and the toolbar back button. The header texts follow, and last the
     * body layout chosen by the result type.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ResultData resultData = this.resultData;
        // Marks whether setup ran. It becomes non-null only at the end of the resultData branch,
        // which each type case reaches by break unless it throws.
        Unit unit = null;
        if (resultData != null) {
            // Computed once and reused for the toolbar, status bar, default button and any tinted
            // body buttons. An unmapped level throws here, before any view is touched.
            int levelColorRes = getLevelColorRes(resultData.getLevel());
            Context context = getContext();
            // Toolbar and status bar coloring happen only when a context is attached. The window
            // steps also need a dialog that has a window.
            if (context != null) {
                int resolve = ContextCompat.getColor(context, levelColorRes);
                ScreenBinding screenBinding = this.binding;
                if (screenBinding == null) {
                    // throwUninitializedPropertyAccessException always throws. The throw null
                    // after it only tells Java this path ends, so binding is non-null below; the
                    // same guard is repeated before every later read of binding.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ToolbarComponent) screenBinding.fifthChild).setBackgroundColor(resolve);
                Dialog dialog = getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // This window flag is added before the status bar color is set below. Both
                        // steps are skipped when there is no dialog or no window.
                        window.addFlags(Integer.MIN_VALUE);
                    }
                }
                Dialog dialog2 = getDialog();
                Window window2;
                if (dialog2 != null) {
                    window2 = dialog2.getWindow();
                } else {
                    window2 = null;
                }
                if (window2 != null) {
                    window2.setStatusBarColor(resolve);
                }
            }
            ScreenBinding screenBinding2 = this.binding;
            if (screenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // checkNotNullExpressionValue would throw NullPointerException naming
            // btnResultScreenDefault if the first child were null. onCreateView builds a binding
            // only after that button was found.
            Button button = (Button) screenBinding2.firstChild;
            Intrinsics.checkNotNullExpressionValue(button, "btnResultScreenDefault");
            // The default button is tinted with the level color for every type. Some branches
            // below tint it again or give it new text and a listener.
            applyButtonTint(button, levelColorRes);
            ScreenBinding screenBinding3 = this.binding;
            if (screenBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((HeaderDoubleText) screenBinding3.fourthChild).getHeaderDoubleTextBinding().titleText.setTextColor(ContextCompat.getColor(requireContext(), 2131100468));
            ScreenBinding screenBinding4 = this.binding;
            if (screenBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((HeaderDoubleText) screenBinding4.fourthChild).getHeaderDoubleTextBinding().subtitleText.setTextColor(ContextCompat.getColor(requireContext(), 2131100468));
            // Each branch tints the header icon with getLevelColorRes of its own constant, which
            // equals levelColorRes from above. For example, a WARNING result resolves to the
            // WARNING color in both places. The default branch leaves the icon untouched.
            LevelResultScreen level = resultData.getLevel();
            switch (level) {
                case SUCCESS: {
                    ScreenBinding screenBinding5 = this.binding;
                    if (screenBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = ((HeaderDoubleText) screenBinding5.fourthChild).getHeaderDoubleTextBinding().iconImage;
                    Context requireContext = requireContext();
                    int levelColorRes2 = getLevelColorRes(LevelResultScreen.SUCCESS);
                    imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext, levelColorRes2)));
                    break;
                }
                case WARNING: {
                    ScreenBinding screenBinding6 = this.binding;
                    if (screenBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView2 = ((HeaderDoubleText) screenBinding6.fourthChild).getHeaderDoubleTextBinding().iconImage;
                    Context requireContext2 = requireContext();
                    int levelColorRes3 = getLevelColorRes(LevelResultScreen.WARNING);
                    imageView2.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext2, levelColorRes3)));
                    break;
                }
                case ERROR: {
                    ScreenBinding screenBinding7 = this.binding;
                    if (screenBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView3 = ((HeaderDoubleText) screenBinding7.fourthChild).getHeaderDoubleTextBinding().iconImage;
                    Context requireContext3 = requireContext();
                    int levelColorRes4 = getLevelColorRes(LevelResultScreen.ERROR);
                    imageView3.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext3, levelColorRes4)));
                    break;
                }
                default:
                    break;
            }
            // Cancelability is taken straight from resultData for every type, before any body
            // layout is inflated.
            setCancelable(resultData.getCancelable());
            ScreenBinding screenBinding8 = this.binding;
            if (screenBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ToolbarComponent) screenBinding8.fifthChild).getToolbarBinding().backButton.setOnClickListener(new ResultClickListener(resultData, this, 0));
            // Header texts replace the layout's text only when resultData supplies one. A null
            // title or subtitle leaves whatever the header already shows.
            String title = resultData.getTitle();
            if (title != null) {
                ScreenBinding screenBinding9 = this.binding;
                if (screenBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((HeaderDoubleText) screenBinding9.fourthChild).getHeaderDoubleTextBinding().titleText.setText(title);
            }
            String subtitle = resultData.getSubtitle();
            if (subtitle != null) {
                ScreenBinding screenBinding10 = this.binding;
                if (screenBinding10 != null) {
                    ((HeaderDoubleText) screenBinding10.fourthChild).getHeaderDoubleTextBinding().subtitleText.setText(subtitle);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // The result type picks which body layout is inflated into the container. Each handled
            // case either ends in break or throws NullPointerException naming the first required
            // view that is missing. An unhandled type falls to default and adds no body.
            TypeResultScreen type = resultData.getType();
            // i starts at R.id.txtTitle2 because ADD_BOOKING_CALENDAR reassigns it only for its
            // first two lookups. When that branch's third lookup, for txtTitle2, fails, this
            // initial value is what the error message names.
            int i = R.id.txtTitle2;
            switch (type) {
                // Two text views: text1 goes to txtTitle2 and text2 to txtMessage2. The body is
                // added to the container before the default button gets textButton1 and listener
                // 3.
                case DOUBLE_TEXT: {
                    View inflate = getLayoutInflater().inflate(2131558495, null, false);
                    int i2 = R.id.txtMessage2;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtMessage2);
                    if (textView != null) {
                        i2 = R.id.txtTitle2;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtTitle2);
                        if (textView2 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            String text1 = resultData.getText1();
                            if (text1 != null) {
                                textView2.setText(text1);
                            }
                            String text2 = resultData.getText2();
                            if (text2 != null) {
                                textView.setText(text2);
                            }
                            ScreenBinding screenBinding11 = this.binding;
                            if (screenBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((FrameLayout) screenBinding11.thirdChild).addView(constraintLayout);
                            String textButton1 = resultData.getTextButton1();
                            if (textButton1 != null) {
                                ScreenBinding screenBinding12 = this.binding;
                                if (screenBinding12 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((Button) screenBinding12.firstChild).setText(textButton1);
                            }
                            ScreenBinding screenBinding13 = this.binding;
                            if (screenBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((Button) screenBinding13.firstChild).setOnClickListener(new ResultClickListener(resultData, this, 3));
                            break;
                        }
                    }
                    // Reached only when txtMessage2 or txtTitle2 is missing. i2 holds whichever
                    // lookup failed.
                    i = i2;
                    String resourceName = inflate.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Three text views found by numeric ID. In lookup order they receive text2, text3
                // and text1, so text1 lands in the third view found, not the first. The default
                // button gets textButton1 and listener 4 before the body is added last.
                case DOUBLE_TEXT_WITH_STAND_OUT: {
                    View inflate2 = getLayoutInflater().inflate(2131558497, null, false);
                    int i3 = 2131362709;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, 2131362709);
                    if (textView3 != null) {
                        i3 = 2131362710;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, 2131362710);
                        if (textView4 != null) {
                            i3 = 2131362711;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate2, 2131362711);
                            if (textView5 != null) {
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate2;
                                String text12 = resultData.getText1();
                                if (text12 != null) {
                                    textView5.setText(text12);
                                }
                                String text22 = resultData.getText2();
                                if (text22 != null) {
                                    textView3.setText(text22);
                                }
                                String text32 = resultData.getText3();
                                if (text32 != null) {
                                    textView4.setText(text32);
                                }
                                String textButton12 = resultData.getTextButton1();
                                if (textButton12 != null) {
                                    ScreenBinding screenBinding14 = this.binding;
                                    if (screenBinding14 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((Button) screenBinding14.firstChild).setText(textButton12);
                                }
                                ScreenBinding screenBinding15 = this.binding;
                                if (screenBinding15 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((Button) screenBinding15.firstChild).setOnClickListener(new ResultClickListener(resultData, this, 4));
                                ScreenBinding screenBinding16 = this.binding;
                                if (screenBinding16 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((FrameLayout) screenBinding16.thirdChild).addView(constraintLayout2);
                                break;
                            }
                        }
                    }
                    i = i3;
                    String resourceName2 = inflate2.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                }
                // Three text views again, this time filled in reverse lookup order: text1, text2
                // and text3 go to the third, second and first view found. This branch sets no text
                // or listener on the default button, so it keeps its layout text and the tint
                // applied before the switch.
                case TRIPLE_TEXT: {
                    View inflate3 = getLayoutInflater().inflate(2131558515, null, false);
                    int i4 = 2131362718;
                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate3, 2131362718);
                    if (textView6 != null) {
                        i4 = 2131362719;
                        TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate3, 2131362719);
                        if (textView7 != null) {
                            i4 = 2131362720;
                            TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate3, 2131362720);
                            if (textView8 != null) {
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate3;
                                String text13 = resultData.getText1();
                                if (text13 != null) {
                                    textView8.setText(text13);
                                }
                                String text23 = resultData.getText2();
                                if (text23 != null) {
                                    textView7.setText(text23);
                                }
                                String text33 = resultData.getText3();
                                if (text33 != null) {
                                    textView6.setText(text33);
                                }
                                ScreenBinding screenBinding17 = this.binding;
                                if (screenBinding17 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((FrameLayout) screenBinding17.thirdChild).addView(constraintLayout3);
                                break;
                            }
                        }
                    }
                    i = i4;
                    String resourceName3 = inflate3.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
                }
                // Holds its own button, looked up under R.id.tvDate and cast to Button, plus a
                // title view that receives text1. The inner button takes textButton1, listener 5
                // and the level tint. The default button takes textButton2 and listener 6.
                case DOUBLE_BUTTON_TEXT: {
                    View inflate4 = getLayoutInflater().inflate(2131558491, null, false);
                    int i5 = R.id.tvDate;
                    Button button2 = (Button) ViewBindings.findChildViewById(inflate4, R.id.tvDate);
                    if (button2 != null) {
                        i5 = R.id.tvTitle1;
                        TextView textView9 = (AppCompatTextView) ViewBindings.findChildViewById(inflate4, R.id.tvTitle1);
                        if (textView9 != null) {
                            ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate4;
                            String text14 = resultData.getText1();
                            if (text14 != null) {
                                textView9.setText(text14);
                            }
                            String textButton13 = resultData.getTextButton1();
                            if (textButton13 != null) {
                                button2.setText(textButton13);
                            }
                            // The inner button's listener and tint are set whether or not
                            // textButton1 was supplied. Without that text, it keeps its layout
                            // label.
                            button2.setOnClickListener(new ResultClickListener(resultData, this, 5));
                            applyButtonTint(button2, levelColorRes);
                            String textButton22 = resultData.getTextButton2();
                            if (textButton22 != null) {
                                ScreenBinding screenBinding18 = this.binding;
                                if (screenBinding18 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((Button) screenBinding18.firstChild).setText(textButton22);
                            }
                            ScreenBinding screenBinding19 = this.binding;
                            if (screenBinding19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((Button) screenBinding19.firstChild).setOnClickListener(new ResultClickListener(resultData, this, 6));
                            ScreenBinding screenBinding20 = this.binding;
                            if (screenBinding20 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((FrameLayout) screenBinding20.thirdChild).addView(constraintLayout4);
                            break;
                        }
                    }
                    // i5 already holds the ID that failed, so it is passed straight to
                    // getResourceName.
                    String resourceName4 = inflate4.getResources().getResourceName(i5);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
                }
                // Three buttons, each set up only when its text is supplied. btnWrong gets
                // textButton1 and listener 7; btnRight gets textButton2 and listener 8; the
                // default button gets textButton3 and listener 9. Example: with textButton1 and
                // textButton3 set but textButton2 null, btnRight stays as inflated, with no text,
                // tint or listener from this branch.
                case TRIPLE_BUTTON_TEXT: {
                    View inflate5 = getLayoutInflater().inflate(2131558514, null, false);
                    int i6 = R.id.btnRight;
                    Button button3 = (Button) ViewBindings.findChildViewById(inflate5, R.id.btnRight);
                    if (button3 != null) {
                        i6 = R.id.btnWrong;
                        Button button4 = (Button) ViewBindings.findChildViewById(inflate5, R.id.btnWrong);
                        if (button4 != null) {
                            i6 = R.id.tvMessage;
                            TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.tvMessage);
                            if (textView10 != null) {
                                ConstraintLayout constraintLayout5 = (ConstraintLayout) inflate5;
                                String text15 = resultData.getText1();
                                if (text15 != null) {
                                    textView10.setText(text15);
                                }
                                String textButton14 = resultData.getTextButton1();
                                if (textButton14 != null) {
                                    applyButtonTint(button4, levelColorRes);
                                    button4.setText(textButton14);
                                    button4.setOnClickListener(new ResultClickListener(resultData, this, 7));
                                }
                                String textButton23 = resultData.getTextButton2();
                                if (textButton23 != null) {
                                    applyButtonTint(button3, levelColorRes);
                                    button3.setText(textButton23);
                                    button3.setOnClickListener(new ResultClickListener(resultData, this, 8));
                                }
                                // When textButton3 is null, the default button keeps its layout
                                // text and gets no listener from this branch. It still carries the
                                // level tint applied before the switch.
                                String textButton3 = resultData.getTextButton3();
                                if (textButton3 != null) {
                                    ScreenBinding screenBinding21 = this.binding;
                                    if (screenBinding21 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((Button) screenBinding21.firstChild).setText(textButton3);
                                    ScreenBinding screenBinding22 = this.binding;
                                    if (screenBinding22 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Button button5 = (Button) screenBinding22.firstChild;
                                    Intrinsics.checkNotNullExpressionValue(button5, "btnResultScreenDefault");
                                    applyButtonTint(button5, levelColorRes);
                                    ScreenBinding screenBinding23 = this.binding;
                                    if (screenBinding23 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((Button) screenBinding23.firstChild).setOnClickListener(new ResultClickListener(resultData, this, 9));
                                }
                                ScreenBinding screenBinding24 = this.binding;
                                if (screenBinding24 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((FrameLayout) screenBinding24.thirdChild).addView(constraintLayout5);
                                break;
                            }
                        }
                    }
                    i = i6;
                    String resourceName5 = inflate5.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName5));
                }
                // Builds a title plus a selector of three satisfaction cards. satisfaction1,
                // satisfaction2 and satisfaction3 fill cardVerySatisfied, cardSatisfied and
                // cardSatisfiedNeutral in that order.
                case SATISFACTION: {
                    View inflate6 = getLayoutInflater().inflate(2131558508, null, false);
                    int i7 = R.id.selectorBinding;
                    View findRequiredChildView = ViewBindings.findChildViewById(inflate6, R.id.selectorBinding);
                    // Missing card views are reported from the selector, a missing title from the root layout.
                    lookup:
                    {
                        // If the selector itself is missing, the whole labeled block is skipped,
                        // and i7 still names selectorBinding when the error is raised below.
                        if (findRequiredChildView != null) {
                            int i8 = R.id.cardVerySatisfied;
                            View findRequiredChildView2 = ViewBindings.findChildViewById(findRequiredChildView, R.id.cardVerySatisfied);
                            if (findRequiredChildView2 != null) {
                                // Each card is bound as soon as it is found. An earlier card may
                                // therefore be bound before a later one turns out missing and the
                                // branch throws.
                                SatisfactionCardBinding satisfactionBinding = SatisfactionCardBinding.bind(findRequiredChildView2);
                                View findRequiredChildView3 = ViewBindings.findChildViewById(findRequiredChildView, R.id.cardSatisfied);
                                if (findRequiredChildView3 != null) {
                                    SatisfactionCardBinding satisfactionBinding2 = SatisfactionCardBinding.bind(findRequiredChildView3);
                                    View findRequiredChildView4 = ViewBindings.findChildViewById(findRequiredChildView, R.id.cardSatisfiedNeutral);
                                    if (findRequiredChildView4 != null) {
                                        SatisfactionCardBinding satisfactionBinding3 = SatisfactionCardBinding.bind(findRequiredChildView4);
                                        // The selector root must be a LinearLayout, or this cast
                                        // throws ClassCastException.
                                        LinearLayout linearLayout = (LinearLayout) findRequiredChildView;
                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate6, R.id.txtTitle);
                                        if (textView11 != null) {
                                            ConstraintLayout constraintLayout6 = (ConstraintLayout) inflate6;
                                            String text16 = resultData.getText1();
                                            if (text16 != null) {
                                                textView11.setText(text16);
                                            }
                                            // Each card is filled only when its Satisfaction is
                                            // non-null: the label gets the string resource, the
                                            // icon the image resource, and the card a
                                            // SatisfactionClickListener. The last argument is 1, 2
                                            // and 0 for the three cards in order. A card with null
                                            // data keeps its layout content and gets no listener.
                                            Satisfaction satisfaction1 = resultData.getSatisfaction1();
                                            if (satisfaction1 != null) {
                                                ((TextView) satisfactionBinding.label).setText(getString(satisfaction1.getResourceString()));
                                                ((AppCompatImageView) satisfactionBinding.icon).setImageResource(satisfaction1.getResourceImage());
                                                ((CardView) satisfactionBinding.card).setOnClickListener(new SatisfactionClickListener(resultData, satisfaction1, this, 1));
                                            }
                                            Satisfaction satisfaction2 = resultData.getSatisfaction2();
                                            if (satisfaction2 != null) {
                                                ((TextView) satisfactionBinding2.label).setText(getString(satisfaction2.getResourceString()));
                                                ((AppCompatImageView) satisfactionBinding2.icon).setImageResource(satisfaction2.getResourceImage());
                                                ((CardView) satisfactionBinding2.card).setOnClickListener(new SatisfactionClickListener(resultData, satisfaction2, this, 2));
                                            }
                                            Satisfaction satisfaction3 = resultData.getSatisfaction3();
                                            if (satisfaction3 != null) {
                                                ((TextView) satisfactionBinding3.label).setText(getString(satisfaction3.getResourceString()));
                                                ((AppCompatImageView) satisfactionBinding3.icon).setImageResource(satisfaction3.getResourceImage());
                                                ((CardView) satisfactionBinding3.card).setOnClickListener(new SatisfactionClickListener(resultData, satisfaction3, this, 0));
                                            }
                                            ScreenBinding screenBinding25 = this.binding;
                                            if (screenBinding25 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((Button) screenBinding25.firstChild).setVisibility(8);
                                            ScreenBinding screenBinding26 = this.binding;
                                            if (screenBinding26 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((FrameLayout) screenBinding26.thirdChild).addView(constraintLayout6);
                                            break;
                                        }
                                        // A missing title sets i7 and breaks out of the labeled
                                        // block. The error is then built from the root layout's
                                        // resources below, skipping the card error path.
                                        i7 = R.id.txtTitle;
                                        break lookup;
                                    }
                                    i8 = R.id.cardSatisfiedNeutral;
                                } else {
                                    i8 = R.id.cardSatisfied;
                                }
                            }
                            // Each failed card lookup leaves i8 naming that card. If
                            // cardVerySatisfied is missing, i8 keeps its initial value. Example:
                            // the selector and first card are found but cardSatisfied is not, so
                            // i8 becomes R.id.cardSatisfied and the message names it.
                            String cardResourceName = findRequiredChildView.getResources().getResourceName(i8);
                            throw new NullPointerException("Missing required view with ID: ".concat(cardResourceName));
                        }
                    }
                    String resourceName6 = inflate6.getResources().getResourceName(i7);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName6));
                }
                // A title, a message and its own btnAddCalendar button. text1 and text2 go to
                // txtTitle2 and txtMessage2, and the body is added before any button is set.
                // textButton1 labels the default button and textButton2 labels btnAddCalendar.
                case ADD_BOOKING_CALENDAR: {
                    View inflate7 = getLayoutInflater().inflate(2131558496, null, false);
                    Button button6 = (Button) ViewBindings.findChildViewById(inflate7, R.id.btnAddCalendar);
                    if (button6 != null) {
                        TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate7, R.id.txtMessage2);
                        if (textView12 != null) {
                            TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate7, R.id.txtTitle2);
                            if (textView13 != null) {
                                ConstraintLayout constraintLayout7 = (ConstraintLayout) inflate7;
                                String text17 = resultData.getText1();
                                if (text17 != null) {
                                    textView13.setText(text17);
                                }
                                String text24 = resultData.getText2();
                                if (text24 != null) {
                                    textView12.setText(text24);
                                }
                                ScreenBinding screenBinding27 = this.binding;
                                if (screenBinding27 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((FrameLayout) screenBinding27.thirdChild).addView(constraintLayout7);
                                String textButton15 = resultData.getTextButton1();
                                if (textButton15 != null) {
                                    ScreenBinding screenBinding28 = this.binding;
                                    if (screenBinding28 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((Button) screenBinding28.firstChild).setText(textButton15);
                                }
                                String textButton24 = resultData.getTextButton2();
                                if (textButton24 != null) {
                                    button6.setText(textButton24);
                                }
                                // btnAddCalendar gets the level tint and listener 1 even when
                                // textButton2 is null. The default button then gets listener 2.
                                applyButtonTint(button6, levelColorRes);
                                button6.setOnClickListener(new ResultClickListener(resultData, this, 1));
                                ScreenBinding screenBinding29 = this.binding;
                                if (screenBinding29 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((Button) screenBinding29.firstChild).setOnClickListener(new ResultClickListener(resultData, this, 2));
                                break;
                            }
                        } else {
                            i = R.id.txtMessage2;
                        }
                    } else {
                        i = R.id.btnAddCalendar;
                    }
                    // i names the view that failed. It is btnAddCalendar or txtMessage2 from the
                    // else branches, or the initial R.id.txtTitle2 when only the title lookup
                    // failed.
                    String resourceName7 = inflate7.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName7));
                }
                default:
                    break;
            }
            // Reached only after the type switch breaks, so unit is non-null whenever resultData
            // was non-null and no exception was thrown.
            unit = Unit.INSTANCE;
        }
        // A thrown exception never reaches this check, so dismiss() runs only when no setup was
        // done at all.
        if (unit == null) {
            dismiss();
        }
    }
}
