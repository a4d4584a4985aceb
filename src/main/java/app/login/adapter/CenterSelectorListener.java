package app.login.adapter;

/**
 * The screen a CenterSelectorAdapter reports to; the row click casts it to the centre selector
 * screen and tells it which centre was picked, so nothing is called through this type itself.
 */
public interface CenterSelectorListener {
}
