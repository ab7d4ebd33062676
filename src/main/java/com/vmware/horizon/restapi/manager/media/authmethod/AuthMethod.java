/*
 * Holds one authentication method as a REST media type, with an XML namespace and bean-validation
 * rules whose message keys are reported on failure. Callers build it through the six-argument
 * constructor. Getters and setters read and write the fields with no checks of their own, so the
 * constraints apply only when a validator is run on the object.
 */
package com.vmware.horizon.restapi.manager.media.authmethod;

import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import javax.validation.constraints.Min;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.NotBlank;

/**
 * This class represents an authentication method.
 */

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class AuthMethod extends AbstractMediaType {

    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.authmethod+json";
    /* Application specific data */
    @NotBlank(message = "manageAuthMethods.authMethodName.size")
    @Size(max = 255, message = "manageAuthMethods.authMethodName.size")
    private String authMethodName;
    @NotBlank(message = "manageAuthMethods.samlContext.size")
    @Size(max = 255, message = "manageAuthMethods.samlContext.size")
    private String samlAuthnContext;
    @Min(value = 0, message = "manageAuthMethods.authScore.value")
    private Integer authScore;
    /**
     * This is a primitive, so it is false unless it is set; unlike the Integer fields it cannot be
     * null.
     */
    private boolean defaultMethod;
    private Integer authMethodId;
    private Integer authMethodOrder;

    /**
     * A private no-argument constructor still lets reflective frameworks such as JAXB build
     * instances, while other code must use the full constructor.
     */
    private AuthMethod() {
        super();
    }

    public AuthMethod(Integer authMethodId, String authMethodName, String samlAuthnContext, Integer authScore,
            Integer authMethodOrder, boolean defaultMethod) {
        // Calling this() runs the superclass constructor before any field is assigned.
        this();
        this.authMethodId = authMethodId;
        this.authMethodName = authMethodName;
        this.samlAuthnContext = samlAuthnContext;
        this.authScore = authScore;
        this.authMethodOrder = authMethodOrder;
        this.defaultMethod = defaultMethod;
    }

    public String getAuthMethodName() {
        return this.authMethodName;
    }

    /**
     * The name is not checked here; blank or over-length values are caught only when a validator
     * runs.
     */
    public void setAuthMethodName(String authMethodName) {
        this.authMethodName = authMethodName;
    }

    public String getSamlAuthnContext() {
        return this.samlAuthnContext;
    }

    public void setSamlAuthnContext(String samlAuthnContext) {
        this.samlAuthnContext = samlAuthnContext;
    }

    public Integer getAuthScore() {
        return this.authScore;
    }

    public void setAuthScore(Integer authScore) {
        this.authScore = authScore;
    }

    public boolean isDefaultMethod() {
        return this.defaultMethod;
    }

    public void setDefaultMethod(boolean defaultMethod) {
        this.defaultMethod = defaultMethod;
    }

    public Integer getAuthMethodId() {
        return this.authMethodId;
    }

    public void setAuthMethodId(Integer authMethodId) {
        this.authMethodId = authMethodId;
    }

    public Integer getAuthMethodOrder() {
        return this.authMethodOrder;
    }

    public void setAuthMethodOrder(Integer authMethodOrder) {
        this.authMethodOrder = authMethodOrder;
    }
}
