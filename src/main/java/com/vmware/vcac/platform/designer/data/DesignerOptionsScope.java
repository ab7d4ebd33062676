/*
 * Pairs an entity class and a layout scenario id with the layout edit options enabled for that
 * pair. The two keys bind to XML attributes, and the options bind to one enabledOption element
 * each.
 */
package com.vmware.vcac.platform.designer.data;

import com.vmware.vcac.platform.content.layout.LayoutEditOption;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The layout edit options that the designer enables for one entity class and layout scenario.
 */
@XmlType(name = "designerOptionsScope")
@XmlAccessorType(XmlAccessType.FIELD)
public class DesignerOptionsScope implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlAttribute
    private String entityClass;

    @XmlAttribute
    private String layoutScenarioId;

    @XmlElement(name = "enabledOption")
    private List<LayoutEditOption> enabledOptions;

    /**
     * Used by JAXB, which fills the fields directly, so enabledOptions is null when the XML has no
     * enabledOption element.
     */
    protected DesignerOptionsScope() {
    }

    public DesignerOptionsScope(String entityClass, String layoutScenarioId, List<LayoutEditOption> enabledOptions) {
        this.entityClass = entityClass;
        this.layoutScenarioId = layoutScenarioId;
        // The caller's list is copied, so its later changes don't reach this scope. A null list
        // throws NullPointerException.
        this.enabledOptions = new ArrayList<LayoutEditOption>(enabledOptions);
    }

    public String getEntityClass() {
        return entityClass;
    }

    public String getLayoutScenarioId() {
        return layoutScenarioId;
    }

    public List<LayoutEditOption> getEnabledOptions() {
        // An empty list stands in for null, and the result is read-only, so callers can iterate
        // without a null check and can't change the scope.
        return enabledOptions == null ? Collections.<LayoutEditOption>emptyList() : Collections.unmodifiableList(enabledOptions);
    }
}
