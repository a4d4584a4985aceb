// Bridge: invented name for androidx.compose.runtime.Applier, the type a layout node checks its applier against.
package runtime

typealias NodeApplier = androidx.compose.runtime.Applier<*>
