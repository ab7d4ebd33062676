package com.vmware.horizon.connector.management.model.validation;

import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * Checks on domain names.
 */
public final class DomainUtils {

    private static final int MAX_NAME_LENGTH = 253;
    private static final Pattern LABEL = Pattern.compile("[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?");

    private DomainUtils() {
    }

    /**
     * A fully qualified domain name: two or more dot-separated labels of letters, digits and inner
     * hyphens, each 1 to 63 characters, 253 characters at most (a trailing dot aside).
     */
    public static boolean isValidFQDN(String domain) {
        if (StringUtils.isBlank(domain)) {
            return false;
        }
        String name = domain.endsWith(".") ? domain.substring(0, domain.length() - 1) : domain;
        if (name.length() > MAX_NAME_LENGTH) {
            return false;
        }
        String[] labels = name.split("\\.", -1);
        if (labels.length < 2) {
            return false;
        }
        for (String label : labels) {
            if (!LABEL.matcher(label).matches()) {
                return false;
            }
        }
        return true;
    }
}
