/*
 * Maps an a_2 to the string form of its a property.
 */
package kg

val z: (a_2) -> String = { it.a.toString() }
