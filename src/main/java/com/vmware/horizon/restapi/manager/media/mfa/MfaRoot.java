/*
 * Carries the multi-factor settings as a config string plus an enabled flag, bound to XML by JAXB
 * and to JSON by Jackson, with unknown JSON properties ignored on read.
 */
package com.vmware.horizon.restapi.manager.media.mfa;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.common.base.Preconditions;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import javax.annotation.Nonnull;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
@JsonIgnoreProperties(ignoreUnknown = true)
public class MfaRoot extends AbstractMediaType {
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.mfa+json";
    private String config;
    private Boolean enabled;

    @Nonnull
    public String getConfig() {
        return config;
    }

    /**
     * Guava's check throws NullPointerException for null, but a fresh instance still holds a null
     * config until this is called.
     */
    public void setConfig(@Nonnull String config) {
        Preconditions.checkNotNull(config);
        this.config = config;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean getEnabled() {
        return enabled;
    }
}
