package base;

import ui.scale.FontScaleBaseActivity;

/**
 * Base of the workout, calendar and BraveVan screens: the app's activity base (language-wrapped
 * context, font scale pinned to 1.0), under the name these screens extend.
 */
public abstract class BaseActivity extends FontScaleBaseActivity {
}
