/*
 * Adds no members to ShopProductListener. The detail adapter uses this type for its listener.
 */
package app.shop.filter;

import listeners.ShopProductListener;

public interface ProductActionListener extends ShopProductListener {
}
