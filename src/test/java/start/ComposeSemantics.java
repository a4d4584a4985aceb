package start;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;
import java.util.function.Predicate;

/** Reads a Compose screen in screen tests: its root in the window (laid out), a node's texts, and its clickable nodes. */
public final class ComposeSemantics {

    private ComposeSemantics() {
    }

    public static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            // Robolectric draws no frame, and Compose lays out a change that keeps the root's size only while
            // drawing: lay it out here, as Compose's own test rule does before reading a screen.
            ((ViewRootForTest) view).measureAndLayoutForTest();
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest root = composeRoot(((ViewGroup) view).getChildAt(i));
                if (root != null) {
                    return root;
                }
            }
        }
        return null;
    }

    /** The node's texts and those of its children, one per line. */
    public static String text(SemanticsNode node) {
        StringBuilder out = new StringBuilder();
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            texts.forEach(t -> out.append(t.getText()).append('\n'));
        }
        node.getChildren().forEach(child -> out.append(text(child)));
        return out.toString();
    }

    /** The first clickable node. */
    public static SemanticsNode clickable(SemanticsNode node) {
        return clickableWhere(node, t -> true);
    }

    /** The first clickable node whose texts are exactly label. */
    public static SemanticsNode clickable(SemanticsNode node, String label) {
        return clickableWhere(node, t -> t.equals(label + "\n"));
    }

    /** The first clickable node whose texts start with label. */
    public static SemanticsNode clickableStartingWith(SemanticsNode node, String label) {
        return clickableWhere(node, t -> t.startsWith(label + "\n"));
    }

    private static SemanticsNode clickableWhere(SemanticsNode node, Predicate<String> texts) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && texts.test(text(node))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickableWhere(child, texts);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
