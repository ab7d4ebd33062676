package com.vmware.vcac.network.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for networkOperationType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="networkOperationType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="UNREGISTER"/>
 *     &lt;enumeration value="DEALLOCATE"/>
 *     &lt;enumeration value="UPDATE"/>
 *     &lt;enumeration value="CREATE"/>
 *     &lt;enumeration value="READ"/>
 *     &lt;enumeration value="ALLOCATE"/>
 *     &lt;enumeration value="DELETE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "networkOperationType")
@XmlEnum
public enum NetworkOperationType {

    /**
     * Each constant name is its XML value, e.g. CREATE is sent as "CREATE". Renaming a constant
     * changes what is written and what is accepted.
     */
    UNREGISTER,
    DEALLOCATE,
    UPDATE,
    CREATE,
    READ,
    ALLOCATE,
    DELETE;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. An input of "read" or an unlisted name throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static NetworkOperationType fromValue(String v) {
        return valueOf(v);
    }

}
