/*
 * Gives typed access to the 17 child views of the woman body-figure layout. inflate creates the
 * view tree and hands it to bind. bind looks up every required id under the root and fails at once
 * if any is missing, then calls the package-private constructor with each view cast to its type.
 * The constructor only stores references, so every public field is non-null once bind returns.
 */
package com.zalnerix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerix.health.R;

/**
 * View binding of layout_person_woman_weight_part_data_graph: the woman's body figure (back and front images, the five
 * fat-percentage markers) with the muscle and fat labels of the trunk and each limb.
 */
public class LayoutPersonWomanWeightPartDataGraphBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind requires the layout's root to be a
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final ImageView ivBodyBack;
    public final ImageView ivBodyFront;
    /**
     * The five marker images sit in the order arm left, arm right, leg left, leg right, torso,
     * matching indices 2 to 6 in bind.
     */
    public final ImageView ivGreasePercentArmLeft;
    public final ImageView ivGreasePercentArmRight;
    public final ImageView ivGreasePercentLegLeft;
    public final ImageView ivGreasePercentLegRight;
    public final ImageView ivGreasePercentTorso;
    /**
     * The two totals come before the per-limb pairs, where each muscle label is followed by the
     * fat label of the same limb.
     */
    public final TextView tvBodyMuscleMassTotal;
    public final TextView tvBodyLimbsGreasePercentTotal;
    public final TextView tvBodyMuscleMassLeftArm;
    public final TextView tvBodyLimbsLeftArmGreasePercent;
    public final TextView tvBodyMuscleMassRightArm;
    public final TextView tvBodyLimbsRightArmGreasePercent;
    public final TextView tvBodyMuscleMassLeftLeg;
    public final TextView tvBodyLimbsLeftLegGreasePercent;
    public final TextView tvBodyMuscleMassRightLeg;
    public final TextView tvBodyLimbsRightLegGreasePercent;

    /**
     * Package-private and only stores the references; within this file its one caller is bind,
     * which runs after every view has been checked.
     */
    LayoutPersonWomanWeightPartDataGraphBinding(LinearLayout rootView, ImageView ivBodyBack, ImageView ivBodyFront, ImageView ivGreasePercentArmLeft, ImageView ivGreasePercentArmRight, ImageView ivGreasePercentLegLeft, ImageView ivGreasePercentLegRight, ImageView ivGreasePercentTorso, TextView tvBodyMuscleMassTotal, TextView tvBodyLimbsGreasePercentTotal, TextView tvBodyMuscleMassLeftArm, TextView tvBodyLimbsLeftArmGreasePercent, TextView tvBodyMuscleMassRightArm, TextView tvBodyLimbsRightArmGreasePercent, TextView tvBodyMuscleMassLeftLeg, TextView tvBodyLimbsLeftLegGreasePercent, TextView tvBodyMuscleMassRightLeg, TextView tvBodyLimbsRightLegGreasePercent) {
        this.rootView = rootView;
        this.ivBodyBack = ivBodyBack;
        this.ivBodyFront = ivBodyFront;
        this.ivGreasePercentArmLeft = ivGreasePercentArmLeft;
        this.ivGreasePercentArmRight = ivGreasePercentArmRight;
        this.ivGreasePercentLegLeft = ivGreasePercentLegLeft;
        this.ivGreasePercentLegRight = ivGreasePercentLegRight;
        this.ivGreasePercentTorso = ivGreasePercentTorso;
        this.tvBodyMuscleMassTotal = tvBodyMuscleMassTotal;
        this.tvBodyLimbsGreasePercentTotal = tvBodyLimbsGreasePercentTotal;
        this.tvBodyMuscleMassLeftArm = tvBodyMuscleMassLeftArm;
        this.tvBodyLimbsLeftArmGreasePercent = tvBodyLimbsLeftArmGreasePercent;
        this.tvBodyMuscleMassRightArm = tvBodyMuscleMassRightArm;
        this.tvBodyLimbsRightArmGreasePercent = tvBodyLimbsRightArmGreasePercent;
        this.tvBodyMuscleMassLeftLeg = tvBodyMuscleMassLeftLeg;
        this.tvBodyLimbsLeftLegGreasePercent = tvBodyLimbsLeftLegGreasePercent;
        this.tvBodyMuscleMassRightLeg = tvBodyMuscleMassRightLeg;
        this.tvBodyLimbsRightLegGreasePercent = tvBodyLimbsRightLegGreasePercent;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutPersonWomanWeightPartDataGraphBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent so the root receives its layout params, but without attaching.
        // The root is added to parent separately when attachToParent is set, and a null parent
        // then throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_person_woman_weight_part_data_graph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws only once the root is already in
        // the parent.
        return bind(root);
    }

    public static LayoutPersonWomanWeightPartDataGraphBinding bind(View rootView) {
        // Each id's position here must match the index read back in the constructor call below: 0
        // to 6 are the images and 7 to 16 the labels.
        int[] ids = {R.id.iv_body_back, R.id.iv_body_front, R.id.iv_grease_percent_arm_left, R.id.iv_grease_percent_arm_right, R.id.iv_grease_percent_leg_left, R.id.iv_grease_percent_leg_right, R.id.iv_grease_percent_torso, R.id.tv_body_muscle_mass_total, R.id.tv_body_limbs_grease_percent_total, R.id.tv_body_muscle_mass_left_arm, R.id.tv_body_limbs_left_arm_grease_percent, R.id.tv_body_muscle_mass_right_arm, R.id.tv_body_limbs_right_arm_grease_percent, R.id.tv_body_muscle_mass_left_leg, R.id.tv_body_limbs_left_leg_grease_percent, R.id.tv_body_muscle_mass_right_leg, R.id.tv_body_limbs_right_leg_grease_percent};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches the views under rootView but not rootView itself, so an id carried by the
            // root does not count as found.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // Stops at the first missing id, naming it in the package:type/entry form that
                // getResourceName returns; later ids are not checked.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Indices 0 to 6 are cast to ImageView, 7 to 16 to TextView and rootView to LinearLayout;
        // a view of another type at any of these throws ClassCastException here.
        return new LayoutPersonWomanWeightPartDataGraphBinding((LinearLayout) rootView, (ImageView) views[0], (ImageView) views[1], (ImageView) views[2], (ImageView) views[3], (ImageView) views[4], (ImageView) views[5], (ImageView) views[6], (TextView) views[7], (TextView) views[8], (TextView) views[9], (TextView) views[10], (TextView) views[11], (TextView) views[12], (TextView) views[13], (TextView) views[14], (TextView) views[15], (TextView) views[16]);
    }
}
