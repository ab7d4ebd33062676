/*
 * Identifies a principal by a name and an optional domain, written as "name@domain" in string
 * form. createFromString splits a string on its last "@", and asString joins the parts back
 * together. equals, hashCode and compareTo all ignore letter case, so ids that differ only in case
 * match. The static helpers sort a collection of ids before deriving a hash or a key from it.
 */
package com.vmware.vcac.platform.rest.data;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;
import java.util.TreeSet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.StringUtils;

@XmlRootElement(name = "principalId")
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public class PrincipalId implements Comparable<PrincipalId>, Serializable {
    private static final long serialVersionUID = 9153195246794376315L;

    public static final String DELIMITER = "@";

    @XmlAttribute
    private String domain;

    @XmlAttribute
    private String name;


    @VsoConstructor
    public PrincipalId() {

    }


    @VsoConstructor
    public PrincipalId(String name, String domain) {
        this.name = name;
        this.domain = domain;
    }


    @VsoMethod
    public String getDomain() {
        return domain;
    }


    @VsoMethod
    public void setDomain(String domain) {
        this.domain = domain;
    }


    @VsoMethod
    public String getName() {
        return name;
    }


    @VsoMethod
    public void setName(String name) {
        this.name = name;
    }


    public static PrincipalId createFromString(String stringId) {

        if (stringId == null) {
            throw new RuntimeException("StringId cannot be null.");
        }

        // The last "@" is used, so a name may contain "@": "a@b@corp" gives name "a@b" and domain
        // "corp". Without any "@", the domain is null.
        int pos = stringId.lastIndexOf(DELIMITER);

        if (pos < 0) {
            return new PrincipalId(stringId, null);
        }

        return new PrincipalId(stringId.substring(0, pos), stringId.substring(pos + 1));
    }


    public String asString() {
        // The name must be non-null here, because StringBuilder rejects a null String. A null
        // domain omits the delimiter, so asString reverses createFromString.
        final StringBuilder stringBuilder = new StringBuilder(name);
        if (domain != null) {
            stringBuilder.append(DELIMITER).append(domain);
        }
        return stringBuilder.toString();
    }

    public String asLowerCasedString() {
        return this.asString().toLowerCase();
    }


    @Override
    public String toString() {
        return new StringBuilder("{Name: ").append(getName()).append(", Domain: ").append(getDomain()).append("}").toString();
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Lowercasing with Locale.ROOT keeps the hash consistent with the case-insensitive equals,
        // so "Bob@X" and "bob@x" hash alike.
        result = prime * result + ((domain == null) ? 0 : domain.toLowerCase(Locale.ROOT).hashCode());
        result = prime * result + ((name == null) ? 0 : name.toLowerCase(Locale.ROOT).hashCode());
        return result;
    }


    @Override
    public boolean equals(Object obj) {

        if (obj == null || !(obj instanceof PrincipalId)) {
            return false;
        }

        PrincipalId principalId = (PrincipalId) obj;

        // A null field matches only a null field, and non-null fields are compared ignoring case.
        if (domain == null && principalId.getDomain() != null) {
            return false;
        }

        if (domain != null && !domain.equalsIgnoreCase(principalId.getDomain())) {
            return false;
        }

        if (name == null && principalId.getName() != null) {
            return false;
        }

        if (name != null && !name.equalsIgnoreCase(principalId.getName())) {
            return false;
        }

        return true;
    }


    @Override
    public int compareTo(PrincipalId other) {

        if (this == other) {
            return 0;
        }

        // Ids are ordered by name first and by domain only on a tie; commons-lang3
        // compareIgnoreCase sorts null before non-null.
        int compare = StringUtils.compareIgnoreCase(name, other.name);
        return compare != 0 ? compare : StringUtils.compareIgnoreCase(domain, other.domain);

    }


    public static int toHash(PrincipalId principalRef) {

        if (principalRef == null) {
            return 0;
        }

        return principalRef.hashCode();
    }


    public static int toHash(Collection<PrincipalId> principalRefs) {

        if (principalRefs == null) {
            return 0;
        }

        // The TreeSet drops ids that compare equal ignoring case, so [Bob@x, bob@X] counts once.
        // The set's hash is the sum of its element hashes, so the input order does not matter.
        TreeSet<PrincipalId> sortedPrincipals = new TreeSet<PrincipalId>(principalRefs);
        return sortedPrincipals.hashCode();
    }

    public static String generateKey(Collection<PrincipalId> principalRefs) {

        if (principalRefs == null) {
            return "";
        }

        // A single id yields its readable asString form. An empty collection falls through to the
        // code below and yields "11", because an empty list's hashCode is 1.
        if (principalRefs.size() == 1) {
            PrincipalId principalId = principalRefs.iterator().next();
            return principalId.asString();
        }

        ArrayList<PrincipalId> sortedPrincipals = new ArrayList<PrincipalId>(principalRefs);
        Collections.sort(sortedPrincipals);

        StringBuilder sb = new StringBuilder();
        // The key is the first letter of each sorted name, followed by the list's hash in
        // ascending order and then in descending order. For ann and bob this gives "ab" followed
        // by two numbers.
        for (PrincipalId principalId : sortedPrincipals) {
            if (principalId.getName() != null && principalId.getName().length() > 0) {
                sb.append(principalId.getName().charAt(0));
            }
        }
        sb.append(sortedPrincipals.hashCode());
        Collections.sort(sortedPrincipals, Collections.reverseOrder());
        sb.append(sortedPrincipals.hashCode());

        return sb.toString();
    }
}
