// Part of the Firebase stand-ins: maps a plain object's fields to a map of values and back, as
// the Firestore and Realtime Database stand-ins store documents and messages.
package com.google.firebase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Beans {
    public static Map<String, Object> toMap(Object bean) {
        Map<String, Object> map = new LinkedHashMap<>();
        try {
            for (Field field : fields(bean.getClass())) {
                map.put(field.getName(), field.get(bean));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return map;
    }

    public static <T> T toBean(Map<String, Object> map, Class<T> type) {
        try {
            T bean = type.getDeclaredConstructor().newInstance();
            for (Field field : fields(type)) {
                Object value = map.get(field.getName());
                if (value instanceof Number && field.getType() == int.class) {
                    value = ((Number) value).intValue();
                } else if (value instanceof Number && field.getType() == long.class) {
                    value = ((Number) value).longValue();
                }
                if (value != null) {
                    field.set(bean, value);
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not map to " + type.getName(), e);
        }
    }

    public static Iterable<Field> fields(Class<?> type) {
        java.util.List<Field> fields = new java.util.ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
