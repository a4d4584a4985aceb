// Bridge: shrunk name of kotlin.jvm.functions.Function0 (a callback without arguments).
package rh

typealias ActionCallback = () -> Any?
