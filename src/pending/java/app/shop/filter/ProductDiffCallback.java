/*
 * Exposes one shared instance, INSTANCE, of a subclass that declares no other members.
 */
package app.shop.filter;

public final class ProductDiffCallback extends O2.s_2 {
    public static final ProductDiffCallback INSTANCE = new ProductDiffCallback();

}
