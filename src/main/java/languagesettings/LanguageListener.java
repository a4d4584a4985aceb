package languagesettings;

/**
 * What the language list hands a chosen row to (LanguageAdapter keeps it; LanguageViewModel is it).
 */
public interface LanguageListener {
}
