// Bridge: shrunk name of androidx.navigation.NavArgs, the interface Safe Args classes implement.
package H2;

import androidx.navigation.NavArgs;

public interface i_2 extends NavArgs {
}
