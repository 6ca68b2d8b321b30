/*
 * Checks that every public field of DrawableIds and StringIds holds a resource id whose entry name
 * equals the field's name. getInt(null) reads each field, which works because the fields are
 * static.
 */
package com.brinolia.meme;

import static org.junit.Assert.assertEquals;

import app.resource.ids.DrawableIds;
import app.resource.ids.StringIds;

import org.junit.Test;

import java.lang.reflect.Field;

public class ResourceIdsTest extends AppTestBase {
    @Test
    public void everyIdResolvesToTheEntryOfItsOwnName() throws Exception {
        for (Class<?> table : new Class<?>[]{DrawableIds.class, StringIds.class}) {
            for (Field field : table.getFields()) {
                assertEquals(field.getName(), app.getResources().getResourceEntryName(field.getInt(null)));
            }
        }
    }
}
