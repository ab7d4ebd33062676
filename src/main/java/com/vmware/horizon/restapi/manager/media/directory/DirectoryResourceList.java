/*
 * Paged list media for directory resources, adding a start index and a total result count to the
 * base listing. It declares its own items field, hiding the base one, and overrides each base
 * method that reads items so they use this field. The page size is derived from the items rather
 * than stored.
 */
package com.vmware.horizon.restapi.manager.media.directory;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.horizon.restapi.manager.media.AbstractListingMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DirectoryResourceList<T> extends AbstractListingMedia<T> {

    private List<T> items;
    private int startIndex;
    private int itemsPerPage;
    private int totalResults;

    /**
     * Returns a raw-typed list with an empty, non-null item list, so count and getItemsPerPage
     * both give 0.
     */
    public static DirectoryResourceList EMPTY() {
        DirectoryResourceList resourceList = new DirectoryResourceList();
        resourceList.setItems(new ArrayList(0));
        return resourceList;
    }

    @Override
    public List<T> getItems() {
        if (items == null) {
            return Collections.emptyList();
        }
        return items;
    }

    @Override
    public void setItems(List<T> items) {
        this.items = items;
    }

    @JsonIgnore
    @Override
    public boolean isEmpty() {
        if ((items == null) || items.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Get the count of items in the list
     *
     * @return the number of items, 0 when there are none
     */
    @Override
    public int count() {
        if (isEmpty()) {
            return 0;
        }
        return items.size();
    }

    /**
     * Indexes straight into items: a null list throws NullPointerException and an index outside 0
     * to count()-1 throws IndexOutOfBoundsException.
     */
    public T get(final int index) { return items.get(index); }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getItemsPerPage() {
        return isEmpty() ? 0 : count();
    }

    public int getTotalResults() {
        return totalResults;
    }

    public void setTotalResults(int totalResults) {
        this.totalResults = totalResults;
    }
}
