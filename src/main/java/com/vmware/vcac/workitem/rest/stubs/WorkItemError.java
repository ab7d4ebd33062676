/*
 * Enumerates the error codes that work item operations can report, bound to XML as an enum whose
 * values are the constant names.
 */
package com.vmware.vcac.workitem.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "workItemError")
@XmlEnum
@VsoObject
public enum WorkItemError {

    WORK_ITEM_ACTION_ID_NOT_UNIQUE,
    WORK_ITEM_ACTION_NAME_NOT_UNIQUE,
    WORK_ITEM_TYPE_ALREADY_DELETED,
    WORK_ITEM_COMPLETE_ACTION_MISSING,
    WORK_ITEM_UPDATE_NONACTIVE_ITEM,
    WORK_ITEM_NOT_EXISTS,
    WORK_ITEM_INVALID_ACTION_REQUEST_ID_MISSING,
    WORK_ITEM_MISSING_REMARKS,
    WORK_ITEM_INVALID_COMPLETE_CANCEL_OPERATION,
    WORK_ITEM_INVALID_WORKITEM_ACTION,
    WORK_ITEM_ACTION_IDS_NOT_UNIQUE,
    WORK_ITEM_ACTION_ID_NOT_NULL,
    WORK_ITEM_ID_NOT_VALID_UUID,
    WORK_ITEM_ACTION_ICON_CONTENT_TYPE,
    WORK_ITEM_ASSIGNEE_ID_NOT_UNIQUE,
    WORK_ITEM_ASSIGNEE_NOT_NULL,
    WORK_ITEM_UNAUTHORIZED_TO_COMPLETE,
    WORK_ITEM_DELEGATE_NOT_NULL,
    WORK_ITEM_DELEGATE_ID_NOT_UNIQUE,
    WORK_ITEM_UNAUTHORIZED_TO_RESET_DELEGATES,
    WORK_ITEM_ASSIGNEE_CANNOT_BE_DELEGATE_OF_SELF,
    WORK_ITEM_INVALID_DELEGATE,
    WORK_ITEM_INVALID_USER,
    WORK_ITEM_COMPLETION_CALLBACK_REMOTE_ERROR,
    WORK_ITEM_COMPLETION_CALLBACK_VALIDATION_ERROR;

    /**
     * Returns the constant name, so each code's wire value equals its Java identifier; renaming a
     * constant changes what clients receive.
     */
    @VsoMethod
    public String value() {
        return name();
    }

    /**
     * Inverse of value(): fromValue("WORK_ITEM_NOT_EXISTS") returns WORK_ITEM_NOT_EXISTS, while an
     * unknown string makes valueOf throw IllegalArgumentException and null makes it throw
     * NullPointerException.
     */
    @VsoMethod
    public static WorkItemError fromValue(String v) {
        return valueOf(v);
    }

}
