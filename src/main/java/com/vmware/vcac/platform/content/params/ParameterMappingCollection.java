/*
 * Holds parameter mappings as a map from key to Evaluator, through PseudoMap, and shows them to
 * XML and plugin callers as a list of ParameterMapping. buildCollectionElement and
 * loadFromCollectionElement convert between the two forms, and JAXB goes through getMappings and
 * setMappings. transform and visitDependencies walk every entry, skip null evaluators, and behave
 * the same way as ParameterMapping.
 */
package com.vmware.vcac.platform.content.params;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.common.PseudoMap;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.evaluators.HasFieldDependencies;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "parameterMappingCollection")
@XmlAccessorType(XmlAccessType.PROPERTY)
@VsoObject
public class ParameterMappingCollection extends PseudoMap<String, Evaluator, ParameterMapping> implements HasFieldDependencies
{
    private static final long serialVersionUID = 1L;



    /**
     * One shared instance, built from an empty map.
     */
    public static final ParameterMappingCollection EMPTY = new ParameterMappingCollection(Collections.emptyMap());



    @VsoConstructor
    public ParameterMappingCollection()
    {
        super();
    }

    @VsoConstructor
    public ParameterMappingCollection(Collection<ParameterMapping> collection)
    {
        super(collection);
    }

    @VsoConstructor
    public ParameterMappingCollection(Map<String, Evaluator> inner)
    {
        super(inner);
    }



    /**
     * With PROPERTY access JAXB writes each mapping as a repeated "param" element. The list is
     * rebuilt from the map on every call.
     */
    @XmlElement(name = "param", type = ParameterMapping.class)
    @VsoMethod
    public List<ParameterMapping> getMappings()
    {
        return buildCollection();
    }

    /**
     * JAXB unmarshalling fills the collection through this setter, one ParameterMapping per
     * "param" element.
     */
    @VsoMethod
    public void setMappings(Collection<ParameterMapping> mappings)
    {
        loadFromCollection(mappings);
    }

    /**
     * Turns one map entry into a mapping; buildCollection uses it to produce the list returned by
     * getMappings.
     */
    @Override
    protected ParameterMapping buildCollectionElement(Map.Entry<String, Evaluator> entry)
    {
        return new ParameterMapping(
                entry.getKey(),
                entry.getValue()
        );
    }

    /**
     * The reverse of buildCollectionElement: each mapping becomes one key/value entry for the map.
     */
    @Override
    protected PseudoMapEntry loadFromCollectionElement(ParameterMapping mapping)
    {
        return new PseudoMapEntry(mapping.getKey(), mapping.getValue());
    }



    /**
     * Builds a new collection and leaves this one unchanged. Each key is kept, and each evaluator
     * is replaced by its transformed copy or by null.
     */
    @Override
    public ParameterMappingCollection transform(FieldPathTransformer transformation)
    {
        Object k;
        Evaluator v;

        // A TreeMap sorts the result by key; a null key would make put throw NullPointerException.
        Map<String, Evaluator> transformed = new TreeMap<>();

        for (Map.Entry<String, Evaluator> entry : entrySet()) {
            k = entry.getKey();
            v = entry.getValue();

            Evaluator transfromedValue = null;
            if (v != null) { transfromedValue = v.transform(transformation); }

            transformed.put((String) k, transfromedValue);
        }

        return new ParameterMappingCollection(transformed);
    }

    /**
     * Visits the dependencies of each evaluator in entry order, skipping entries whose value is
     * null.
     */
    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor)
    {
        Evaluator v;
        for (Map.Entry<String, Evaluator> entry : entrySet()) {
            v = entry.getValue();

            if (v != null) { v.visitDependencies(visitor); }
        }
    }

    /**
     * Two collections are equal when their maps, taken from asMap, compare equal; the order of the
     * mapping list plays no part.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) { return true; }
        if (!(obj instanceof ParameterMappingCollection)) { return false; }

        ParameterMappingCollection other = (ParameterMappingCollection) obj;

        return ObjectUtil.equalObjects(asMap(), other.asMap());
    }

    @Override
    public String toString()
    {
        return "ParameterMappingCollection[" + asMap() + "]";
    }
}
