/*
 * Section entry of type GUESS_INFO that holds the list of guesses it was built with.
 */
package search;

import java.util.List;

public final class GuessInfoEntity extends EnumTypedItem {
    public final List guesses;

    public GuessInfoEntity(List guesses) {
        super(SearchSectionType.GUESS_INFO);
        this.guesses = guesses;
    }
}
