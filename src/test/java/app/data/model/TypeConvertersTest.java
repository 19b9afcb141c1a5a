/*
 * Checks that every BagType and TermType survives a round trip through its stored form. It also
 * checks that toTermType accepts an exact constant name but throws IllegalArgumentException for
 * the same name in lower case.
 */
package app.data.model;

import static org.junit.Assert.assertEquals;

import app.data.model.converter.BagTypeConverter;
import app.data.model.converter.TermTypeConverter;
import org.junit.Test;

public class TypeConvertersTest {

    @Test
    public void typesAreStoredByNameAndReadBack() {
        for (BagType type : BagType.values()) {
            assertEquals(type, BagTypeConverter.convertToBagType(BagTypeConverter.convertFromBagType(type)));
        }
        for (TermType type : TermType.values()) {
            assertEquals(type, TermTypeConverter.convertToTermType(TermTypeConverter.convertFromTermType(type)));
        }
        assertEquals(TermType.THE_SECOND_TERM, TermTypeKt.toTermType("THE_SECOND_TERM"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void anUnknownStoredNameIsRefused() {
        TermTypeKt.toTermType("the_second_term");
    }
}
