/*
 * Carries the inputs for testing an Active Directory connection: the connector instance id, the
 * bind password and the directory configuration. The public constructor stores its arguments as
 * given. The constraint annotations act only when a Bean Validation run checks the object.
 */
package com.vmware.horizon.connector.management.rest.media.directoryconfig;

import com.vmware.horizon.connector.management.model.ActiveDirectoryConfigTO;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import javax.annotation.Nonnull;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.NotBlank;

@Deprecated
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class TestDirectoryConnection extends AbstractMediaType {

    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.directory.test+json";

    @NotNull
    private String connectorInstanceId;

    /**
     * NotBlank rejects null, empty and whitespace-only passwords.
     */
    @NotBlank
    private String bindPassword;

    /**
     * Has no constraint annotation, so validation accepts a null configuration.
     */
    private ActiveDirectoryConfigTO activeDirectoryConfigTO;

    private TestDirectoryConnection() {
        // reflection only.
    }

    /**
     * The Nonnull markers are not checked at run time, so null arguments are stored unchanged.
     */
    public TestDirectoryConnection(@Nonnull String connectorInstanceId, @Nonnull String bindPassword, @Nonnull ActiveDirectoryConfigTO activeDirectoryConfigTO) {
        this.bindPassword = bindPassword;
        this.connectorInstanceId = connectorInstanceId;
        this.activeDirectoryConfigTO = activeDirectoryConfigTO;
    }

    public String getConnectorInstanceId() {
        return connectorInstanceId;
    }

    public String getBindPassword() {
        return bindPassword;
    }

    public ActiveDirectoryConfigTO getActiveDirectoryConfigTO() {
        return activeDirectoryConfigTO;
    }


}
