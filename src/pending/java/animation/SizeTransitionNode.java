/*
 * Layout modifier that animates the size and placement of content while an enter/exit transition
 * runs. In a lookahead pass it measures the child and records that size in lastSize. In the main
 * pass, when shouldAnimate allows, it animates the size using lastSize, combines the result with
 * the constraints, and places the child by the alignment chosen at the start of the transition
 * plus animated offsets, with alpha, scale and origin layer values attached. Otherwise the child
 * is measured and placed unchanged, and intrinsic queries go straight to the child.
 */
package animation;

import runtime.IntPacking;

import kotlin.collections.MapsKt;
import java.util.Map;
import functions.ActionCallback;
import graphics.Origin;
import lambdas.IndexedLambda;
import layout.IntrinsicMeasurable;
import layout.IntrinsicMeasureScope;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
import metrics.IntOffset;
import metrics.IntSize;
import metrics.LayoutDirection;
import motion.AnimatedValue;
import motion.DeferredAnimation;
import motion.Transition;
import node.LayoutModifierNode;
import ui.Alignment;
import ui.AlignmentDefaults;
import ui.ModifierNode;

public final class SizeTransitionNode extends ModifierNode implements LayoutModifierNode {
    /**
     * Chosen once per transition and kept until the transition settles, so placement does not jump
     * mid-animation.
     */
    public Alignment alignment;
    public Transition transitionState;
    public DeferredAnimation sizeAnimation;
    public DeferredAnimation offsetAnimation;
    public DeferredAnimation secondaryOffsetAnimation;
    public EnterTransition enterData;
    public ExitTransition exitData;
    public ActionCallback shouldAnimate;
    public LayerAnimations transitionParams;
    /**
     * Packed size from the latest lookahead pass; it holds UnspecifiedSize until one runs, and
     * again after onReset.
     */
    public long lastSize;

    /**
     * The index 0 and index 1 instances are passed as the first animate argument for the size and
     * secondary-offset animations.
     */
    public final EnterExitTransitionLambda enterTransition;
    public final EnterExitTransitionLambda exitTransition;

    public SizeTransitionNode(Transition transitionState, DeferredAnimation sizeAnimation, DeferredAnimation offsetAnimation, DeferredAnimation secondaryOffsetAnimation, EnterTransition enterData, ExitTransition exitData, ActionCallback shouldAnimate, LayerAnimations transitionParams) {
        this.transitionState = transitionState;
        this.sizeAnimation = sizeAnimation;
        this.offsetAnimation = offsetAnimation;
        this.secondaryOffsetAnimation = secondaryOffsetAnimation;
        this.enterData = enterData;
        this.exitData = exitData;
        this.shouldAnimate = shouldAnimate;
        this.transitionParams = transitionParams;
        this.lastSize = SizeConstants.UnspecifiedSize;
        com.bumptech.glide.e_2.m(0, 0, 15);
        this.enterTransition = new EnterExitTransitionLambda(this, 0);
        this.exitTransition = new EnterExitTransitionLambda(this, 1);
    }

    @Override
    public final void onReset() {
        // Forgets the lookahead size, so the next main pass falls back to the measured size.
        this.lastSize = SizeConstants.UnspecifiedSize;
    }

    public final Alignment resolveAlignment() {
        Alignment resolved;
        // While entering, the alignment from the enter ChangeSize wins and the exit one is the
        // fallback; in any other segment the order flips. A ChangeSize with a null alignment also
        // falls through, and the result is null if neither side gives one.
        if (this.transitionState.getSegment().isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible)) {
            ChangeSize enterChangeSize = this.enterData.data.changeSize;
            resolved = enterChangeSize != null ? enterChangeSize.alignment : null;
            if (resolved == null) {
                ChangeSize exitChangeSize = this.exitData.data.changeSize;
                if (exitChangeSize != null) {
                    return exitChangeSize.alignment;
                }
                return null;
            }
            return resolved;
        }
        ChangeSize exitChangeSize = this.exitData.data.changeSize;
        resolved = exitChangeSize != null ? exitChangeSize.alignment : null;
        if (resolved == null) {
            ChangeSize enterChangeSize = this.enterData.data.changeSize;
            if (enterChangeSize != null) {
                return enterChangeSize.alignment;
            }
            return null;
        }
        return resolved;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int size) {
        return measurable.minIntrinsicWidth(size);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int size) {
        return measurable.minIntrinsicHeight(size);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int size) {
        return measurable.maxIntrinsicWidth(size);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Map emptyMap = MapsKt.emptyMap();
        // Once the current state equals the target, the transition has settled, so alignment is
        // cleared and resolved again on the next change.
        if (this.transitionState.getCurrentState() == this.transitionState.targetState.getValue()) {
            this.alignment = null;
        } else if (this.alignment == null) {
            Alignment resolved = resolveAlignment();
            if (resolved == null) {
                // Used when neither transition supplies an alignment.
                resolved = AlignmentDefaults.fallback;
            }
            this.alignment = resolved;
        }
        if (scope.isLookahead()) {
            Placeable placeable = measurable.measure(constraints);
            // Width sits in the high 32 bits and height in the low 32, as the unpacking below
            // reads it; for example, 200×50 reads back as size >> 32 = 200 and size & 0xFFFFFFFF =
            // 50.
            long size = IntPacking.pack(placeable.width, placeable.height);
            this.lastSize = size;
            int width = (int) (size >> 32);
            return scope.layout(width, (int) (4294967295L & size), emptyMap, new PlaceableLambda(2, placeable));
        } else if (((Boolean) this.shouldAnimate.invoke()).booleanValue()) {
            LayerAnimations params = this.transitionParams;
            DeferredAnimation alphaAnimation = params.alphaAnimation;
            // Each layer animation is optional; an absent one yields null, which is passed on to
            // the layer block unchanged.
            AnimatedValue alpha = alphaAnimation != null ? alphaAnimation.animate(new SlideLambda(params.enter, params.exit, 0), new SlideLambda(params.enter, params.exit, 1)) : null;
            DeferredAnimation scaleAnimation = params.scaleAnimation;
            AnimatedValue scale = scaleAnimation != null ? scaleAnimation.animate(new SlideLambda(params.enter, params.exit, 2), new SlideLambda(params.enter, params.exit, 3)) : null;
            Origin origin = null;
            // Before entering, the origin comes from the enter scale first; otherwise it comes
            // from the exit scale first, with the other side as fallback. It stays null when
            // neither side defines a scale.
            if (params.transition.getCurrentState() == EnterExitState.PreEnter) {
                ScaleData enterScale = params.enter.data.scale;
                if (enterScale != null) {
                    origin = new Origin(enterScale.origin);
                } else {
                    ScaleData exitScale = params.exit.data.scale;
                    if (exitScale != null) {
                        origin = new Origin(exitScale.origin);
                    }
                }
            } else {
                ScaleData exitScale = params.exit.data.scale;
                if (exitScale != null) {
                    origin = new Origin(exitScale.origin);
                } else {
                    ScaleData enterScale = params.enter.data.scale;
                    if (enterScale != null) {
                        origin = new Origin(enterScale.origin);
                    }
                }
            }
            DeferredAnimation originAnimation = params.originAnimation;
            AnimatedValue originValue = originAnimation != null ? originAnimation.animate(TransitionSpecs.ORIGIN_SPEC, new IndexedLambda(origin, params.enter, params.exit, 3)) : null;
            IndexedLambda layerBlock = new IndexedLambda(alpha, scale, originValue, 2);
            Placeable placeable = measurable.measure(constraints);
            long measuredSize = IntPacking.pack(placeable.width, placeable.height);
            long currentSize = measuredSize;
            // currentSize, which is fed to every AnchorOffsetFunction and to align, is the
            // lookahead size when one was recorded, and otherwise this pass's measured size.
            if (!IntSize.isEqual(this.lastSize, SizeConstants.UnspecifiedSize)) {
                currentSize = this.lastSize;
            }
            DeferredAnimation sizeAnim = this.sizeAnimation;
            AnimatedValue animatedSize = sizeAnim != null ? sizeAnim.animate(this.enterTransition, new AnchorOffsetFunction(this, currentSize, 0)) : null;
            // Without a size animation the measured size is used, still combined with the
            // constraints.
            long constrainedSize = com.bumptech.glide.e_2.g0(constraints, animatedSize != null ? ((IntSize) animatedSize.getValue()).packedValue : measuredSize);
            DeferredAnimation offsetAnim = this.offsetAnimation;
            // A missing offset animation contributes zero offset.
            long offset = offsetAnim != null ? ((IntOffset) offsetAnim.animate(TransitionSpecs.OFFSET_SPEC, new AnchorOffsetFunction(this, currentSize, 1)).getValue()).packedValue : 0L;
            DeferredAnimation secondaryOffsetAnim = this.secondaryOffsetAnimation;
            long secondaryOffset = secondaryOffsetAnim != null ? ((IntOffset) secondaryOffsetAnim.animate(this.exitTransition, new AnchorOffsetFunction(this, currentSize, 2)).getValue()).packedValue : 0L;
            Alignment currentAlignment = this.alignment;
            // Alignment positions currentSize inside constrainedSize, always left-to-right, and
            // secondaryOffset is then added; with no alignment only secondaryOffset applies.
            long placement = IntOffset.plus(currentAlignment != null ? currentAlignment.align(currentSize, constrainedSize, LayoutDirection.Ltr) : 0L, secondaryOffset);
            // The layout reports the constrained, animated size rather than the child's own size;
            // placement, offset and the layer block go to the placement callback.
            return scope.layout((int) (constrainedSize >> 32), (int) (constrainedSize & 4294967295L), emptyMap, new CapturingFunction(placeable, placement, offset, layerBlock, 0));
        } else {
            Placeable placeable = measurable.measure(constraints);
            // The non-animated path reports the child's own size.
            return scope.layout(placeable.width, placeable.height, emptyMap, new PlaceableLambda(3, placeable));
        }
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int size) {
        return measurable.maxIntrinsicHeight(size);
    }
}
