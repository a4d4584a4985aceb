package app.dialog.rating

import kotlin.Unit

/**
 * arity is never stored, so every instance does nothing when invoked, whatever its arity.
 */
class UnitActionLambda(arity: Int) : () -> Unit {
  override fun invoke() {
    // This is a stub lambda for unit actions
  }
  
  companion object {
    @JvmField
    val instance2 = UnitActionLambda(2)
    @JvmField
    val instance3 = UnitActionLambda(3)
  }
}
