package dynamicops.api.model;

/**
 * The actions that the user may run on one entity of type T.
 */
public class UserActionsViewModel<T> extends ApiModel
{
}
