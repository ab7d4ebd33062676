/*
 * Carries one multi-factor account record across the REST layer, bound to XML by JAXB and to JSON
 * by Jackson. Building it with an id, and calling the id and factor setters, rejects null through
 * Guava Preconditions, which throws NullPointerException. The other three fields take any value,
 * including null.
 */
package com.vmware.horizon.restapi.manager.media.mfa;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.common.base.Preconditions;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unknown JSON properties are skipped on read rather than failing, so payloads with extra fields
 * still bind.
 */
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
@JsonIgnoreProperties(ignoreUnknown = true)
public class MfaAccount extends AbstractMediaType {
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.mfaaccount+json";
    private Integer id;
    private String mfaFactor;
    /**
     * This and confirmed are Boolean wrappers, so a reader must expect null as well as true and
     * false.
     */
    private Boolean deletePending;
    private Date lastUsed;
    private Boolean confirmed;

    /**
     * Leaves every field null, including id, until the setters run; the binding frameworks can
     * build an empty instance this way.
     */
    protected MfaAccount() {
        super();
    }

    public MfaAccount(Integer id) {
        this();
        Preconditions.checkNotNull(id);
        this.id = id;
    }

    @Nonnull
    public Integer getId() {
        return id;
    }

    public void setId(@Nonnull Integer id) {
        Preconditions.checkNotNull(id);
        this.id = id;
    }

    @Nonnull
    public String getMfaFactor() {
        return mfaFactor;
    }

    public void setMfaFactor(@Nonnull String mfaFactor) {
        Preconditions.checkNotNull(mfaFactor);
        this.mfaFactor = mfaFactor;
    }

    public void setDeletePending(Boolean deletePending) {
        this.deletePending = deletePending;
    }

    public void setLastUsed(Date lastUsed) {
        this.lastUsed = lastUsed;
    }

    public void setConfirmed(Boolean confirmed) {
        this.confirmed = confirmed;
    }

    public Boolean isDeletePending() {
        return deletePending;
    }

    public Date getLastUsed() {
        return lastUsed;
    }

    public Boolean isConfirmed() {
        return confirmed;
    }


}
