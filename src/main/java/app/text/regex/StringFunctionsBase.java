package app.text.regex;

/**
 * Adds no members.
 */
public abstract class StringFunctionsBase {
}
