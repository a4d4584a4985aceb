/*
 * Declares no members; it only places StringFunctionsBase beneath StringNumberConversionsKt.
 */
package app.text.regex;

public abstract class StringFunctionsExtended extends StringFunctionsBase {
}
