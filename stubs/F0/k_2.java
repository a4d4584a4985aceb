// Bridge: shrunk name of androidx.compose.ui.node.ComposeUiNode's companion; b = Constructor,
// c = SetModifier, e = SetResolvedCompositionLocals, f = SetMeasurePolicy, i = SetCompositeKeyHash.
package F0;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class k_2 {
    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, Modifier, Unit> c = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> e =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, Integer, Unit> i = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private k_2() {
    }
}
