package app.healthtest;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.zalnerix.R;
import com.zalnerix.healthtest.ui.activities.HealthTestActivity;

/**
 * The buttons of HealthTestActivity's options panel, told apart by kind: 0 imports a test, 1
 * registers one by hand, 2 adds one. Each closes the panel and opens its screen in the tests' host,
 * when the current destination has that action.
 */
public final class HealthTestOptionClickListener implements View.OnClickListener {
    public final HealthTestActivity activity;
    public final int kind;

    public HealthTestOptionClickListener(HealthTestActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.getViewModel().getAddingTest().setValue(false);
        activity.binding.layoutOptions.getRoot().setVisibility(View.GONE);
        int actionId = kind == 0 ? R.id.action_health_test_import
                : kind == 1 ? R.id.action_health_test_manual_register
                : R.id.action_health_test_add;
        NavController navController = Navigation.findNavController(activity, R.id.health_test_nav_host);
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination != null && currentDestination.getAction(actionId) != null) {
            navController.navigate(actionId, new Bundle());
        }
    }
}
