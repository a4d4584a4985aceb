/*
 * An activity with no XML layout: onCreate runs the base FontScaleComponentActivity setup, then
 * sets Compose content built from BiometryContent bound to this activity.
 */
package com.zalnerix.settings.ui.activity;

import biometry.BiometryContent;

import ui.scale.FontScaleComponentActivity;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import app.compose.ComponentStyle;
import app.compose.ComposableHelpers;

public final class BiometryDataManagmentActivity extends FontScaleComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content holds the activity, so composed code can reach it.
        BiometryContent content = new BiometryContent(BiometryDataManagmentActivity.this, 1);
        Object defaults = ComponentStyle.DEFAULT;
        // The null argument means no parent composition is passed.
        ComponentActivityKt.setContent(
                this,
                null,
                new ComponentStyle(
                        content,
                        true,
                        286469437
                )
        );
    }
}
