/*
 * Client for value definitions, which are addressed without any tenant in their paths. Plain
 * reads, create, update and delete use the inherited helpers. The two key lookups POST a
 * LiteralMap context to a key-specific path and unwrap each returned PermissibleValue into its
 * underlying Literal. Both return null when the server sends no body back.
 */
package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.ValueDefinition;
import com.vmware.vcac.platform.content.fields.PermissibleValue;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.Resources;
import com.vmware.vcac.platform.util.CollectionBuilder;
import com.vmware.vcac.platform.util.Transformation;

import java.net.URI;
import java.util.List;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

public class ValueDefinitionService extends AdvancedDesignerAbstractService {
    
    private static final String VALUE_DEFINITIONS = "valueDefinitions/";
    private static final String VALUE_DEFINITION = VALUE_DEFINITIONS + "{id}/";
    /**
     * Key lookups use "valueDefinitions/key/{key}/value/" for a single literal and
     * "valueDefinitions/key/{key}/values/" for a list, both filled from the definition key.
     */
    private static final String VALUE_DEFINITION_KEY = VALUE_DEFINITIONS + "key/{key}/";
    private static final String VALUE_DEFINITION_VALUE = VALUE_DEFINITION_KEY + "value/";
    private static final String VALUE_DEFINITION_LIST_VALUES = VALUE_DEFINITION_KEY + "values/";
    
    /**
     * Instance field used by getValuesByKey to turn each permissible value into its underlying
     * literal.
     */
    private final Transformation<PermissibleValue, Literal> PERMISSIBLE_VALUE_TO_LITERAL = new Transformation<PermissibleValue, Literal>() {
        @Override
        public Literal transform(PermissibleValue input) {
            return input.getUnderlyingValue();
        }
    };
    
    /**
     * A type token is needed because a plain Class cannot carry the Resources element type, so
     * without it Spring could not bind the list elements as PermissibleValue.
     */
    private static final ParameterizedTypeReference<Resources<PermissibleValue>> PERMISSIBLE_VALUE_LIST = 
            new ParameterizedTypeReference<Resources<PermissibleValue>>() {
    };
    
    public ValueDefinitionService(RestClient restClient) {
        super(restClient);
    }
    
    public PagedResources<ValueDefinition> getValueDefinitions(Pageable page) {
        return get(VALUE_DEFINITIONS, page, PAGED_VALUE_DEFINITIONS);
    }

    public ValueDefinition getValueDefinition(String valueDefinitionId) {
        return get(VALUE_DEFINITION, ValueDefinition.class, valueDefinitionId);
    }

    
    /**
     * The URI is used as given, not joined to the client root.
     */
    public ValueDefinition getValueDesinition(URI uri) {
        return getRestTemplate().getForObject(uri, ValueDefinition.class);
    }
    
    public URI createValueDefinition(ValueDefinition valueDefinition) {
        return post(VALUE_DEFINITIONS, valueDefinition);
    }
    
    public void updateValueDefinition(ValueDefinition valueDefinition) {
        put(VALUE_DEFINITION, valueDefinition, valueDefinition.getId());
    }
    
    public void deleteValueDefinition(String valueDefinitionId) {
        delete(VALUE_DEFINITION, valueDefinitionId);
    } 
    
    public Literal getValueByKey(String valueDefinitionKey, LiteralMap context) {
        // The context travels as the request body, and a null response yields null instead of an
        // exception.
        PermissibleValue permissibleValue = postForObject(VALUE_DEFINITION_VALUE, context, PermissibleValue.class, valueDefinitionKey);
        return permissibleValue != null ? permissibleValue.getUnderlyingValue() : null;
    }
    
    public List<Literal> getValuesByKey(String valueDefinitionKey, LiteralMap context) {
        // The generic type token forces a direct exchange call here instead of the inherited
        // helpers; the path is resolved against the client root and {key} is expanded from
        // valueDefinitionKey.
        ResponseEntity<Resources<PermissibleValue>> result =
                getRestTemplate().exchange(
                        getRestClient().appendToRootAsString(VALUE_DEFINITION_LIST_VALUES),
                        HttpMethod.POST,
                        new HttpEntity<>(context),
                        PERMISSIBLE_VALUE_LIST,
                        valueDefinitionKey);

        // A missing body returns null, not an empty list, so callers must check for it before
        // iterating.
        return result.getBody() != null ? CollectionBuilder.create(result.getBody())
                .transform(PERMISSIBLE_VALUE_TO_LITERAL).toList() : null;
    }
}
