/*
 * Builds, at class load, an ordinal-to-label table for action.AccountAction in which only ordinal
 * 5 maps to label 1 and every other ordinal reads 0.
 */
package signup;

import action.AccountAction;

/** Maps AccountAction ordinals to switch case labels. */
public abstract class AccountActionSwitchMap {
    public static final int[] $SwitchMap$action$AccountAction;

    static {
        int[] is = new int[AccountAction.values().length];
        try {
            AccountAction action = AccountAction.SELECTOR_ACCOUNT;
            is[5] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$action$AccountAction = is;
    }
}
