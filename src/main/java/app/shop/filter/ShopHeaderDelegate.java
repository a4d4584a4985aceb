package app.shop.filter;

import listeners.ShopProductListener;

/**
 * Indicates a View header delegate
 */
public interface ShopHeaderDelegate extends ShopProductListener {
}
