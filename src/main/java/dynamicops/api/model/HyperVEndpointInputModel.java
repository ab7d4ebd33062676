/*
 * An ApiModel with no additions, so its properties keep insertion order.
 */
package dynamicops.api.model;

public class HyperVEndpointInputModel extends ApiModel
{
}
