/*
 * Checks by reflection over R's nested classes that every field value has top byte 0x7f, that each
 * class uses one second byte no other class shares, and that no value repeats.
 */
package com.britelin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsCarryPackageAndOneTypeByteEachAndNeverRepeat() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> typeBytes = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> own = new HashSet<>();
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        assertEquals(field.toString(), 0x7f, id >>> 24);
        // For 0x7f030001 this yields 0x03.
        own.add((id >> 16) & 0xff);
        assertTrue("repeated " + field, ids.add(id));
      }
      assertEquals(type + " mixes type bytes", 1, own.size());
      // own holds exactly one byte here, so addAll is false only if an earlier class took it.
      assertTrue(type + " shares a type byte", typeBytes.addAll(own));
    }
    // Seven distinct bytes means exactly seven nested classes.
    assertEquals(7, typeBytes.size());
  }
}
