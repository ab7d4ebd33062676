/*
 * Reads XML responses into Resources or PagedResources, taking the item type from the generic
 * target type, such as Resources<Foo>. canRead(Type, ...) accepts only a parameterized Resources
 * subtype whose single type argument is a JAXB-annotated class, with a supported media type. read
 * then unmarshals the envelope, unmarshals each content entry again into the item type, and
 * rebuilds the envelope with those items while keeping its links and page metadata. Writing and
 * the class-based read path are switched off: the can-checks return false and the write and read
 * hooks throw UnsupportedOperationException.
 */
package com.vmware.vcac.platform.rest.client.support;

import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.Resources;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;

import org.springframework.beans.TypeMismatchException;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.GenericHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.xml.AbstractXmlHttpMessageConverter;
import org.springframework.oxm.Unmarshaller;
import org.springframework.oxm.UnmarshallingFailureException;
import org.springframework.util.Assert;
import org.w3c.dom.Node;

/**
 * HttpMessageConverter that reads entities containing only resources.
 */
public class ResourceSupportHttpMessageConverter extends AbstractXmlHttpMessageConverter<Resources<?>> implements
        GenericHttpMessageConverter<Resources<?>> {

    private Unmarshaller unmarshaller;

    public ResourceSupportHttpMessageConverter(Unmarshaller unmarshaller) {
        // setUnmarshaller does not repeat this null check, so read asserts the unmarshaller again
        // before using it.
        Assert.notNull(unmarshaller, "Unmarshaller must not be null");
        this.unmarshaller = unmarshaller;
    }

    public void setUnmarshaller(Unmarshaller unmarshaller) {
        this.unmarshaller = unmarshaller;
    }

    @Override
    public boolean canRead(Class<?> clazz, MediaType mediaType) {
        // Reading raw classes of Resources is not supported. One has to declare the
        // concrete type of the resources as reading parts of the results as
        // resources does not really make any sense.
        return false;
    }

    @Override
    public boolean canWrite(Class<?> clazz, MediaType mediaType) {
        // Writing is not supported
        return false;
    }

    @Override
    public boolean canWrite(Type type, Class<?> clazz, MediaType mediaType) {
        // Writing is not supported
        return false;
    }

    @Override
    public void write(Resources<?> t, Type type, MediaType contentType, HttpOutputMessage outputMessage) {
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean canRead(Type type, Class<?> contextClass, MediaType mediaType) {

        // Accept only parameterized types
        if (!(type instanceof ParameterizedType)) {
            // A raw class token such as Resources.class reaches this method as a plain Class and
            // is rejected here.
            return false;
        }

        ParameterizedType parameterizedType = (ParameterizedType) type;
        Class<? extends Resources<?>> clazz = (Class<? extends Resources<?>>) parameterizedType.getRawType();

        if (!Resources.class.isAssignableFrom(clazz)) {
            return false;
        }

        // Accept only Resources<T> which have been parameterized by one type
        // argument
        if (parameterizedType.getActualTypeArguments().length != 1) {
            // Example: Resources<Foo> passes this check, while a type with two arguments fails it.
            return false;
        }

        // Check that the type argument is a class
        Type typeArgument = parameterizedType.getActualTypeArguments()[0];

        // Wildcards, type variables and nested parameterized types such as List<Foo> are rejected,
        // because read needs a Class for its isInstance check.
        if (!(typeArgument instanceof Class<?>)) {
            return false;
        }

        // We accept XmlRootElement and XmlType
        Class<?> typeArgumentClass = (Class<?>) typeArgument;
        boolean hasXmlRootElement = typeArgumentClass.isAnnotationPresent(XmlRootElement.class);
        boolean hasXmlType = typeArgumentClass.isAnnotationPresent(XmlType.class);

        // canRead(mediaType) is the inherited check against the media types this converter
        // supports.
        return (hasXmlRootElement || hasXmlType) && canRead(mediaType);
    }


    @Override
    public Resources<?> read(Type type, Class<?> contextClass, HttpInputMessage inputMessage) throws IOException,
        HttpMessageNotReadableException {

        // read assumes canRead(Type, ...) has already approved the type, so the casts below hold.
        ParameterizedType parameterizedType = (ParameterizedType) type;

        // Get the resource type
        Class<?> resourceType = (Class<?>) parameterizedType.getActualTypeArguments()[0];

        Assert.notNull(this.unmarshaller, "Property 'unmarshaller' is required");

        try {

            // Unmarshall the Resources<?> instance

            Source source = new StreamSource(inputMessage.getBody());
            // This first pass yields the envelope, whose content entries must be DOM nodes because
            // each one is cast to Node below.
            Object result = this.unmarshaller.unmarshal(source);

            if (!Resources.class.isInstance(result)) {
                // TypeMismatchException is not caught below, so it reaches the caller unwrapped
                // rather than as HttpMessageNotReadableException.
                throw new TypeMismatchException(result, Resources.class);
            }

            Resources<?> resourceSupport = (Resources<?>) result;
            Collection<?> content = resourceSupport.getContent();

            // When the content is null, the rebuild is skipped and the envelope is returned
            // exactly as unmarshalled.
            if (null != content) {

                // Unmarshall all resources inside the content
                ArrayList<Object> resources = new ArrayList<Object>(content.size());

                for (Object domElement : content) {

                    Source resourceSource = new DOMSource((Node) domElement);
                    // Each node is unmarshalled on its own, and a single item of the wrong type
                    // aborts the whole read.
                    Object resource = unmarshaller.unmarshal(resourceSource);

                    if (!resourceType.isInstance(resource)) {
                        throw new TypeMismatchException(resource, resourceType);
                    }

                    resources.add(resource);
                }

                resourceSupport = wrap(resourceSupport, resources);
            }

            return resourceSupport;

        } catch (UnmarshallingFailureException ex) {
            // Only unmarshalling failures are converted to HttpMessageNotReadableException here.
            throw new HttpMessageNotReadableException("Could not read [" + contextClass + "]", ex);
        }
    }

    @SuppressWarnings("unchecked")
    private Resources<?> wrap(Resources<?> resources, ArrayList items) {

        Resources<?> resourceSupport;

        if (resources instanceof PagedResources<?>) {
            resourceSupport = new PagedResources<Object>(items, ((PagedResources<?>) resources).getMetadata());
        } else {
            resourceSupport = new Resources<Object>(items);
        }

        resourceSupport.add(resources.getLinks());
        return resourceSupport;
    }

    @Override
    protected boolean supports(Class<?> clazz) {
        // The canRead and canWrite overrides here never call supports, so this method throws if it
        // is ever reached.
        throw new UnsupportedOperationException();
    }

    @Override
    protected Resources<?> readFromSource(Class<? extends Resources<?>> clazz,
        HttpHeaders headers, Source source) throws IOException {
        // Reading goes only through read(Type, Class, HttpInputMessage); the class-based source
        // hook is unsupported.
        throw new UnsupportedOperationException();
    }

    @Override
    protected void writeToResult(Resources<?> t, HttpHeaders headers, Result result) throws IOException {
        throw new UnsupportedOperationException();
    }

}
