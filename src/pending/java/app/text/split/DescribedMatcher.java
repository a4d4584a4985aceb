/*
 * Matcher base whose toString returns a description fixed in the constructor; every subclass
 * reports CharMatcher.none().
 */
package app.text.split;

import matching.NavArgumentsBuilder;

public abstract class DescribedMatcher extends NavArgumentsBuilder {
    public final String description;

    public DescribedMatcher() {
        this.description = "CharMatcher.none()";
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
