/*
 * Adds no members; every property lives in the inherited ApiModel map.
 */
package dynamicops.api.model;

public class Property extends ApiModel
{
}
