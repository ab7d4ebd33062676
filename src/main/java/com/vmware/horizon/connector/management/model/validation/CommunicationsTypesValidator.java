package com.vmware.horizon.connector.management.model.validation;

import com.vmware.horizon.connector.management.model.ConnectorTO;
import com.vmware.horizon.connector.management.model.datatypes.CommunicationType;

import java.util.List;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.apache.commons.lang3.StringUtils;

/**
 * Validates order of elements for ConnectorTO's communicationTypes property.
 * The rules are:
 *      1) null is invalid,
 *      2) an empty list is invalid when a host is set,
 *      3) in a not empty list:
 *         If WebSocket is in the list then it must be the first element.
 *         If LongPolling is in the list then it must be the last element.
 *         HTTP can only be sole element.
 */
public class CommunicationsTypesValidator implements ConstraintValidator<ValidCommunicationTypes, ConnectorTO> {
    @Override
    public void initialize(ValidCommunicationTypes validCommunicationTypes) {
        // no-op
    }

    @Override
    public boolean isValid(ConnectorTO  connectorTO, ConstraintValidatorContext constraintValidatorContext) {
        // connectorTO must be non-null; it is dereferenced without a check.
        List<CommunicationType> communicationTypes = connectorTO.getCommunicationTypes();
        if (communicationTypes == null) {
            return false;
        }
        // An empty list passes only when the host is blank. A non-empty list still gets the
        // ordering checks below, whatever the host.
        if (StringUtils.isNotBlank(connectorTO.getHost()) && communicationTypes.isEmpty()) {
            // a host requires at least one communication type
            return false;
        }
        if (!communicationTypes.isEmpty()) {
            // HTTP excludes every other type, so [HTTP] passes but [HTTP, WEB_SOCKET] fails.
            if (communicationTypes.contains(CommunicationType.HTTP)) {
                // Can only have one element
                if (communicationTypes.size() != 1) {
                    return false;
                }
            }
            // Duplicates are not rejected: [WEB_SOCKET, WEB_SOCKET, LONG_POLLING] passes, while
            // [LONG_POLLING, WEB_SOCKET] fails here.
            if (communicationTypes.contains(CommunicationType.WEB_SOCKET)) {
                // must be first in the list
                if (communicationTypes.get(0) != CommunicationType.WEB_SOCKET) {
                    return false;
                }
            }
            if (communicationTypes.contains(CommunicationType.LONG_POLLING)) {
                // must be last in the list
                if (communicationTypes.get(communicationTypes.size() - 1) != CommunicationType.LONG_POLLING) {
                    return false;
                }
            }
        }
        return true;
    }
}
