/*
 * Changes how Jackson treats JAXB annotations so that a polymorphic type id goes in a JSON
 * property. Only classes with @XmlSeeAlso and members with @XmlAnyElement get one, and members
 * with an XmlJavaTypeAdapter get none. JAXB annotations never supply type names here, and enum
 * values use the Java constant names.
 */
package com.vmware.vcac.platform.rest.jackson.jaxb;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.AnnotatedClass;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.jsontype.TypeResolverBuilder;
import com.fasterxml.jackson.databind.jsontype.impl.StdTypeResolverBuilder;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.fasterxml.jackson.module.jaxb.JaxbAnnotationIntrospector;

import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.springframework.core.annotation.AnnotationUtils;

public class CafeJaxbAnnotationIntrospector extends JaxbAnnotationIntrospector {
    private static final long serialVersionUID = 1L;

    public CafeJaxbAnnotationIntrospector(MapperConfig<?> config) {
       super(config);
    }

    public CafeJaxbAnnotationIntrospector(TypeFactory typeFactory) {
        super(typeFactory);
    }

    public CafeJaxbAnnotationIntrospector(TypeFactory typeFactory, boolean ignoreXmlIDREF) {
        super(typeFactory, ignoreXmlIDREF);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public TypeResolverBuilder<?> findTypeResolver(final MapperConfig<?> config,
            final AnnotatedClass ac, final JavaType baseType) {
        // Collections, maps, arrays, final classes and primitives get no resolver, so no type id
        // is written or expected for them.
        if (baseType.isContainerType() || baseType.isFinal() || baseType.isPrimitive()) {
            return null;
        }
        // Spring's lookup also finds @XmlSeeAlso on superclasses and interfaces, so subclasses of
        // an annotated base get a resolver too.
        XmlSeeAlso ann = AnnotationUtils.findAnnotation(ac.getRawType(), XmlSeeAlso.class);
        if (ann != null) {
            return typeResolverBuilder();
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private TypeResolverBuilder<?> typeResolverBuilder() {
        // The id is the logical type name, stored as a property of the object; the null property
        // name keeps the id type's default.
        TypeResolverBuilder<?> b = new StdTypeResolverBuilder();
        b = b.init(JsonTypeInfo.Id.NAME, null);
        b = b.inclusion(JsonTypeInfo.As.PROPERTY);
        return b;
    }

    @Override
    protected TypeResolverBuilder<?> _typeResolverFromXmlElements(AnnotatedMember am) {

        // An adapted member is converted by its adapter, so Id.NONE keeps any type id off it.
        if (am.hasAnnotation(XmlJavaTypeAdapter.class)) {
            TypeResolverBuilder<?> b = new StdTypeResolverBuilder();
            b = b.init(JsonTypeInfo.Id.NONE, null);
            b = b.inclusion(JsonTypeInfo.As.PROPERTY);
            return b;
        }

        XmlAnyElement xmlAny = am.getAnnotation(XmlAnyElement.class);
        if (null != xmlAny) {
            return typeResolverBuilder();
        }

        // Any resolver from the parent's @XmlElements handling is switched to property inclusion;
        // null means no polymorphic handling.
        TypeResolverBuilder<?> b = super._typeResolverFromXmlElements(am);
        if (null != b) {
            b.inclusion(JsonTypeInfo.As.PROPERTY);
        }
        return b;
    }

    @Override
    public String findTypeName(AnnotatedClass ac) {
        // Returning null stops JAXB annotations from naming types, which leaves the default naming
        // for NAME ids.
        return null;
    }

    @Override
    public String[] findEnumValues(final Class<?> enumType, final Enum<?>[] enumValues,
            final String[] names) {
        // Each slot of names is overwritten with the constant's Java name, so a constant ACTIVE
        // becomes "ACTIVE"; if the field lookup fails, the slot keeps the name that was passed in.
        for(int i = 0; i < enumValues.length; i++) {
            String enumValue = enumValues[i].name();
            try {
                if (enumType.getDeclaredField(enumValue).isEnumConstant()) {
                    names[i] = enumValue;
                }
            }
            catch (NoSuchFieldException e) {
                // ignore
            }
        }
        return names;
    }

}
