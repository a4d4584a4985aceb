// Bridge: invented name for kotlin.Pair (the code builds it from two values and reads first/second).
package basics

typealias ValuePair = Pair<Any?, Any?>
