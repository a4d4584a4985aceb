/*
 * An f_2 subtype that adds no state or behaviour of its own.
 */
package app.cache;

import qi.f_2;

public final class EmptyCacheValue extends f_2 {
}
