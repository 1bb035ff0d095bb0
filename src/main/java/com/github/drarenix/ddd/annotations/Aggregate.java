/*
 * Package-level marker for an aggregate; its nested Root marks the root type and carries
 * Domain.Entity.
 */
package com.github.drarenix.ddd.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PACKAGE)
@DDDAnnotation
public @interface Aggregate {

    @Documented
    @Target(ElementType.TYPE)
    @Domain.Entity
    @DDDAnnotation
    @interface Root {}

}
