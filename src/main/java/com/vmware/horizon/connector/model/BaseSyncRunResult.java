package com.vmware.horizon.connector.model;

import java.io.Serializable;

/**
 * What a directory sync run (or dry run) counted.
 */
public class BaseSyncRunResult implements Serializable {

    /**
     * A name with a count, e.g. a group and the number of its members.
     */
    public static class NameCount implements Serializable {
    }

    /**
     * A safeguard that a sync run would break.
     */
    public static class Violation implements Serializable {
    }
}
