// Bridge: shrunk name of kotlin.Pair (the code builds it from two values and reads first/second).
package chat

typealias ChatSession = Pair<Any?, Any?>
