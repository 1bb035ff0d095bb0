/*
 * Marks value object types only; EntityId carries it as a meta-annotation.
 */
package com.github.drarenix.ddd.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE})
@DDDAnnotation
public @interface ValueObject {}
