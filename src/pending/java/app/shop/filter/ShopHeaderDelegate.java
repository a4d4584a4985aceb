package app.shop.filter;

import shoplisteners.ShopProductListener;

/**
 * Indicates a View header delegate
 */
public interface ShopHeaderDelegate extends ShopProductListener {
}
