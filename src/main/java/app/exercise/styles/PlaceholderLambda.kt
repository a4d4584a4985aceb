package app.exercise.styles

import app.components.Placeholders

object PlaceholderLambda : Function2<V.n_2, Int, Unit> {
    override fun invoke(composer: V.n_2, changed: Int) {
        // The placeholder is drawn unless the inputs are unchanged and the composer allows
        // skipping.
        if ((changed and 0xb) != 2 || !(composer as V.r_2).A()) {
            Placeholders.Placeholder(null, composer, 0, 1)
        } else {
            (composer as V.r_2).P()
        }
    }
}
