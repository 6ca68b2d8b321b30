// Stand-in for Firestore's UserDataReader, under its recovered generated name: turns a bean's
// fields into document values (whole numbers as Long); a null @b0 field becomes a server timestamp
// transform instead of a value.
package c.c.d.t;

import c.c.d.Beans;
import c.c.d.t.l0.q0;
import c.c.d.t.n0.j_2;
import c.c.d.t.n0.m;
import c.c.d.t.n0.r.d_2;
import c.c.e.a.x;

import com.google.android.gms.common.internal.Preconditions;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class i0 {
    public m a(Object bean, q0 context) {
        Preconditions.checkNotNull(bean, "Provided data must not be null.");
        Map<String, Object> fields = new LinkedHashMap<>();
        try {
            for (Field field : Beans.fields(bean.getClass())) {
                Object value = field.get(bean);
                j_2 path = new j_2(List.of(field.getName()));
                if (value == null && field.isAnnotationPresent(b0.class)) {
                    context.c_4.add(new d_2(path));
                } else {
                    fields.put(field.getName(), z(value));
                    context.b.add(path);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
        return new m(fields);
    }

    public x e(Object value, boolean arrayElement) {
        return new x(z(value));
    }

    private static Object z(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object o : (List<?>) value) list.add(z(o));
            return list;
        }
        return value;
    }
}
