// Stand-in for Firestore's UserDataReader: turns a bean's
// fields into document values (whole numbers as Long); a null @b0 field becomes a server timestamp
// transform instead of a value.
package com.google.firebase.firestore;


import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.Beans;
import com.google.firebase.firestore.core.ParseAccumulator;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firebase.firestore.model.mutation.FieldTransform;
import com.google.firestore.v1.Value;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserDataReader {
    public ObjectValue convertAndParseDocumentData(Object bean, ParseAccumulator context) {
        Preconditions.checkNotNull(bean, "Provided data must not be null.");
        Map<String, Object> fields = new LinkedHashMap<>();
        try {
            for (Field field : Beans.fields(bean.getClass())) {
                Object value = field.get(bean);
                FieldPath path = new FieldPath(List.of(field.getName()));
                if (value == null && field.isAnnotationPresent(ServerTimestamp.class)) {
                    context.fieldTransforms.add(new FieldTransform(path));
                } else {
                    fields.put(field.getName(), convert(value));
                    context.fieldMask.add(path);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
        return new ObjectValue(fields);
    }

    public Value parseQueryValue(Object value, boolean arrayElement) {
        return new Value(convert(value));
    }

    private static Object convert(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object o : (List<?>) value) list.add(convert(o));
            return list;
        }
        // Maps and all other types pass through unchanged, so an Integer nested in a map stays an
        // Integer; Firestore converts nested map values as well.
        return value;
    }
}
