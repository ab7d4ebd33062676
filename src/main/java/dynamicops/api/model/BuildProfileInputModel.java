/*
 * Holds no fields of its own; all its state is the inherited map.
 */
package dynamicops.api.model;

public class BuildProfileInputModel extends ApiModel
{
}
