package app.login.adapter;

/**
 * The screen a CountryCodeAdapter reports to; the row click casts it to the country code selector
 * and hands it the picked code, so nothing is called through this type itself.
 */
public interface CountryCodeSelectorListener {
}
