/*
 * Converts a Date to and from its epoch-millisecond long for serializer and deserializer lookup.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateSerializer implements ObjectSerializer, ObjectDeserializer
{
    @Override
    public final Object deserialize(Object value, Type type) {
        // The value must be a Long: other types fail the cast, and null fails on unboxing.
        return new Date(((Long)value).longValue());
    }

    @Override
    public final Object serialize(Object value) {
        return ((Date)value).getTime();
    }

    @Override
    public final boolean supports(Class<?> clazz) {
        return Date.class.isAssignableFrom(clazz);
    }
}
