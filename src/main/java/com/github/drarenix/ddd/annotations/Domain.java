/*
 * Non-instantiable holder grouping Entity, Event and Repository type annotations; none declares
 * retention, so none is visible through runtime reflection.
 */
package com.github.drarenix.ddd.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Target;

public final class Domain {

    private Domain() {
        /* prevent instantiation of class Domain */
    }

    @Documented
    @Target(ElementType.TYPE)
    @Inherited
    @DDDAnnotation
    public @interface Entity {}

    @Documented
    @Target(ElementType.TYPE)
    @DDDAnnotation
    public @interface Event {}

    @Documented
    @Target(ElementType.TYPE)
    @DDDAnnotation
    public @interface Repository {}

}
