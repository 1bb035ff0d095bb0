/*
 * Marks factory types only, keeping the default class-file retention.
 */
package com.github.drarenix.ddd.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE})
@DDDAnnotation
public @interface Factory {}
