/*
 * Reads a named field from an object by reflection, searching its runtime class first and then
 * each superclass, and making private fields readable.
 */
package sdk.storage;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

public final class FieldReader {
    public static final Object getFieldValue(String fieldName, Object target) throws NoSuchFieldException, IllegalAccessException {
        Intrinsics.checkParameterIsNotNull(fieldName, "fieldName");
        Intrinsics.checkParameterIsNotNull(target, "target");
        Class cls = target.getClass();
        Class<?> currentClass = cls;
        // Stops before Object, so Object's own fields are never searched; the first match from the
        // most derived class wins when names are shadowed, and no match throws
        // NoSuchFieldException.
        while (!Intrinsics.areEqual(currentClass, Object.class)) {
            for (Field field : currentClass.getDeclaredFields()) {
                Intrinsics.checkExpressionValueIsNotNull(field, "field");
                if (Intrinsics.areEqual(fieldName, field.getName())) {
                    field.setAccessible(true);
                    return field.get(target);
                }
            }
            currentClass = currentClass.getSuperclass();
            Intrinsics.checkExpressionValueIsNotNull(currentClass, "currentClass.superclass");
        }
        throw new NoSuchFieldException("Field " + fieldName + " not found for class " + cls);
    }
}
