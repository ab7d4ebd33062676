/*
 * Declares nothing itself; properties go through the inherited get and set.
 */
package dynamicops.api.model;

public class EndpointViewModel extends ApiModel
{
}
