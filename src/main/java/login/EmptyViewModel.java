/*
 * View model with no fields or behavior beyond the ViewModel base.
 */
package login;

import androidx.lifecycle.ViewModel;


public final class EmptyViewModel extends ViewModel
{


    public EmptyViewModel()
    {
        super();
    }
}
