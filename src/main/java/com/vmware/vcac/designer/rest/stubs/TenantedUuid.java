package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies an object by id plus tenant. Equality and hashing use both fields, so the same id
 * under two tenants gives two distinct keys.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tenantedUuid", propOrder = { "id", "tenant" })
public class TenantedUuid implements Serializable, Serviceable {
    private static final long serialVersionUID = 1L;

    // Tenant used whenever none is given: by the no-arg constructor, by create with a null tenant,
    // and by decode without a tenant.
    public static final String TENANTID_FOR_TENANTLESS_OBJECTS = "_internal";
    // decode passes this to String.split as a regex. "!::!" holds no regex metacharacters, so it
    // matches literally; a new value with metacharacters would change what decode splits on.
    public static final String TENANT_AND_ID_SEPARATOR = "!::!";

    
    protected String id;

    protected String tenant;

    
    // Also used by JAXB. Unmarshalling then overwrites the random id and default tenant with the
    // values read.
    public TenantedUuid() {
        this.id = GUID.get();
        this.tenant = TENANTID_FOR_TENANTLESS_OBJECTS;
    }

    // Stores both values as given, null included. Unlike create, it does not replace a null
    // tenant.
    public TenantedUuid(String id, String tenant) {
        this.id = id;
        this.tenant = tenant;
    }


    public String getId() {
        return id;
    }

    
    public void setId(String value) {
        this.id = value;
    }

    
    public String getTenant() {
        return tenant;
    }

    
    public void setTenant(String value) {
        this.tenant = value;
    }
    
    public static TenantedUuid createTenantLessId(String id) {
        return create(id, null);
    }

    // A null tenant becomes "_internal", so the result never has a null tenant.
    public static TenantedUuid create(String id, String tenant) {
        return new TenantedUuid(id, (null != tenant ? tenant : TENANTID_FOR_TENANTLESS_OBJECTS));
    }

    // Uses the same two fields as equals, so equal objects hash equally. Example: id "a" (hash 97)
    // with a null tenant gives 79 * (79 * 1 + 97) + 0 = 13904.
    public int hashCode() {
        int prime = 79; // each item's value ends up multiplied by a distinct power of the prime:
                        // 1, 79, Math.pow(79,2), Math.pow(79,3) ...

        int result = 1;
        
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + ((tenant == null) ? 0 : tenant.hashCode());

        return result;
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // instanceof rather than a class comparison, so subclasses can compare equal to this
        // class.
        if (!(obj instanceof TenantedUuid))
            return false;
        
        TenantedUuid other = (TenantedUuid) obj;


        if (!ObjectUtil.equalObjects(getId(), other.getId()))
            return false;

        if (!ObjectUtil.equalObjects(getTenant(), other.getTenant()))
            return false;

        return true;
    }

    public String toString() {
        // A null tenant prints as "_internal", and a null id prints as "null".
        StringBuilder builder = new StringBuilder(getTenant() != null ? getTenant().toString() : TENANTID_FOR_TENANTLESS_OBJECTS);
        builder.append(TENANT_AND_ID_SEPARATOR);
        builder.append(getId() != null ? getId().toString() : null);
        
        return builder.toString();
    }


    /**
     * Encodes a tenanted uuid to such string format:
     * <tenant-id><TENANT_AND_ID_SEPARATOR><obj-id>
     * 
     * 
     * @return An encoded string representing the tenanted id stored in the current object.
     */
    public String encode() {
        // Unlike toString, a null tenant becomes an empty prefix. decode maps that back to
        // "_internal", so a null tenant does not survive the round trip. Example: tenant "t1", id
        // "x" encodes to "t1!::!x".
        String tenantId = getTenant();
        if (tenantId == null) {
            tenantId = "";
        }
        
        return tenantId + TENANT_AND_ID_SEPARATOR + getId();
    }
    
    /**
     * Takes a string and attempts to decode it to create a TenantedUuid object.
     * 
     * @param encodedString Tenanted uid encoded in a string.
     * 
     * @return If the passed encodedString contains the separator, this method returns a tenanted id having the tenant and uid
     * of the encodedString string. Otherwise the method assumes the string to be simply a uid and a new instance built using this
     * string is returned (tenant will be the internal tenant uid).
     */
    public static TenantedUuid decode(String encodedString) {
        Assert.notNull(encodedString, "encodedString cannot be null");
        
        // The limit of 2 keeps any further separators inside the id: "a!::!b!::!c" gives tenant
        // "a" and id "b!::!c". With no separator the whole string becomes the id.
        String[] splittedStrings = encodedString.split(TENANT_AND_ID_SEPARATOR, 2);
        
        if (splittedStrings.length == 1) {
            return TenantedUuid.createTenantLessId(splittedStrings[0]);
        } else if (splittedStrings[0].isEmpty()) {
            // no tenant was specified
            return TenantedUuid.createTenantLessId(splittedStrings[1]);
        } else {
            return TenantedUuid.create(splittedStrings[1], splittedStrings[0]);
        }
    }
    
    
    /**
     * Generates random UUID-like strings.
     */
    private static  class GUID {

        /**
         * The first 16 characters are the hex digits 0-9A-F, so get() indexes only within them.
         */
        private final static char[] CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".toCharArray();

        /**
         * Draws from all 62 characters.
         */
        public static String get(final int LEN) {

            return get(LEN, CHARS.length);
        }

        public static String get(final int LEN, final int RADIX) {

            // Only the upper bound is checked.
            if (RADIX > CHARS.length) {
                throw new IllegalArgumentException();
            }

            final char[] UUID = new char[LEN];

            for (int i = 0; i < LEN; i++) {

                UUID[i] = CHARS[(int) (Math.random() * RADIX)];
            }

            return new String(UUID);
        }

        public static String get() {

            final char[] UUID = new char[36];

            // Dashes at these positions give the 8-4-4-4-12 layout, and the '4' sets the version
            // character.
            UUID[23] = UUID[18] = UUID[13] = UUID[8] = '-';
            UUID[14] = '4';

            int r;
            for (int i = 0; i < 36; i++) {
                // Unfilled slots are still '\0', so the preset dashes and the '4' are skipped.
                if (UUID[i] == 0) {
                    r = (int) (Math.random() * 16);
                    // Position 19 takes (r & 3) | 8, which is always 8, 9, A or B. Every other
                    // position takes one hex digit 0-F.
                    UUID[i] = CHARS[(i == 19) ? ((r & 3) | 8) : (r & 15)];
                }
            }

            return new String(UUID);
        }
    }
}
