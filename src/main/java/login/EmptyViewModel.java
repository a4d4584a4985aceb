package login;

import androidx.lifecycle.b0_2;

/**
 * View model with no state or dependencies of its own.
 */
public final class EmptyViewModel extends b0_2
{


    public EmptyViewModel()
    {
        super();
    }
}
