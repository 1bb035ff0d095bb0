/*
 * Tests the stereotype annotations in three ways: compiling in-memory sources with the system Java
 * compiler and comparing diagnostic codes, checking them by reflection at runtime, and reading
 * annotation mirrors through javac's element utilities. diagnostics feeds one source string to the
 * compiler, and marks inspects a type that is already on the class path.
 */
package com.github.drarenix.ddd.annotations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.source.util.JavacTask;
import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import javax.lang.model.util.Elements;
import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;
import org.junit.jupiter.api.Test;

class AnnotationsTest {

    /**
     * Annotations whose meta-annotations and documentation are checked one by one below.
     */
    private static final List<Class<?>> STEREOTYPES = List.of(
            Aggregate.class, Aggregate.Root.class, ApplicationService.class, Domain.Entity.class,
            Domain.Event.class, Domain.Repository.class, DomainService.class, EntityId.class,
            Factory.class, ValueObject.class);

    /**
     * Prefixed to test sources so stereotypes resolve by simple name.
     */
    private static final String IMPORT = "import com.github.drarenix.ddd.annotations.*; ";

    /**
     * analyze() parses and attributes without generating class files; the result is each
     * diagnostic's code, so an empty list means the source was accepted.
     */
    private static List<String> diagnostics(String file, String source) throws Exception {
        DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
        JavaFileObject unit = new SimpleJavaFileObject(
                URI.create("string:///" + file + ".java"), JavaFileObject.Kind.SOURCE) {
            @Override
            public CharSequence getCharContent(boolean ignoreEncodingErrors) {
                return source;
            }
        };
        ((JavacTask) ToolProvider.getSystemJavaCompiler()
                .getTask(null, null, diagnostics, null, null, List.of(unit))).analyze();
        return diagnostics.getDiagnostics().stream().map(Diagnostic::getCode).toList();
    }

    /**
     * A task with no sources is built only to obtain Elements for looking up compiled types.
     */
    private static boolean marks(Class<?> type, Class<?> annotation) {
        Elements elements = ((JavacTask) ToolProvider.getSystemJavaCompiler()
                .getTask(null, null, null, null, null, null)).getElements();
        // getAllAnnotationMirrors includes annotations the type inherits, which the Sub test
        // relies on; the match is a substring search on the mirrors' text.
        return elements.getAllAnnotationMirrors(elements.getTypeElement(type.getCanonicalName())).toString()
                .contains("@" + annotation.getCanonicalName());
    }

    @Test
    void stereotypesAreAcceptedWhereTheyMayGo() throws Exception {
        assertEquals(List.of(), diagnostics("package-info", "@" + Aggregate.class.getName() + " package p;"));
        assertEquals(List.of(), diagnostics("T", IMPORT + """
                @Aggregate.Root @Domain.Entity @Domain.Event @Domain.Repository @DomainService
                @ApplicationService @EntityId @Factory @ValueObject class T { @EntityId Object id; }"""));
    }

    @Test
    void misplacedStereotypesAreRefused() throws Exception {
        // Each of the five misplaced uses yields one error: @Aggregate on a class, @Factory and
        // @ValueObject on fields, @Domain.Entity and @EntityId on methods.
        assertEquals(Collections.nCopies(5, "compiler.err.annotation.type.not.applicable"),
                diagnostics("T", IMPORT + """
                @Aggregate class T { @Factory Object f; @ValueObject Object g; @Domain.Entity void m() {}
                @EntityId void n() {} }"""));
    }

    @DomainService
    @ApplicationService
    private static class Service {}

    @Test
    void servicesAreFoundByReflection() {
        for (Class<? extends Annotation> service : List.of(DomainService.class, ApplicationService.class)) {
            assertTrue(Service.class.isAnnotationPresent(service));
            // The unannotated test class is the negative control.
            assertFalse(AnnotationsTest.class.isAnnotationPresent(service));
        }
    }

    @Test
    void compiledLibraryCarriesItsMetaAnnotations() {
        // These pairs are meta-annotations: Root carries Domain.Entity and EntityId carries
        // ValueObject.
        assertTrue(marks(Aggregate.Root.class, Domain.Entity.class));
        assertTrue(marks(EntityId.class, ValueObject.class));
        STEREOTYPES.forEach(type -> assertTrue(marks(type, DDDAnnotation.class), type.getName()));
    }

    @Domain.Entity
    private static class Base {}

    private static class Sub extends Base {}

    @Test
    void subclassOfAnEntityIsAnEntity() {
        // Sub has no annotation of its own, so a match can only come from Base.
        assertTrue(marks(Sub.class, Domain.Entity.class));
    }

    @Test
    void everyStereotypeIsDocumented() {
        STEREOTYPES.forEach(type -> assertTrue(type.isAnnotationPresent(Documented.class), type.getName()));
    }
}
