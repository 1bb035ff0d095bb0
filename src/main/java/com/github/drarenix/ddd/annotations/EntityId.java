/*
 * Marks identifier types or fields; carrying ValueObject, it classes ids as value objects.
 */
package com.github.drarenix.ddd.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE, ElementType.FIELD})
@ValueObject
@DDDAnnotation
public @interface EntityId {}
