/*
 * Cross-checks the int arrays and index constants of ResourceIds. It reads spot values through the
 * constants, then makes a reflection pass over every public field.
 */
package bbv.avdev.bbvpnlite;

import static app.ui.resources.ResourceIds.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ui.resources.ResourceIds;

import org.junit.Test;

import java.lang.reflect.Field;

public class ResourceIdsTest {
    @Test
    public void indexConstantsReadTheirOwnArrays() throws Exception {
        // Each expected number is the element the index constant must select. The same value read
        // through different arrays and indexes, for example in ATTRS_23, ATTRS_26 and ATTRS_75,
        // shows entries the arrays share.
        assertEquals(16843264, ATTRS_50[ATTRS_50_INDEX_1]);
        assertEquals(16843191, ATTRS_71[ATTRS_71_INDEX_0]);
        assertEquals(2130903128, ATTRS_100[ATTRS_100_INDEX_0]);
        assertEquals(16843840, ATTRS_23[ATTRS_23_INDEX_0]);
        assertEquals(2130903722, ATTRS_23[ATTRS_23_INDEX_11]);
        assertEquals(2130903722, ATTRS_26[ATTRS_26_INDEX_37]);
        assertEquals(2130903722, ATTRS_75[ATTRS_75_INDEX_0]);
        assertEquals(2130903725, ATTRS_75[ATTRS_75_INDEX_1]);
        assertEquals(2130903175, ATTRS_26[ATTRS_26_INDEX_7]);
        assertEquals(2130903215, ATTRS_26[ATTRS_26_INDEX_31]);
        assertEquals(2130903842, ATTRS_26[ATTRS_26_INDEX_41]);
        assertEquals(2130903766, ATTRS_68[ATTRS_68_INDEX_19]);
        assertEquals(2130903767, ATTRS_68[ATTRS_68_INDEX_20]);
        assertEquals(2130903927, ATTRS_70[ATTRS_70_INDEX_9]);
        assertEquals(2130903806, ATTRS_115[ATTRS_115_INDEX_23]);
        assertEquals(2130903808, ATTRS_115[ATTRS_115_INDEX_25]);
        assertEquals(2130903813, ATTRS_116[ATTRS_116_INDEX_14]);
        assertEquals(2130903138, ATTRS_118[ATTRS_118_INDEX_3]);
        assertEquals(2130903776, ATTRS_118[ATTRS_118_INDEX_62]);
        // every ATTRS_n_INDEX_k is k and lies inside an array ATTRS_n
        for (Field field : ResourceIds.class.getFields()) {
            String name = field.getName();
            // A name such as ATTRS_23_INDEX_11 splits at _INDEX_ into the array field ATTRS_23 and
            // the suffix 11. at + 7 skips the seven characters of "_INDEX_", and fields without
            // the marker are skipped. A missing array field throws NoSuchFieldException and fails
            // the test.
            int at = name.indexOf("_INDEX_");
            if (at < 0) continue;
            int[] array = (int[]) ResourceIds.class.getField(name.substring(0, at)).get(null);
            assertEquals(name, Integer.parseInt(name.substring(at + 7)), field.getInt(null));
            // Only the upper bound needs checking: the equality above ties the value to digits
            // from an identifier, which can never be negative.
            assertTrue(name, field.getInt(null) < array.length);
        }
    }
}
