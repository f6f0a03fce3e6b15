/*
 * Checks by reflection that each id in R's nested classes has package byte 0x7f, and that each
 * class uses one type byte of its own with entries 0 to count-1, none repeated.
 */
package com.evvetro.zhizun.ewan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.BitSet;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsArePackageThenTypeThenDenseEntryIndex() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            BitSet entries = new BitSet();
            Set<Integer> classTypes = new HashSet<>();
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                classTypes.add((id >> 16) & 0xff);
                int entry = id & 0xffff;
                assertTrue(name + " repeats entry " + entry, !entries.get(entry));
                entries.set(entry);
            }
            assertTrue(type.getSimpleName() + " mixes type bytes", classTypes.size() <= 1);
            // Set.add returns false when an earlier class already claimed this type byte; empty
            // classes skip the check.
            assertTrue(type.getSimpleName() + " shares a type byte", classTypes.isEmpty() || typeBytes.add(classTypes.iterator().next()));
            // Entries {0,2} leave bit 1 clear, so 1 differs from the field count 2.
            assertEquals(type.getSimpleName() + " leaves a gap", fields.length, entries.nextClearBit(0));
        }
    }
}
