package app.providers;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Implemented by anything that can hand out a Provider on request.
 */
public interface ProviderHolder extends KoinComponent {
    Koin getProvider();

    /** KoinComponent's container is the one getProvider hands out. */
    @Override
    default Koin getKoin() {
        return getProvider();
    }
}
