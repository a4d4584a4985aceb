/*
 * Immutable description of a size-change animation: content alignment, a size function, the
 * animation spec and whether to clip. SizeTransitionNode reads the alignment from it when choosing
 * where to place content.
 */
package animation;

import functions.Function1;
import helpers.DoubleHashUtils;
import motion.AnimationSpec;
import ui.Alignment;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeSize {
    public final Alignment alignment;
    public final Function1 size;
    public final AnimationSpec animationSpec;
    public final boolean clip;

    /**
     * The parameters come in a different order from the fields, with animationSpec first here.
     */
    public ChangeSize(AnimationSpec animationSpec, Alignment alignment, Function1 size, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeSize)) {
            return false;
        }
        ChangeSize changeSize = (ChangeSize) obj;
        Alignment other = changeSize.alignment;
        Alignment ownAlignment = this.alignment;
        // Checks alignment, size, spec and then clip, returning false at the first difference;
        // size is a function object, so two distinct lambdas are unequal unless their own equals
        // says otherwise.
        if (!Intrinsics.areEqual(ownAlignment, other)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, changeSize.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animationSpec, changeSize.animationSpec)) {
            return false;
        }
        return this.clip == changeSize.clip;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over the four fields, in the order equals checks them.
        return Boolean.hashCode(this.clip) + ((this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return DoubleHashUtils.appendBooleanAndClose(new StringBuilder("ChangeSize(alignment=").append(this.alignment).append(", size=").append(this.size)
                .append(", animationSpec=").append(this.animationSpec).append(", clip="), this.clip, ')');
    }
}
