/*
 * Array adapter used on both sides of JSON conversion: reading turns an a_2 instance into a typed
 * Java array, writing turns an object array into a list of encoded elements.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a_2;

/**
 * Converts arrays to lists and JSON arrays back to typed arrays.
 * Generic arrays are not supported.
 */
public final class JsonArrayAdapter implements ValueSerializer, ValueDeserializer {

  @Override
  public final boolean isArrayClass(Class<?> targetClass) {
    return targetClass.isArray();
  }

  @Override
  public final Object deserializeArray(Object jsonString, Type arrayType) {
    // Exact class equality is required, so any other type, including subclasses, yields null
    // instead of an array.
    if (!jsonString.getClass().equals(a_2.class)) {
      return null;
    }
    a_2 jsonArray = (a_2) jsonString;
    if (arrayType instanceof GenericArrayType) {
      throw new IllegalArgumentException("Does not support generic array!");
    }
    // Non-generic array types arrive as Class instances
    Class<?> elementType = ((Class<?>) arrayType).getComponentType();
    // The value from a() sets the new array's length, and a(i) is read for each index from 0 below
    // it.
    int numOfElements = jsonArray.a();
    Object newArray =
        Array.newInstance(elementType, numOfElements);
    for (int i = 0; i < numOfElements; i++) {
      // Each element is decoded against the component type, so nested arrays recurse through the
      // decoder.
      Object element = JsonDecoder.decode(jsonArray.a(i), elementType);
      Array.set(newArray, i, element);
    }
    return newArray;
  }

  @Override
  public final Object convertArrayToList(Object array) {
    // Expects a reference-type array; primitive arrays such as int[] are not Object[] and throw
    // ClassCastException here.
    Object[] arrayObj = (Object[]) array;
    List results = new ArrayList<>();
    for (Object arrayElement : arrayObj) {
      results.add(JsonEncoder.encode(arrayElement));
    }
    return results;
  }
}
