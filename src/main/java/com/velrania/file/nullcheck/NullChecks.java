/*
 * Returns its argument unchanged, or throws IllegalStateException when it is null.
 */
package com.velrania.file.nullcheck;

public class NullChecks {

    public static <T> T requireNonNull(T obj){
        if(obj == null) throw new IllegalStateException("Object value is null");
        return obj;
    }
}
