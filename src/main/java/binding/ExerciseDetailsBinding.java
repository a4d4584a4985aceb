/*
 * Holds the views of the exercise-details header as public final fields, filled once by the
 * constructor, plus a mutable color int that a subclass sets through setColor. The constructor
 * passes 0, the root and the binding component to e_2. It then copies each view argument into its
 * field in parameter order, so a subclass must pass the views in exactly that order.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;

/**
 * Data binding of content_exercise_details: the header of an exercise's details (collapse button,
 * title, chevron, execution link and name, exercise name, underlined link, player and the machine
 * row with its name and picture); color is
 * the tint its rows receive.
 */
public abstract class ExerciseDetailsBinding extends N1.e_2 {
    /**
     * Same object as the root handed to the super constructor; no cast is applied, so any root
     * view type is accepted here.
     */
    public final View rootView;
    public final ImageView btnCollapse;
    public final TextView tvTitle;
    public final ImageView buttonChevron;
    public final ImageView imageLink;
    public final LinearLayout lyExecution;
    public final TextView tvExecutionName;
    public final LinearLayout exerciseView;
    public final TextView tvExerciseName;
    public final TextView tvUnderlined;
    public final PlayerExerciseComponent playerComponent;
    public final View machineView;
    public final TextView tvMachineName;
    public final AppCompatImageView imMachine;
    /**
     * Not final and not assigned in this class: it stays 0 until a subclass writes it.
     */
    public int color;

    public ExerciseDetailsBinding(Object bindingComponent, View root, ImageView btnCollapse, TextView tvTitle, ImageView buttonChevron, ImageView imageLink, LinearLayout lyExecution, TextView tvExecutionName, LinearLayout exerciseView, TextView tvExerciseName, TextView tvUnderlined, PlayerExerciseComponent playerComponent, View machineView, TextView tvMachineName, AppCompatImageView imMachine) {
        super(0, root, bindingComponent);
        this.rootView = root;
        this.btnCollapse = btnCollapse;
        this.tvTitle = tvTitle;
        this.buttonChevron = buttonChevron;
        this.imageLink = imageLink;
        this.lyExecution = lyExecution;
        this.tvExecutionName = tvExecutionName;
        this.exerciseView = exerciseView;
        this.tvExerciseName = tvExerciseName;
        this.tvUnderlined = tvUnderlined;
        this.playerComponent = playerComponent;
        this.machineView = machineView;
        this.tvMachineName = tvMachineName;
        this.imMachine = imMachine;
    }

    /**
     * Each subclass decides what a new color does; the color field above is where this type keeps
     * it.
     */
    public abstract void setColor(int color);
}
