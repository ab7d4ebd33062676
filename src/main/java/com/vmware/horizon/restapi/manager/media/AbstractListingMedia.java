package com.vmware.horizon.restapi.manager.media;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * Abstract media for listing of data related media.
 *
 * @param <T> The type of data to be listed within the media
 */
public class AbstractListingMedia<T> extends AbstractMediaType {

    /**
     * May stay null; getItems, isEmpty and count all treat null as an empty page.
     */
    protected List<T> items;

    public static final String REL_NEXT = "next";
    public static final String REL_PREVIOUS = "prev";

    @ApiModelProperty("The list of items in the current page")
    public List<T> getItems() {
        // The shared empty list is immutable, so callers must use setItems rather than adding to
        // the returned list.
        if (items == null) {
            return Collections.emptyList();
        }
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    /**
     * Kept out of JSON so no extra "empty" property is written next to the items.
     */
    @JsonIgnore
    public boolean isEmpty() {
        if ((items == null) || items.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Get the count of items in the list
     * @return the number of items, 0 when there are none
     */
    public int count() {
        if (isEmpty()) {
            return 0;
        }
        return items.size();
    }

    public void setNextURI(URI nextHref) {
        addLink(REL_NEXT, new Link(nextHref));
    }

    public void setPreviousURI(URI prevHref) {
        addLink(REL_PREVIOUS, new Link(prevHref));
    }

    @JsonIgnore
    public URI getNextURI() {
        return getUri(REL_NEXT);
    }

    @JsonIgnore
    public URI getPreviousURI() {
        return getUri(REL_PREVIOUS);
    }
}
