package com.github.drarenix.ddd.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * DDDAnnotation marks the DDD stereotype annotations defined in this package.
 */
@Target({ElementType.ANNOTATION_TYPE})
@interface DDDAnnotation {}
