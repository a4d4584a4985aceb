/*
 * Gives the man's body-figure layout the same binding type as the woman's. inflate builds the
 * views from person_man_weight_part_data_graph, and the bind inherited from the woman's binding
 * finds them. The constructor then copies each found view into a new man's binding, so code
 * written against the woman's binding works on this one unchanged.
 */
package com.zalnerix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalnerix.health.R;

/**
 * View binding of person_man_weight_part_data_graph: the man's body figure, with the same views as the woman's
 * (LayoutPersonWomanWeightPartDataGraphBinding).
 */
public final class PersonManWeightPartDataGraphBinding extends LayoutPersonWomanWeightPartDataGraphBinding {
    private PersonManWeightPartDataGraphBinding(LayoutPersonWomanWeightPartDataGraphBinding b) {
        // The root is cast to LinearLayout, so a layout whose root is any other view type fails
        // here with a ClassCastException.
        super((LinearLayout) b.getRoot(), b.ivBodyBack, b.ivBodyFront, b.ivGreasePercentArmLeft, b.ivGreasePercentArmRight, b.ivGreasePercentLegLeft, b.ivGreasePercentLegRight, b.ivGreasePercentTorso, b.tvBodyMuscleMassTotal, b.tvBodyLimbsGreasePercentTotal, b.tvBodyMuscleMassLeftArm, b.tvBodyLimbsLeftArmGreasePercent, b.tvBodyMuscleMassRightArm, b.tvBodyLimbsRightArmGreasePercent, b.tvBodyMuscleMassLeftLeg, b.tvBodyLimbsLeftLegGreasePercent, b.tvBodyMuscleMassRightLeg, b.tvBodyLimbsRightLegGreasePercent);
    }

    public static PersonManWeightPartDataGraphBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still uses parent for the root's layout params. The
        // root is added by hand only when asked, and with attachToParent true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.person_man_weight_part_data_graph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind looks the views up in root, and the new binding takes each of them over.
        return new PersonManWeightPartDataGraphBinding(bind(root));
    }
}
