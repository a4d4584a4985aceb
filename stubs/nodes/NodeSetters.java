// Bridge: invented name for androidx.compose.ui.node.ComposeUiNode's companion (@PublishedApi internal):
// nodeFactory = Constructor, setMeasurePolicy, setLocalValues = SetResolvedCompositionLocals,
// setCompositeKeyHash, setModifier.
package nodes;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Exposes the library's node constructor and setters as raw-cast function objects taking untyped
 * nodes and values.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NodeSetters {
    public static final Function0<Object> nodeFactory = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, Object, Unit> setMeasurePolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Object, Unit> setLocalValues =
            (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> setCompositeKeyHash =
            (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<Object, Object, Unit> setModifier = (Function2) ComposeUiNode.Companion.getSetModifier();

    private NodeSetters() {
    }
}
