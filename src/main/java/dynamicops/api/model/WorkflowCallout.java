/*
 * Declares nothing itself; properties go through the inherited get and set.
 */
package dynamicops.api.model;

public class WorkflowCallout extends ApiModel
{
}
