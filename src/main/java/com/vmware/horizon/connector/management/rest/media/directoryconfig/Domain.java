/*
 * Represents one domain, with its name, NetBIOS name, domain controllers and a selected flag, by
 * delegating to a DomainTO. The @JsonCreator constructor builds the TO from JSON and then sets
 * selected separately. The getters write the same four keys back out, so a domain can be read and
 * written as one shape. Unknown JSON keys are ignored, so extra fields sent by a client do not
 * fail parsing.
 */
package com.vmware.horizon.connector.management.rest.media.directoryconfig;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.DomainController;
import com.vmware.horizon.connector.management.model.DomainTO;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
@JsonIgnoreProperties(ignoreUnknown = true)
public class Domain extends AbstractMediaType {

    /**
     * Content type for a single domain.
     */
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.directory.domain+json";

    /**
     * Ignored as a property, so only the four delegating getters produce JSON keys.
     */
    @JsonUnwrapped
    @JsonIgnore
    private DomainTO domainTO;

    private Domain() {
    }

    /**
     * Reads the same four keys that the getters write.
     */
    @JsonCreator
    public Domain(@JsonProperty("name") String name,
                  @JsonProperty("netBiosName") String netBiosName,
                  @JsonProperty("domainControllers") List<DomainController> domainControllers,
                  @JsonProperty("selected") boolean selected) {
        // The DomainTO constructor takes no selected value. The delegated call must finish, and so
        // set the field, before setSelected can be called on it.
        this(new DomainTO(name, netBiosName, domainControllers));
        domainTO.setSelected(selected);
    }

    public Domain(DomainTO domainTO) {
        this.domainTO = domainTO;
    }

    /**
     * Hidden so the TO does not appear as a nested JSON object next to its own flattened values.
     */
    @JsonIgnore
    public DomainTO getDomainTO() {
        return domainTO;
    }

    public String getName() {
        return domainTO.getName();
    }

    public String getNetBiosName() {
        return domainTO.getNetBiosName();
    }

    public List<DomainController> getDomainControllers() {
        return domainTO.getDomainControllers();
    }

    public boolean isSelected() {
        return domainTO.isSelected();
    }
}
