/*
 * Carries the inputs for testing a generic LDAP directory connection: the connector instance id,
 * the bind password and an LDAPDirectoryConfigTO. It has the same shape and validation as
 * TestDirectoryConnection and differs only in the configuration type it holds.
 */
package com.vmware.horizon.connector.management.rest.media.directoryconfig;

import com.vmware.horizon.connector.management.model.LDAPDirectoryConfigTO;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import javax.annotation.Nonnull;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.NotBlank;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class TestLDAPDirectoryConnection extends AbstractMediaType {

    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.directory.test.ldap+json";

    /**
     * Null fails validation, but an empty string passes NotNull.
     */
    @NotNull
    private String connectorInstanceId;

    @NotBlank
    private String bindPassword;

    /**
     * Unconstrained, so validation does not catch a missing configuration.
     */
    private LDAPDirectoryConfigTO ldapDirectoryConfigTO;

    private TestLDAPDirectoryConnection() {
        // reflection only.
    }

    /**
     * Assigns the fields without enforcing the Nonnull markers, so nulls pass through until
     * validation runs.
     */
    public TestLDAPDirectoryConnection(@Nonnull String connectorInstanceId, @Nonnull String bindPassword, @Nonnull LDAPDirectoryConfigTO ldapDirectoryConfigTO) {
        this.bindPassword = bindPassword;
        this.connectorInstanceId = connectorInstanceId;
        this.ldapDirectoryConfigTO = ldapDirectoryConfigTO;
    }

    public String getConnectorInstanceId() {
        return connectorInstanceId;
    }

    public String getBindPassword() {
        return bindPassword;
    }

    public LDAPDirectoryConfigTO getLdapDirectoryConfigTO() {
        return ldapDirectoryConfigTO;
    }


}
