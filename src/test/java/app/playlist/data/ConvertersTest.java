/*
 * Pins two edge cases of Converters.parseIntList. A null input gives an empty list, and content
 * after the JSON array throws Gson's JsonSyntaxException instead of being ignored.
 */
package app.playlist.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.JsonSyntaxException;

import java.util.Collections;

import org.junit.Test;

public class ConvertersTest {

    @Test
    public void nullGivesAnEmptyList() {
        assertEquals(Collections.emptyList(), Converters.parseIntList(null));
    }

    @Test
    public void contentAfterTheArrayIsAnError() {
        assertThrows(JsonSyntaxException.class, () -> Converters.parseIntList("[1,2] 3"));
    }
}
