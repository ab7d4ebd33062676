package com.vmware.horizon.api.v2.provisioning;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Contract for a provisioning target. Attribute values are passed as a map from attribute name to
 * a list of strings, so any attribute can carry several values. Every method takes a Locale used
 * for the messages and display names it returns. testConnection reports through DiagnosticMessage
 * entries; DiagnosticMessage.hasErrors tells whether any of them is an error. deprovision receives
 * the previous outcome through ProvisioningEventParameters.getLastEventResult. Both
 * getAllowedValues overloads may return null instead of an empty result, and both declare
 * Exception, so callers must handle both cases.
 */
public interface ProvisioningAdapter {

    /**
     * Test the connection to the target
     * @param configurationAttributes The configuration data for the adapter
     * @param locale The locale for the returned messages
     * @return The diagnostic messages of the connection test
     */
    @Nonnull
    public List<DiagnosticMessage> testConnection(@Nonnull Map<String, ? extends List<String>> configurationAttributes,
            @Nonnull Locale locale);

    /**
     * Provision an item to the target
     * @param parameters The configuration and custom attributes for the provisioning event
     * @param locale The locale for the returned messages
     * @return The result of the provisioning event
     */
    @Nonnull
    public ProvisioningEventResult provision(@Nonnull ProvisioningEventParameters parameters, @Nonnull Locale locale);

    /**
     * Deprovision an item that was provisioned using this adapter
     * @param parameters The attributes and the last result of the provisioning event
     * @param locale The locale for the returned messages
     */
    @Nonnull
    ProvisioningEventResult deprovision(@Nonnull ProvisioningEventParameters parameters, @Nonnull Locale locale);

    /**
     * Obtain descriptive information about all the configuration attributes that need to be
     * gathered to create an instance of the adapter configuration.
     * @return A list of all the configuration attributes that need input to properly configure the adapter.
     */
    @Nonnull
    List<ProvisioningAttribute> getConfigurationAttributes(@Nonnull Locale locale);

    /**
     * Gets the list of customizable attributes for this adapter.
     * @return A list of all the custom attributes this adapter supports.
     */
    @Nonnull
    List<ProvisioningAttribute> getCustomAttributes(@Nonnull Locale locale);

    /**
     * Obtain the allowed values for all attributes listed in the attributeList for the specified configuration.
     * @param attributeList The list of attributes for which the allowed values are being requested
     * @param configurationAttributes The current values of all attributes defined for the adapter
     * @return A map of the allowed values for each of the specified attributes, or null if no allowed value
     * lists are present.
     * @throws Exception If there is a problem serving the allowed value requests.
     */
    @Nullable
    public Map<String, List<ProvisioningEnumValue>> getAllowedValues(@Nonnull List<ProvisioningAttribute> attributeList,
            @Nonnull Map<String, ? extends List<String>> configurationAttributes, @Nonnull Locale locale)
            throws Exception;

    /**
     * Obtain the allowed values for the specified attribute name for the given configuration.
     * @param attributeName The name of the attribute for which allowed values are to be provided
     * @param configurationAttributes Current values of all attributes defined for the adapter
     * @return A list of the available values for the given attribute, or null if no such
     * values are able to be determined.
     */
    @Nullable
    List<ProvisioningEnumValue> getAllowedValues(@Nonnull String attributeName,
            @Nonnull Map<String, ? extends List<String>> configurationAttributes, @Nonnull Locale locale)
            throws Exception;
}
