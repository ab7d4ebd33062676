/*
 * Presents a PagedResources result as a Spring Data Page by reading page number, size and totals
 * from its metadata and the items from its content. When metadata is absent, the getters fall back
 * to a single page that holds the content. The navigation checks (hasPreviousPage, hasNextPage,
 * isFirstPage, isLastPage) are all computed from getNumber and getTotalPages. Sort information
 * comes only from the page request given at construction, or from
 * ServiceUriUtils.DEFAULT_PAGE_REQUEST when none is given.
 */
package com.vmware.vcac.platform.rest.client.services;

import com.vmware.vcac.platform.rest.data.PageMetadata;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.util.Assert;

/**
 * Adapts {@link PagedResources} to the standard {@link Page} so that clients don't need to use
 * custom implementations.
 *
 * A page request can be provided for the sort info. If none is given,
 * {@link ServiceUriUtils#DEFAULT_PAGE_REQUEST} is used.
 */
public class PagedResourcesWrapper<T> implements Page<T> {

    private final PageMetadata metaData;
    private final List<T> content;
    private final Pageable pageRequest;

    public PagedResourcesWrapper(PagedResources<T> results) {
        this(results, null);
    }

    public PagedResourcesWrapper(PagedResources<T> results, Pageable pageRequest) {
        Assert.notNull(results, "Results was null");

        // The metadata may be null, so each getter below checks it and falls back to values
        // derived from the content.
        this.metaData = results.getMetadata();
        this.pageRequest = pageRequest == null ? ServiceUriUtils.DEFAULT_PAGE_REQUEST : pageRequest;

        // Content is normalised once: null becomes an empty immutable list, a List is kept by
        // reference without copying, and any other collection is copied into an ArrayList.
        Collection<T> content = results.getContent();
        if (content == null) {
            this.content = Collections.emptyList();
        } else if (content instanceof List) {
            this.content = (List<T>) content;
        } else {
            this.content = new ArrayList<T>(content);
        }
    }

    @Override
    public int getNumber() {
        // 1 based pages
        return metaData == null ? 1 : (int) metaData.getNumber();
    }

    @Override
    public int getSize() {
        // Without metadata the page size is the number of items held, so 4 items give a size of 4
        // and 4 total elements.
        return metaData == null ? content.size() : (int) metaData.getSize();
    }

    @Override
    public int getTotalPages() {
        // The long totals from the metadata are narrowed by a cast to the int that Page requires.
        return metaData == null ? 1 : (int) metaData.getTotalPages();
    }

    @Override
    public int getNumberOfElements() {
        return content.size();
    }

    @Override
    public long getTotalElements() {
        return metaData == null ? content.size() : metaData.getTotalElements();
    }

    @Override
    public boolean hasPreviousPage() {
        // pages are 1 based
        return getNumber() > 1;
    }

    @Override
    public boolean isFirstPage() {
        // pages are 1 based
        return getNumber() == 1;
    }

    @Override
    public boolean hasNextPage() {
        // Example: page 2 of 3 gives true; with no metadata, 1 < 1 gives false.
        return getNumber() < getTotalPages();
    }

    @Override
    public boolean isLastPage() {
        // pages are 1 based
        return getNumber() == getTotalPages();
    }

    @Override
    public Iterator<T> iterator() {
        return content.iterator();
    }

    public List<T> getContent() {
        return this.content;
    }

    @Override
    public boolean hasContent() {
        return content.size() > 0;
    }

    @Override
    public Sort getSort() {
        // pageRequest is never null here because the constructor substitutes the default request.
        return pageRequest.getSort();
    }

}
