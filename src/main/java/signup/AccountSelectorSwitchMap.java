/*
 * Fills the lookup once, at class load. Ordinals 2 through 7 get labels 1 through 6, and every
 * other ordinal keeps 0, which the observer treats as its default branch.
 */
package signup;

import actions.LoginAction;

/** Maps AccountAction ordinals to the case labels used by AccountSelectorObserver. */
public abstract class AccountSelectorSwitchMap {
    public static final int[] $SwitchMap$action$AccountAction;

    static {
        // Sized by the enum's value count, so an ordinal indexes it directly; Java fills the new
        // array with zeros.
        int[] is = new int[LoginAction.values().length];
        try {
            LoginAction action = LoginAction.SELECTOR_ACCOUNT;
            // Each store sits in its own try, so a NoSuchFieldError raised by the enum reference
            // skips only that entry and leaves its slot at 0.
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LoginAction action = LoginAction.SELECTOR_ACCOUNT;
            is[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LoginAction action = LoginAction.SELECTOR_ACCOUNT;
            is[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            LoginAction action = LoginAction.SELECTOR_ACCOUNT;
            is[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            LoginAction action = LoginAction.SELECTOR_ACCOUNT;
            is[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            LoginAction action = LoginAction.SELECTOR_ACCOUNT;
            is[7] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$action$AccountAction = is;
    }
}
