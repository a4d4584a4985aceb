// Bridge: invented name for the tuple that stands as app.common.tuples.ValuePair (kotlin.Pair's bridge).
package basics

typealias ValuePair = app.common.tuples.ValuePair
