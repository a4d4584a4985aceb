package app.text.regex;

import Df.c0_2;

/**
 * Adds no members; it only links StringFunctionsExtended to c0_2.
 */
public abstract class StringFunctionsBase extends c0_2 {
}
