package com.vmware.horizon.restapi.manager.media.directory;

/**
 * The page of a directory listing that a request asks for.
 */
public class Pagination {

    private final int startIndex;

    public Pagination(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }
}
