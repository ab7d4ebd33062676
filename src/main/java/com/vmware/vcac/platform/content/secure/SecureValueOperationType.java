package com.vmware.vcac.platform.content.secure;

/**
 * What an export does with the secure values of the content it writes (the secureValueFormat
 * query parameter of the content and package downloads): encrypt them or write them decrypted.
 */
public enum SecureValueOperationType {

    ENCRYPT, DECRYPT;
}
