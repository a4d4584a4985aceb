/*
 * Empty ViewModel that adds no state or behaviour to androidx ViewModel.
 */
package app.diet.viewmodel;

import androidx.lifecycle.ViewModel;

public final class DietPlanViewModel extends ViewModel {
}
